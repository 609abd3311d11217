/*
 * Walks the adapter's current list and, for each row whose id equals the map's id, sets isFocus
 * when type is 1 and clears it for any other type. The item is changed in place, so
 * notifyItemChanged on that position is what makes the row rebind; rows without a match stay
 * untouched.
 */
package com.dorbedex.rank.ui;

import com.dorbedex.wallet.entity.WalletRanks;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * WalletFollowActivity's followFlow observer: a follow change the server took ({id, type}, 1
 * follow, 2 unfollow) sets the row's isFocus and redraws the row.
 */
final class WalletFollowObserver implements Function1<Map<String, Integer>, Unit> {
    private final WalletFollowActivity.Adapter adapter;

    WalletFollowObserver(WalletFollowActivity.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Map<String, Integer> params) {
        List<WalletRanks.Item> list = adapter.getCurrentList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == params.get("id")) {
                list.get(i).setFocus(params.get("type") == 1);
                adapter.notifyItemChanged(i);
            }
        }
        return Unit.INSTANCE;
    }
}
