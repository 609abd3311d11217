package com.dorbedex.Futures.ui;

import android.view.View;

import com.dorbedex.databinding.ActivityFutureStatisticsBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseActivityV1;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\t\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0005J\u000f\u0010\b\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\b\u0010\u0005\u00a8\u0006\n"}, d2 = {"Lcom/dorbedex/Futures/ui/FutureStatisticsActivity;", "Lcom/xh/lib/gui/BaseActivityV1;", "Lcom/dorbedex/databinding/ActivityFutureStatisticsBinding;", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bf\u05d9", "()V", "\u02bf\u1d35", "\u02bf\u0640", "\u02c6\u02be", "<init>", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class FutureStatisticsActivity extends BaseActivityV1<ActivityFutureStatisticsBinding> {
    private HashMap viewCache;

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion.start(this);
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListeners() {
    }
}
