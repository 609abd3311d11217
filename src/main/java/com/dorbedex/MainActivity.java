package com.dorbedex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/**
 * The launcher: a tab bar over the top-level pages; the first tab is the mine page.
 */
public class MainActivity extends AppCompatActivity {
    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.tab_mine).setTag(MineFragment.class));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show((Class<?>) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            show(MineFragment.class);
        }
    }

    private void show(Class<?> page) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), page.getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
