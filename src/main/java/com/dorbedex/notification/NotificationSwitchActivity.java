package com.dorbedex.notification;

import android.view.View;

import com.dorbedex.databinding.ActivityNotificationSwitchBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivityV1;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.NotImplementedError;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0005J\u000f\u0010\b\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\b\u0010\u0005\u00a8\u0006\n", d2 = {"Lcom/dorbedex/notification/NotificationSwitchActivity;",
        "Lcom/xh/lib/gui/BaseActivityV1;", "Lcom/dorbedex/databinding/ActivityNotificationSwitchBinding;",
        "L\u02c8\u02c8/\u02bd\u1427;", "\u02bf\u05d9", "()V", "\u02bf\u1d35", "\u02bf\u0640", "\u02c6\u02be", "<init>",
        "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class NotificationSwitchActivity extends BaseActivityV1<ActivityNotificationSwitchBinding> {
    private HashMap viewCache;

    @Override // com.xh.lib.gui.BaseActivityV1
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    @Override // com.xh.lib.gui.BaseActivityV1
    public void loadData() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // com.xh.lib.gui.BaseActivityV1
    public void initListeners() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // com.xh.lib.gui.BaseActivityV1
    public void initObservers() {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override // com.xh.lib.gui.BaseActivityV1
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion.start(this);
    }

    @Override // com.xh.lib.gui.BaseActivityV1
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }
}
