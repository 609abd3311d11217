package com.dorbedex.coindetail.ui.fragment.information;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorbedex.R;
import com.dorbedex.coindetail.ui.fragment.FaqFragment;
import com.dorbedex.databinding.FragmentInformationBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.platform.platFormDetail.ui.PlNoticeFragment;
import com.xh.lib.gui.BaseFragmentV1;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u001e2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u001fB\u0007\u00a2\u0006\u0004\b\u001d\u0010\u000fJ\u0017\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J!\u0010\f\u001a\u00020\u00052\u0006\u0010\t\u001a\u00020\b2\b\u0010\u000b\u001a\u0004\u0018\u00010\nH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u0005H\u0014\u00a2\u0006\u0004\b\u0010\u0010\u000fR\u0016\u0010\u0014\u001a\u00020\u00118\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00038\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\u0016R2\u0010\u001c\u001a\u001e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u00030\u0018j\u000e\u0012\u0004\u0012\u00020\u0011\u0012\u0004\u0012\u00020\u0003`\u00198\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001a\u0010\u001b\u00a8\u0006 ", d2 = {"Lcom/dorbedex/coindetail/ui/fragment/information/InformationFragment;",
        "Lcom/xh/lib/gui/BaseFragmentV1;", "Lcom/dorbedex/databinding/FragmentInformationBinding;",
        "Landroidx/fragment/app/Fragment;", "targetFragment", "L\u02c8\u02c8/\u02bd\u1427;", "\u02c6\u02bf",
        "(Landroidx/fragment/app/Fragment;)V", "Landroid/view/View;", "view", "Landroid/os/Bundle;",
        "savedInstanceState", "onViewCreated", "(Landroid/view/View;Landroid/os/Bundle;)V", "\u02bf\u0640", "()V",
        "\u02bf\ufe76", "", "\u02bc\u0640", "Ljava/lang/String;", "code", "\u02bc\u02d1",
        "Landroidx/fragment/app/Fragment;", "currentFragment", "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;",
        "\u02bc\u05d9", "Ljava/util/HashMap;", "fragmentMap", "<init>", "\u02bc\u1427",
        "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
        "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class InformationFragment extends BaseFragmentV1<FragmentInformationBinding> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private HashMap<String, Fragment> fragmentMap;
    private HashMap viewCache;

    private Fragment currentFragment = new Fragment();

    private String code = "";

    public static final HashMap getFragmentMap(InformationFragment informationFragment) {
        HashMap<String, Fragment> hashMap = informationFragment.fragmentMap;
        if (hashMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentMap");
        }
        return hashMap;
    }

    public static final void setFragmentMap(InformationFragment informationFragment, HashMap hashMap) {
        informationFragment.fragmentMap = hashMap;
    }

    public static final void selectFragment(InformationFragment informationFragment, Fragment fragment) {
        informationFragment.showFragment(fragment);
    }

    // Hides the current child fragment and shows the given one, adding it on first use.
    private final void showFragment(Fragment fragment) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "childFragmentManager\n   \u2026      .beginTransaction()");
        if (!fragment.isAdded()) {
            beginTransaction.hide(this.currentFragment).add(R.id.brief_container, fragment, fragment.getClass().getName()).commit();
        } else {
            beginTransaction.hide(this.currentFragment).show(fragment).commit();
        }
        this.currentFragment = fragment;
    }

    // The page already in the child manager under the fragment's tag (kept while the view was
    // gone, or restored with this fragment), else the new fragment.
    private final Fragment added(Fragment fragment) {
        Fragment added = getChildFragmentManager().findFragmentByTag(fragment.getClass().getName());
        return added != null ? added : fragment;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("code") : null;
        if (string == null) {
            string = "";
        }
        this.code = string;
        this.fragmentMap = MapsKt.hashMapOf(TuplesKt.to("news", added(PlNoticeFragment.newInstance(this.code, 1))), TuplesKt.to("twitter", added(TwitterFragment.Companion.newInstance(this.code))), TuplesKt.to("calendar", added(CalendarFragment.Companion.newInstance(this.code))), TuplesKt.to("faq", added(FaqFragment.Companion.newInstance(this.code))));
        getBinding().coinInformationGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_calenda:
                        Fragment fragment = (Fragment) InformationFragment.getFragmentMap(InformationFragment.this).get("calendar");
                        if (fragment != null) {
                            Intrinsics.checkNotNullExpressionValue(fragment, "it");
                            InformationFragment.selectFragment(InformationFragment.this, fragment);
                            return;
                        }
                        return;
                    case R.id.rb_coin_news:
                        Fragment fragment2 = (Fragment) InformationFragment.getFragmentMap(InformationFragment.this).get("news");
                        if (fragment2 != null) {
                            Intrinsics.checkNotNullExpressionValue(fragment2, "it");
                            InformationFragment.selectFragment(InformationFragment.this, fragment2);
                            return;
                        }
                        return;
                    case R.id.rb_faq:
                        Fragment fragment3 = (Fragment) InformationFragment.getFragmentMap(InformationFragment.this).get("faq");
                        if (fragment3 != null) {
                            Intrinsics.checkNotNullExpressionValue(fragment3, "it");
                            InformationFragment.selectFragment(InformationFragment.this, fragment3);
                            return;
                        }
                        return;
                    case R.id.rb_twitte:
                        Fragment fragment4 = (Fragment) InformationFragment.getFragmentMap(InformationFragment.this).get("twitter");
                        if (fragment4 != null) {
                            Intrinsics.checkNotNullExpressionValue(fragment4, "it");
                            InformationFragment.selectFragment(InformationFragment.this, fragment4);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
        RadioButton radioButton = getBinding().rbCoinNews;
        Intrinsics.checkNotNullExpressionValue(radioButton, "binding.rbCoinNews");
        radioButton.setChecked(true);
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion companion = NetWorkSwitchActivity.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        companion.start(requireActivity);
    }

    @JvmStatic
    @NotNull
    public static final InformationFragment newInstance(@NotNull String code) {
        return Companion.newInstance(code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/feixiaohao/coindetail/ui/fragment/information/InformationFragment$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
            "", "", "code", "Lcom/dorbedex/coindetail/ui/fragment/information/InformationFragment;",
            "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
            "(Ljava/lang/String;)Lcom/dorbedex/coindetail/ui/fragment/information/InformationFragment;", "<init>",
            "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final InformationFragment newInstance(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            InformationFragment informationFragment = new InformationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            informationFragment.setArguments(bundle);
            return informationFragment;
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
