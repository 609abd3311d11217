package com.dorbedex.coindetail.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorbedex.databinding.FragmentTokenSpreadBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragmentV1;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 \u000e2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000fB\u0007\u00a2\u0006\u0004\b\r\u0010\u000bJ!\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\n\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\n\u0010\u000bJ\u000f\u0010\f\u001a\u00020\u0007H\u0014\u00a2\u0006\u0004\b\f\u0010\u000b\u00a8\u0006\u0010"}, d2 = {"Lcom/dorbedex/coindetail/ui/fragment/TokenSpreadFragment;", "Lcom/xh/lib/gui/BaseFragmentV1;", "Lcom/dorbedex/databinding/FragmentTokenSpreadBinding;", "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "L\u02c8\u02c8/\u02bd\u1427;", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "\u02bf\u0640", "()V", "\u02bf\ufe76", "<init>", "\u02bc\u05d9", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class TokenSpreadFragment extends BaseFragmentV1<FragmentTokenSpreadBinding> {

    @NotNull
    public static final Companion companionInstance = new Companion(null);
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up views by id, caching them until the view is destroyed.
    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion companion = NetWorkSwitchActivity.Companion;
        FragmentActivity fragmentActivity = requireActivity();
        companion.start(fragmentActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"}, d2 = {"com/feixiaohao/coindetail/ui/fragment/TokenSpreadFragment$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "", "code", "Lcom/dorbedex/coindetail/ui/fragment/TokenSpreadFragment;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Ljava/lang/String;)Lcom/dorbedex/coindetail/ui/fragment/TokenSpreadFragment;", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final TokenSpreadFragment newInstance(@NotNull String code) {
            TokenSpreadFragment tokenSpreadFragment = new TokenSpreadFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            tokenSpreadFragment.setArguments(bundle);
            return tokenSpreadFragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
