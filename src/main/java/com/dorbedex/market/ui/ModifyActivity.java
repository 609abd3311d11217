/*
 * Reads its extras and hands them to ModifyPresenter as a single save request; the screen takes no
 * input of its own.
 */
package com.dorbedex.market.ui;

import com.dorbedex.R;
import com.dorbedex.market.contract.ModifyContract;
import com.dorbedex.market.model.entity.CoinMarketListItem;
import com.dorbedex.platform.model.entity.UserFocus;
import com.xh.lib.gui.BaseActivity;
import com.xh.lib.view.ContentLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.App.base.BasePresenter;
import app.market.presenter.ModifyPresenter;

/**
 * Saves the edited list it is started with, through ModifyPresenter, which then closes it: the
 * coins in the extra "coins" (CoinMarketListItem), else the followed exchanges' codes in the
 * extra "platforms"; the extra "type" is the list's type. Signed out, the coins come back to the
 * caller instead.
 */
public class ModifyActivity extends BaseActivity implements ModifyContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ModifyPresenter(this);
    }

    @Override
    public void initData() {
        // Creation and refresh share one path, so a refresh sends the same extras again.
        onDataRefresh();
    }

    @Override
    public void onDataRefresh() {
        ModifyPresenter modify = (ModifyPresenter) presenter;
        // A missing type extra counts as 0.
        int type = getIntent().getIntExtra("type", 0);
        ArrayList<CoinMarketListItem> coins = getIntent().getParcelableArrayListExtra("coins");
        // The coins extra takes priority: when it is present, the platforms extra is not read.
        if (coins != null) {
            modify.submitCoinList(type, coins);
        } else {
            // Each exchange code becomes a UserFocus.Item, in the order given.
            List<UserFocus.Item> platforms = new ArrayList<>();
            for (String platform : getIntent().getStringArrayListExtra("platforms")) {
                platforms.add(new UserFocus.Item(platform));
            }
            modify.submitFocusList(type, platforms);
        }
    }

    @Override
    public ContentLayout getContent() {
        return findViewById(R.id.content_layout);
    }
}
