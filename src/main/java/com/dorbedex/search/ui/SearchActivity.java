/*
 * Builds the search screen. It stores the launch extra's search type in the activity-scoped
 * SearchViewModel and pushes each edit of the search box into its searchKey. The two result pages
 * sit in one container, tagged "0" and "1". Selecting a tab shows the page whose tag equals the
 * tab position and hides the other, so tab order must match tag order.
 */
package com.dorbedex.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.R;
import com.dorbedex.search.model.SearchViewModel;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The search screen, opened with its search type (EXTRA_SEARCH_TYPE; 2 picks a coin for an alert):
 * the keyword typed goes to SearchViewModel.searchKey, which its tabs, the exchange results and
 * the pair results, search for.
 */
@AndroidEntryPoint
public class SearchActivity extends Hilt_SearchActivity {
    public static final String EXTRA_SEARCH_TYPE = "searchType";

    /**
     * The search type travels as an int extra; onCreate reads it back with a default of 0 when the
     * extra is absent.
     */
    public static void launch(Context context, int searchType) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra(EXTRA_SEARCH_TYPE, searchType));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Scoped to this activity, so a fragment that asks the activity's provider gets this same
        // instance.
        SearchViewModel model = new ViewModelProvider(this).get(SearchViewModel.class);
        model.setSearchType(getIntent().getIntExtra(EXTRA_SEARCH_TYPE, 0));
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so "  abc " and "abc" give the same key; this runs after every edit,
                // including edits that leave the trimmed key unchanged.
                model.getSearchKey().setValue(s.toString().trim());
            }
        });

        // both tabs' pages live while the screen does; the chosen one shows
        FragmentManager fragments = getSupportFragmentManager();
        // Runs only on a fresh start, because after recreation the fragment manager restores both
        // pages with their tags, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            // Uses commitNow, so both tags can be found at once when the first addTab below
            // triggers a selection.
            fragments.beginTransaction()
                    .add(R.id.search_content, SearchResultExchangeFragment.Companion.newInstance(), "0")
                    .add(R.id.search_content, SearchPairFragment.Companion.newInstance(), "1")
                    .commitNow();
        }
        TabLayout tabs = findViewById(R.id.search_tabs);
        // Registered before any tab is added, so the selection made by the first addTab reaches
        // this listener.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions are only 0 or 1, so 1 - position names the other page; selecting tab 1
                // shows tag "1" and hides tag "0".
                Fragment shown = fragments.findFragmentByTag(String.valueOf(tab.getPosition()));
                Fragment hidden = fragments.findFragmentByTag(String.valueOf(1 - tab.getPosition()));
                fragments.beginTransaction().show(shown).hide(hidden).commitNow();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // TabLayout selects the first tab added to an empty layout, so this call shows the
        // exchange page and hides the pair page.
        tabs.addTab(tabs.newTab().setText(R.string.search_tab_exchange));
        tabs.addTab(tabs.newTab().setText(R.string.search_tab_pair));
    }
}
