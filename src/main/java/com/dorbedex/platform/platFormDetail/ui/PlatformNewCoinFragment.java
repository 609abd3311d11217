/*
 * Hosts three child pages (two sub-page lists told apart by a type number and an exchange miner
 * page) under one radio group, and shows one page at a time. onViewCreated reads the "code"
 * argument, builds or reuses the three children, wires the radio group to switchFragment, and then
 * checks the new-coin button so that the first page appears. replaceFragment adds a child to the
 * container the first time it is shown, and later only shows it, hiding the page held in
 * currentFragment. A lazily built id-to-view cache backs findCachedView and is emptied in
 * onDestroyView.
 */
package com.dorbedex.platform.platFormDetail.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.dorbedex.R;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;

import java.util.HashMap;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class PlatformNewCoinFragment extends Hilt_PlatformNewCoinFragment {
    /**
     * The page currently shown, which replaceFragment hides on the next switch; it starts as an
     * empty placeholder fragment that is never added.
     */
    private Fragment currentFragment = new Fragment();
    private String code = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
        @NotNull
        public final PlatformNewCoinFragment newInstance(@NotNull String code) {
            PlatformNewCoinFragment fragment = new PlatformNewCoinFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // The result is null both when there are no arguments and when the key is absent; either
        // case falls back to an empty code on the next lines.
        String code = arguments == null ? null : arguments.getString("code");
        if (code == null) {
            code = "";
        }
        this.code = code;
        // Each child gets the same code. A view created again takes the children already added
        // (kept with this fragment or restored with it) in place of the new ones.
        final HashMap fragmentMap = MapsKt.hashMapOf(new Pair[]{
                TuplesKt.to("newcoin", added(PlatformNewCoinSubFragment.Companion.newInstance(0, code))),
                TuplesKt.to("ieo", added(PlatformNewCoinSubFragment.Companion.newInstance(1, this.code))),
                TuplesKt.to("miner", added(ExchangeMinerFragment.Companion.newInstance(this.code)))
        });

        // Each radio id looks up its page in the map and switches to it; an id with no entry, or a
        // missing page, leaves the shown page as it is.
        getBinding().marketGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        switch(checkedId) {
                            case R.id.rb_ieo: {
                                Fragment fragment = (Fragment) fragmentMap.get("ieo");
                                if (fragment != null) {
                                    switchFragment(PlatformNewCoinFragment.this, fragment);
                                    break;
                                }

                                break;
                            }
                            case R.id.rb_miner: {
                                Fragment fragment = (Fragment) fragmentMap.get("miner");
                                if (fragment != null) {
                                    switchFragment(PlatformNewCoinFragment.this, fragment);
                                    break;
                                }
                                break;
                            }
                            case R.id.rb_new_coin: {
                                Fragment fragment = (Fragment) fragmentMap.get("newcoin");
                                if (fragment != null) {
                                    switchFragment(PlatformNewCoinFragment.this, fragment);
                                    break;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
        );
       // The listener is set first, so checking a button that is not yet checked fires it and
       // shows the new-coin page.
       RadioButton rbNewCoin = getBinding().rbNewCoin;
        rbNewCoin.setChecked(true);
    }

    /**
     * The added child of the fragment's class and "type" argument (the two sub-pages share one
     * tag), else the fragment itself.
     */
    private final Fragment added(Fragment fragment) {
        for (Fragment child : this.getChildFragmentManager().getFragments()) {
            if (child.getClass() == fragment.getClass()
                    && child.requireArguments().getInt("type") == fragment.requireArguments().getInt("type")) {
                return child;
            }
        }
        return fragment;
    }

    /**
     * Commits with state loss allowed, so a switch made after the state was saved goes through but
     * may not be restored.
     */
    private final void replaceFragment(Fragment fragment) {
        final FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            // A child not yet added is added to the container in the same transaction that hides
            // the current page.
            FragmentTransaction hiddenTransaction = transaction.hide(currentFragment);
            // The tag is the class name, so both sub-page instances carry one tag.
            hiddenTransaction.add(R.id.new_coin_container, fragment, fragment.getClass().getName())
                    .commitAllowingStateLoss();
        } else {

            transaction.hide(this.currentFragment)
                    .show(fragment).commitAllowingStateLoss();
        }


        // Recorded after the commit so the next switch hides this page.
        currentFragment = fragment;
    }

    /**
     * Static entry point used by the radio listener to reach the private replaceFragment.
     */
    public static final void switchFragment(PlatformNewCoinFragment fragment, Fragment child) {
        fragment.replaceFragment(child);
    }

    @Override
    public void openNetworkSwitch() {
        FragmentActivity activity = this.requireActivity();
        NetWorkSwitchActivity.Companion.start(activity);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed view, so they are dropped here; findCachedView
        // fills the cache again from the next view.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View findCachedView(int id) {
        HashMap hashMap = this.viewCache;
        if (hashMap == null) {
            hashMap = new HashMap();
            this.viewCache = hashMap;

        }

        View view = (View) hashMap.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);

            hashMap.put(id, view);

        }

        return view;

    }
private HashMap viewCache;
@NotNull
public final static PlatformNewCoinFragment.Companion Companion = new PlatformNewCoinFragment.Companion(null);
}
