/*
 * Binds the fragment's list and swipe-refresh fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.dorbedex.Futures.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.LoadListView;

public class FuturesPlatformFragment_ViewBinding implements Unbinder {
    private FuturesPlatformFragment target;

    @UiThread
    public FuturesPlatformFragment_ViewBinding(FuturesPlatformFragment target, View source) {
        this.target = target;
        // Looks each view up by id and casts it. The quoted field name labels the error if the
        // view is absent or of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_contract, "field 'recyclerView'", LoadListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FuturesPlatformFragment target = this.target;
        // Unbinding is allowed only once; a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target and both view fields leaves no view references held through this
        // binding.
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
