/*
 * Reads the coin code from the intent and registers five pages with TabPages against the tab bar
 * and content container: information, token spread, related coins, wallets and capital. It then
 * asks the activity-scoped NewCoinDetailsViewModel for the coin's details. Every page factory
 * captures the same code, and the view model's factory comes from Hilt through the generated base
 * class.
 */
package com.dorbedex.coindetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorbedex.R;
import com.dorbedex.coindetail.model.NewCoinDetailsViewModel;
import com.dorbedex.coindetail.ui.fragment.TokenSpreadFragment;
import com.dorbedex.coindetail.ui.fragment.WalletListFragment;
import com.dorbedex.coindetail.ui.fragment.capital.CapitalFragment;
import com.dorbedex.coindetail.ui.fragment.information.InformationFragment;
import com.dorbedex.coindetail.ui.fragment.relevant.RelevantFragment;
import com.dorbedex.common.view.TabPages;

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

    public static void start(Context context, String code) {
        context.startActivity(new Intent(context, CoinDetailActivity.class).putExtra(EXTRA_CODE, code));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_detail);
        // Null when the intent lacks EXTRA_CODE; in that case it is passed on unchanged to every
        // page and to requestDetails.
        String code = getIntent().getStringExtra(EXTRA_CODE);
        // Each page is given as a factory, not as an instance built here.
        new TabPages(this, findViewById(R.id.coin_detail_tabs), R.id.coin_detail_content)
                .add(R.string.coin_detail_information, () -> InformationFragment.newInstance(code))
                .add(R.string.coin_detail_token_spread, () -> TokenSpreadFragment.companionInstance.newInstance(code))
                .add(R.string.coin_detail_relevant, () -> RelevantFragment.newInstance(code))
                .add(R.string.coin_detail_wallets, () -> WalletListFragment.newInstance(code))
                .add(R.string.coin_detail_capital, () -> CapitalFragment.newInstance(code))
                .start(savedInstanceState);
        // Runs on every onCreate, so a rotation fetches the details again into the view model that
        // survived it.
        new ViewModelProvider(this).get(NewCoinDetailsViewModel.class).requestDetails(code);
    }
}
