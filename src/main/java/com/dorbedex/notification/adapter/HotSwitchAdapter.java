/*
 * Shows a list of coins, each row with logo, symbol, display name and a push switch, and lets
 * callers read and update rows by code. Rows are diffed by code, so set builds a fresh list of
 * copied entries and submits it instead of changing rows in place. Each view holder gets the
 * adapter's shared itemClickObserver. Tapping a switch posts that row's entity to it, while
 * tapping anywhere else on the row opens the coin's detail screen.
 */
package com.dorbedex.notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.ItemHotRiseNotificationBinding;
import com.dorbedex.notification.entity.HotEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.base.common.image.ImageLoader;
import app.di.common.text.DisplayNames;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HotSwitchAdapter extends BaseListAdapter<HotEntity, HotSwitchAdapter.HotViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Row identity is the code, so a row whose follow or loading state changes counts as the same
     * item and is rebound in place. Content equality uses HotEntity's own equals, so any differing
     * field triggers a rebind.
     */
    private static final DiffUtil.ItemCallback<HotEntity> diffCallback = new DiffUtil.ItemCallback<HotEntity>() {
        @Override
        public boolean areContentsTheSame(@NotNull HotEntity oldItem, @NotNull HotEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(@NotNull HotEntity oldItem, @NotNull HotEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
        }
    };
    /**
     * Shared by every holder created here. Observers receive the entity bound to the tapped row as
     * it was before the tap, not a toggled copy, so they must work out the new push state
     * themselves.
     */
    private final MutableLiveData<HotEntity> itemClickObserver = new MutableLiveData<>();

    public HotSwitchAdapter() {
        super(diffCallback);
    }

    @NotNull
    public final MutableLiveData<HotEntity> getItemClickObserver() {
        return this.itemClickObserver;
    }

    /** Codes of the items currently in the list. */
    @NotNull
    public final List<String> getCodes() {
        // Follows list order; duplicate codes appear once per row, and an empty list gives an
        // empty result.
        List<String> codes = new ArrayList<>();
        for (HotEntity item : getCurrentList()) {
            codes.add(item.getCode());
        }
        return codes;
    }

    /** The first row named in codes, or null. */
    @Nullable
    public final HotEntity get(@NotNull String[] codes) {
        // Scans rows in list order, so with codes {"B","A"} and rows A, B the result is A; an
        // empty array matches nothing and returns null.
        List<String> keys = Arrays.asList(codes);
        for (HotEntity item : getCurrentList()) {
            if (keys.contains(item.getCode())) {
                return item;
            }
        }
        return null;
    }

    /** Gives every row named in codes the push state of value. */
    public final void set(@NotNull String[] codes, @NotNull HotEntity value) {
        List<String> keys = Arrays.asList(codes);
        // Matched rows become copies that keep their own code, logo, symbol and names but take
        // follow and loading from value. Other rows stay the same instance, so the diff leaves
        // them untouched; for codes {"A"} and rows A, B only A's copy differs.
        List<HotEntity> list = new ArrayList<>();
        for (HotEntity item : getCurrentList()) {
            list.add(keys.contains(item.getCode()) ? item.copy(item.getCode(), item.getLogo(), item.getSymbol(),
                    item.getNative_name(), item.getName(), value.getFollow(), value.getLoading()) : item);
        }
        // The whole list is replaced at once, and the diff callback rebinds only the copied rows.
        submitList(list);
    }

    @Override
    public void onBindViewHolder(@NotNull final HotViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        HotEntity item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    @NotNull
    public HotViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHotRiseNotificationBinding binding = ItemHotRiseNotificationBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemHotRiseNotificationB\u2026.context), parent, false)");
        // Passing the adapter's observer lets switch taps from every row reach one LiveData.
        return new HotViewHolder(binding, this.itemClickObserver);
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class HotViewHolder extends RecyclerView.ViewHolder {
        private final ItemHotRiseNotificationBinding binding;
        private final MutableLiveData<HotEntity> itemObserver;

        public HotViewHolder(@NotNull ItemHotRiseNotificationBinding itemHotRiseNotificationBinding, @NotNull MutableLiveData<HotEntity> mutableLiveData) {
            super(itemHotRiseNotificationBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemHotRiseNotificationBinding, "view");
            Intrinsics.checkNotNullParameter(mutableLiveData, "itemObserver");
            this.binding = itemHotRiseNotificationBinding;
            this.itemObserver = mutableLiveData;
        }

        public final void bind(@NotNull final HotEntity hotEntity) {
            Intrinsics.checkNotNullParameter(hotEntity, "item");
            ImageLoader instance = ImageLoader.getInstance();
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            instance.load(itemView.getContext(), hotEntity.getLogo(), this.binding.ivCoinLogo);
            TextView tvSymbol = this.binding.tvSymbol;
            Intrinsics.checkNotNullExpressionValue(tvSymbol, "view.tvSymbol");
            tvSymbol.setText(hotEntity.getSymbol());
            TextView nativeName = this.binding.nativeName;
            Intrinsics.checkNotNullExpressionValue(nativeName, "view.nativeName");
            nativeName.setText(DisplayNames.formatName(hotEntity.getNative_name(), hotEntity.getName()));
            SwitchCompat switchCompat = this.binding.nightSwitch;
            Intrinsics.checkNotNullExpressionValue(switchCompat, "view.nightSwitch");
            // Setting the checked state from the entity on every bind keeps a recycled holder from
            // showing the previous row's state.
            switchCompat.setChecked(hotEntity.isOn());
            // Listeners are set anew on every bind so they capture the current entity, and a
            // recycled holder never posts or opens a stale row.
            this.binding.nightSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // postValue delivers on the main thread later; if several taps land before
                    // delivery, observers see only the last.
                    itemObserver.postValue(hotEntity);
                }
            });
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ViewGroup root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "view.root");
                    // Opens detail for this row's code using the row view's context.
                    CoinDetailActivity.start(root.getContext(), hotEntity.getCode());
                }
            });
        }
    }
}
