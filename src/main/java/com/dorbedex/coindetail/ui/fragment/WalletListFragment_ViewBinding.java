/*
 * Sets WalletListFragment's recyclerView from the wallet_list view under a given root, and keeps
 * the fragment as target so that unbind can clear the field again.
 */
package com.dorbedex.coindetail.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.LoadListView;

public class WalletListFragment_ViewBinding implements Unbinder {
    private WalletListFragment target;

    @UiThread
    public WalletListFragment_ViewBinding(WalletListFragment walletListFragment, View view) {
        this.target = walletListFragment;
        // Fails when the id is absent or the view is not a LoadListView, and the quoted field
        // description is used in the message.
        walletListFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.wallet_list, "field 'recyclerView'", LoadListView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is nulled on the first call, so a second unbind reaches the
        // IllegalStateException. Each binding can be cleared only once.
        WalletListFragment walletListFragment = this.target;
        if (walletListFragment != null) {
            this.target = null;
            walletListFragment.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
