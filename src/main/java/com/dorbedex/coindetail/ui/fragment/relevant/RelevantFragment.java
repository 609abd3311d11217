package com.dorbedex.coindetail.ui.fragment.relevant;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorbedex.R;
import com.dorbedex.databinding.FragmentRelevanBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.xh.lib.gui.BaseFragmentV1;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\r\u0018\0 \u001e2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u001fB\u0007\u00a2\u0006\u0004\b\u001d\u0010\u000fJ\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J!\u0010\f\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0010\u0010\u000fR2\u0010\u0016\u001a\u001e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u00030\u0011j\u000e\u0012\u0004\u0012\u00020\u0012\u0012\u0004\u0012\u00020\u0003`\u00138\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0016\u0010\u0019\u001a\u00020\u00038\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\u0018R\u0016\u0010\u001c\u001a\u00020\u00128\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006 ", d2 = {"Lcom/dorbedex/coindetail/ui/fragment/relevant/RelevantFragment;", "Lcom/xh/lib/gui/BaseFragmentV1;", "Lcom/dorbedex/databinding/FragmentRelevanBinding;", "Landroidx/fragment/app/Fragment;", "targetFragment", "L\u02c8\u02c8/\u02bd\u1427;", "\u02c6\u02bf", "(Landroidx/fragment/app/Fragment;)V", "Landroid/view/View;", "view", "Landroid/os/Bundle;", "savedInstanceState", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "\u02bf\u0640", "()V", "\u02bf\ufe76", "Ljava/util/HashMap;", "", "Lkotlin/collections/HashMap;", "\u02bc\u05d9", "Ljava/util/HashMap;", "fragmentMap", "\u02bc\u02d1", "Landroidx/fragment/app/Fragment;", "currentFragment", "\u02bc\u0640", "Ljava/lang/String;", "code", "<init>", "\u02bc\u1427", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class RelevantFragment extends BaseFragmentV1<FragmentRelevanBinding> {
    @NotNull
    public static final Companion companion = new Companion(null);
    private HashMap<String, Fragment> fragmentMap;
    private HashMap viewCache;
    private Fragment currentFragment = new Fragment();
    private String code = "";

    // Accessor used by the radio group listener.
    public static final HashMap getFragmentMap(RelevantFragment fragment) {
        HashMap<String, Fragment> map = fragment.fragmentMap;
        return map;
    }

    public static final void setFragmentMap(RelevantFragment fragment, HashMap map) {
        fragment.fragmentMap = map;
    }

    public static final void selectFragment(RelevantFragment owner, Fragment target) {
        owner.switchFragment(target);
    }

    // Hides the current child fragment and shows the target, adding it first if needed.
    private final void switchFragment(Fragment target) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            transaction.hide(currentFragment).add(R.id.brief_container, target, target.getClass().getName()).commit();
        } else {
            transaction.hide(currentFragment).show(target).commit();
        }
        currentFragment = target;
    }

    // The tab already in the child manager under the target's tag (kept while the view was gone,
    // or restored with this fragment), else the new target.
    private final Fragment added(Fragment target) {
        Fragment added = getChildFragmentManager().findFragmentByTag(target.getClass().getName());
        return added != null ? added : target;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String argCode;
        if (arguments == null || (argCode = arguments.getString("code")) == null) {
            argCode = "";
        }
        code = argCode;
        fragmentMap = MapsKt.hashMapOf(TuplesKt.to("plate", added(PlateFragment.companion.newInstance(argCode))), TuplesKt.to("relate", added(RelateCoinFragment.companion.newInstance(code))));
        getBinding().coinInformationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != R.id.rb_coin_news) {
                    if (checkedId == R.id.rb_twitte) {
                        Fragment tab = (Fragment) RelevantFragment.getFragmentMap(RelevantFragment.this).get("relate");
                        if (tab != null) {
                            RelevantFragment.selectFragment(RelevantFragment.this, tab);
                        }
                    }
                } else {
                    Fragment tab = (Fragment) RelevantFragment.getFragmentMap(RelevantFragment.this).get("plate");
                    if (tab != null) {
                        RelevantFragment.selectFragment(RelevantFragment.this, tab);
                    }
                }
            }
        });
        RadioButton rbCoinNews = getBinding().rbCoinNews;
        rbCoinNews.setChecked(true);
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion companion = NetWorkSwitchActivity.Companion;
        FragmentActivity activity = requireActivity();
        companion.start(activity);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/feixiaohao/coindetail/ui/fragment/relevant/RelevantFragment$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "", "code", "Lcom/dorbedex/coindetail/ui/fragment/relevant/RelevantFragment;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Ljava/lang/String;)Lcom/dorbedex/coindetail/ui/fragment/relevant/RelevantFragment;", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        @NotNull
        public final RelevantFragment newInstance(@NotNull String code) {
            RelevantFragment fragment = new RelevantFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            fragment.setArguments(bundle);
            return fragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @JvmStatic
    @NotNull
    public static final RelevantFragment newInstance(@NotNull String code) {
        return companion.newInstance(code);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view by id in the fragment's root view, caching the result.
    @Override
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(id);
        if (cached == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            cached = rootView.findViewById(id);
            viewCache.put(id, cached);
        }
        return cached;
    }
}
