/*
 * Ties a TabLayout to one fragment container. add keeps each page's Supplier as its tab's tag.
 * start listens for tab choices, and show asks the chosen tab's supplier for a fresh fragment and
 * puts it in the container, tagged with the tab's position. After a restore, start reads that
 * position tag back to reselect the matching tab. start needs at least one tab added first.
 */
package com.dorbedex.common.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab bar over one container, as the launcher and the detail screens have it: each tab shows
 * its page there, made anew each time the tab is chosen.
 */
public final class TabPages {
    private final FragmentActivity activity;
    private final TabLayout tabs;
    private final int container;

    public TabPages(FragmentActivity activity, TabLayout tabs, @IdRes int container) {
        this.activity = activity;
        this.tabs = tabs;
        this.container = container;
    }

    /** A tab: its title, and how its page is made. */
    public TabPages add(@StringRes int title, Supplier<Fragment> page) {
        // The tag carries the page's supplier, and show reads it back with an unchecked cast.
        tabs.addTab(tabs.newTab().setText(title).setTag(page));
        return this;
    }

    /**
     * Follows the tab choices from now on; a new screen (no saved state) shows the first page, a
     * restored one selects the tab of the page the fragment manager brought back.
     */
    public void start(Bundle savedInstanceState) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(container);
        if (savedInstanceState != null && shown != null && shown.getTag() != null) {
            // parseInt reads the position tag that show wrote, e.g. "2" selects the third tab. The
            // listener is not added yet, so this only moves the bar and does not build a page over
            // the restored one.
            tabs.getTabAt(Integer.parseInt(shown.getTag())).select();
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first added tab is already selected, so no selection event comes for it. Page 0 is
        // therefore shown by hand, tagged "0".
        if (savedInstanceState == null) {
            show(tabs.getTabAt(0));
        }
    }

    @SuppressWarnings("unchecked")
    private void show(TabLayout.Tab tab) {
        // The supplier runs on every choice, so a page's fragment is not kept when the user
        // switches away and back.
        Fragment page = ((Supplier<Fragment>) tab.getTag()).get();
        activity.getSupportFragmentManager().beginTransaction().replace(container, page, String.valueOf(tab.getPosition())).commit();
    }
}
