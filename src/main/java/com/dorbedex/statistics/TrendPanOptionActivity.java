/*
 * Hosts two TrendOptionFragment instances, built in the constructor for "BTC" and "ETH", in
 * R.id.fl_container and switches between them from a TabLayout. showFragment is the one path for
 * switching: it hides the tracked current fragment, then adds or shows the target, and records the
 * target. initView clears restored copies, shows BTC, and wires the share icon, title and tab
 * listener. Companion.start launches the activity with an int "source" extra.
 */
package com.dorbedex.statistics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorbedex.R;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.google.android.material.tabs.TabLayout;
import com.xh.lib.gui.BaseFragmentV2;
import com.xh.lib.view.BaseTitle;

import java.util.HashMap;

import app.common.util.share.ShareUtil;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class TrendPanOptionActivity extends Hilt_TrendPanOptionActivity {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private final TrendOptionFragment fragmentBTC;
    private final TrendOptionFragment fragmentETH;
    /**
     * Starts as a bare Fragment that is never added, so the first showFragment has a non-null
     * fragment to hide.
     */
    private Fragment currentFragment;
    private final int layoutId;

    /**
     * The first call for a fragment adds it, tagged with its class name; later calls only show it.
     * commitAllowingStateLoss lets the switch commit after state is saved, at the cost that such a
     * switch may not survive a restore.
     */
    private final void showFragment(BaseFragmentV2 f) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "supportFragmentManager.beginTransaction()");
        if (!f.isAdded()) {
            ft.hide(this.currentFragment).add(R.id.fl_container, f, f.getClass().getName()).commitAllowingStateLoss();
        } else {
            ft.hide(this.currentFragment).show(f).commitAllowingStateLoss();
        }

        // Recorded so that the next switch hides this fragment.
        this.currentFragment = f;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initView() {
        // After a recreation the system has put back the fragments added before: they go, and this
        // activity's own two are added anew, so none is shown twice.
        FragmentTransaction restored = this.getSupportFragmentManager().beginTransaction();
        for (Fragment f : this.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrendOptionFragment) {
                restored.remove(f);
            }
        }
        // commitNow applies the removals at once, before showFragment queues its add, so old and
        // new copies never sit in the container together. On a first launch the transaction is
        // empty.
        restored.commitNow();
        // BTC is shown first, the same fragment that tab position 0 selects.
        this.showFragment(this.fragmentBTC);
        BaseTitle title = this.getTitleBar();
        if (title != null) {
            title.setRightIcon(R.mipmap.ic_nav_share_black, new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Shares the cached R.id.container view under the tag "trend_option".
                    ShareUtil.share(TrendPanOptionActivity.this, TrendPanOptionActivity.this.findCachedView(R.id.container), "trend_option");
                }
            });
        }

        title = this.getTitleBar();
        if (title != null) {
            title.setTitle(this.getActivityContext().getString(R.string.statistics_trend_pan_option));
        }

        TabLayout tabLayout = (TabLayout)this.findCachedView(R.id.trend_tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                // Position 0 gives BTC and any other position gives ETH; for example, positions 1
                // and 2 both give ETH.
                BaseFragmentV2 target = tab.getPosition() == 0 ? TrendPanOptionActivity.this.fragmentBTC : TrendPanOptionActivity.this.fragmentETH;
                TrendPanOptionActivity.this.showFragment(target);
            }

            // Reselecting the current tab does nothing, so the shown fragment stays as it is.
            @Override
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void parseIntent() {
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion.start(this);
    }

    /**
     * Static forwarder to Companion.start; tag becomes the "source" extra.
     */
    @JvmStatic
    public static final void start(@NotNull Context context, int tag) {
        Companion.start(context, tag);
    }

    public TrendPanOptionActivity() {
        TrendOptionFragment.Companion companion = TrendOptionFragment.Companion;
        this.fragmentBTC = companion.newInstance("BTC");
        this.fragmentETH = companion.newInstance("ETH");
        this.currentFragment = new Fragment();
        this.layoutId = R.layout.activity_trend_pan_option;
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }

    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A missing id stores null and is looked up again next time.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        @JvmStatic
        public final void start(@NotNull Context context, int from) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, TrendPanOptionActivity.class);
            // Stores the caller's int under "source".
            intent.putExtra("source", from);
            context.startActivity(intent);
        }

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the Companion field is built through it with
         * null.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
