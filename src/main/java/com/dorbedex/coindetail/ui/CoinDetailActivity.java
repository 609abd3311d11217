package com.dorbedex.coindetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.R;
import com.dorbedex.coindetail.model.NewCoinDetailsViewModel;
import com.dorbedex.coindetail.ui.fragment.TokenSpreadFragment;
import com.dorbedex.coindetail.ui.fragment.WalletListFragment;
import com.dorbedex.coindetail.ui.fragment.capital.CapitalFragment;
import com.dorbedex.coindetail.ui.fragment.information.InformationFragment;
import com.dorbedex.coindetail.ui.fragment.relevant.RelevantFragment;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The detail screen of one coin, opened with the coin's code (EXTRA_CODE): a tab bar over the
 * coin's pages, each made for the code. It is injected (Hilt_CoinDetailActivity), so that its
 * pages may be injected fragments and share its NewCoinDetailsViewModel, whose details it loads
 * when it starts.
 */
@AndroidEntryPoint
public class CoinDetailActivity extends Hilt_CoinDetailActivity {
    public static final String EXTRA_CODE = "code";

    private TabLayout tabs;

    public static void start(Context context, String code) {
        context.startActivity(new Intent(context, CoinDetailActivity.class).putExtra(EXTRA_CODE, code));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_detail);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        tabs = findViewById(R.id.coin_detail_tabs);
        addPage(R.string.coin_detail_information, () -> InformationFragment.newInstance(code));
        addPage(R.string.coin_detail_token_spread, () -> TokenSpreadFragment.companionInstance.newInstance(code));
        addPage(R.string.coin_detail_relevant, () -> RelevantFragment.newInstance(code));
        addPage(R.string.coin_detail_wallets, () -> WalletListFragment.newInstance(code));
        addPage(R.string.coin_detail_capital, () -> CapitalFragment.newInstance(code));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show((Supplier<Fragment>) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            show((Supplier<Fragment>) tabs.getTabAt(0).getTag());
        }
        new ViewModelProvider(this).get(NewCoinDetailsViewModel.class).requestDetails(code);
    }

    /** A tab: its title, and how its page is made each time the tab is chosen. */
    private void addPage(@StringRes int title, Supplier<Fragment> page) {
        tabs.addTab(tabs.newTab().setText(title).setTag(page));
    }

    private void show(Supplier<Fragment> page) {
        getSupportFragmentManager().beginTransaction().replace(R.id.coin_detail_content, page.get()).commit();
    }
}
