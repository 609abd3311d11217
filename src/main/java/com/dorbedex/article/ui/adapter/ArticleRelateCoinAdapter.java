/*
 * Shows a list of related coins, each row with a logo, symbol, formatted price and change
 * indicator, and opens the coin detail screen when a row is tapped. The base list adapter gets a
 * diff callback that matches rows by coin code and treats them as changed when the items are not
 * equal. onCreateViewHolder inflates a row binding from the stored context, and onBindViewHolder
 * passes the item at that position to the holder's bind, which fills every view.
 */
package com.dorbedex.article.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutRelateCoinBinding;
import com.dorbedex.search.model.entity.CoinItem;

import core.base.common.image.ImageLoader;
import core.base.App.format.NumberFormatHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ArticleRelateCoinAdapter extends BaseListAdapter<CoinItem, ArticleRelateCoinAdapter.ViewHolder> {

    /**
     * Used to inflate rows and, through the static accessor, to load logos and start the detail
     * screen; it is kept for the adapter's whole lifetime.
     */
    private final Context context;

    public ArticleRelateCoinAdapter(@NotNull Context context) {
        // Rows are identified by coin code, so a coin that keeps its code but has a new price
        // counts as the same row with changed contents and is rebound in place rather than removed
        // and inserted again.
        super(new DiffUtil.ItemCallback<CoinItem>() {
            @Override
            public boolean areItemsTheSame(@NotNull CoinItem oldItem, @NotNull CoinItem newItem) {
                return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
            }

            @Override
            public boolean areContentsTheSame(@NotNull CoinItem oldItem, @NotNull CoinItem newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        // The check runs after super because Java requires super first; a null context throws with
        // the parameter name.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NotNull ArticleRelateCoinAdapter.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base class's binding runs first, and this row's data is then applied on top of it.
        super.onBindViewHolder(holder, position);
        CoinItem item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are built for it.
        LayoutRelateCoinBinding binding = LayoutRelateCoinBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "LayoutRelateCoinBinding.…(context), parent, false)");
        return new ViewHolder(binding);
    }

    // Gives the inner view holder access to the adapter's context.
    public static final Context getContext(ArticleRelateCoinAdapter adapter) {
        return adapter.context;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(LayoutRelateCoinBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        private final LayoutRelateCoinBinding binding;

        @NotNull
        public final LayoutRelateCoinBinding getBinding() {
            return this.binding;
        }

        /**
         * Every view is set on each call because holders are recycled and would otherwise keep the
         * previous coin's data.
         */
        public final void bind(@NotNull CoinItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageLoader.getInstance().load(getContext(ArticleRelateCoinAdapter.this), item.getLogo(), binding.ivLogo);
            TextView textView = binding.tvSymbol;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSymbol");
            textView.setText(item.getSymbol());
            TextView textView2 = binding.tvPrice;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvPrice");
            // A new formatter is built on each bind from the item's price, with rounding turned
            // off.
            textView2.setText((new NumberFormatHelper.VolumeFormatter()).setValue(item.getPrice()).setRound(false).build().format());
            this.binding.tvChange.setStatus(item.getChangerate());
            // A new listener replaces the old one on each bind and captures this item, so a
            // recycled row opens the coin it now shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    CoinDetailActivity.start(getContext(ArticleRelateCoinAdapter.this), item.getCode());
                }
            });
        }
    }
}
