/*
 * Shows a list of Sub entries in a RecyclerView, one row per exchange with its logo, name, volume
 * and percentage. DiffUtil treats two rows as the same item when their platforms match, and
 * rebinds a row when the objects are not equal. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind. The adapter owns one
 * volume formatter, and every holder shares it. A row with an empty platform is drawn as a summary
 * row, with a string resource as its name and no logo.
 */
package com.dorbedex.Futures.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.model.entity.Sub;
import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutBlowPercentItem2Binding;

import core.base.common.image.ImageLoader;
import core.base.App.format.NumberFormatHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OptionDealAdapter extends BaseListAdapter<Sub,OptionDealAdapter.ViewHolder> {
    /**
     * Created once in the constructor and reused for every row, so each bind must reset it before
     * chaining new settings.
     */
    private final NumberFormatHelper.VolumeFormatter numberFormatter;

    @NotNull
    private final Context appContext;

    public OptionDealAdapter(@NotNull Context context) {
        super(new DiffUtil.ItemCallback<Sub>() {

            @Override
            public boolean areContentsTheSame(@NotNull Sub oldItem, @NotNull Sub newItem) {
                // Full equality decides whether a row with a matching platform needs rebinding;
                // Intrinsics.areEqual also accepts null on either side.
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(@NotNull Sub oldItem, @NotNull Sub newItem) {
                // Platform is the row identity, so two entries with the same platform count as one
                // item, and an empty platform only matches another empty platform.
                return Intrinsics.areEqual(oldItem.getPlatform(), newItem.getPlatform());
            }
        });
        this.appContext = context;
        this.numberFormatter = new NumberFormatHelper.VolumeFormatter();
    }

    /**
     * Static accessor through which the inner ViewHolder reaches the adapter's private formatter.
     */
    public static final NumberFormatHelper.VolumeFormatter getNumberFormatter(OptionDealAdapter adapter) {
        return adapter.numberFormatter;
    }

    @Override
    @NotNull
    public OptionDealAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutBlowPercentItem2Binding binding = LayoutBlowPercentItem2Binding.inflate(LayoutInflater.from(this.appContext), parent, false);
        return new OptionDealAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull OptionDealAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Sub item = this.getItem(position);
        holder.bind(item);
    }

    @NotNull
    public final Context getAppContext() {
        return this.appContext;
    }

    public final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final LayoutBlowPercentItem2Binding binding;

        public ViewHolder(LayoutBlowPercentItem2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull Sub item) {
            // The shared formatter still holds the settings chained during the previous bind, so
            // it is reset before the setters below.
            getNumberFormatter(OptionDealAdapter.this).reset();
            // An empty platform marks the summary row
            if (item.getPlatform().length() == 0) {
                ImageView ivLogo = this.binding.ivLogo;
                // GONE drops the logo from the layout for the summary row.
                ivLogo.setVisibility(View.GONE);
                TextView tvExchangeName = this.binding.tvExchangeName;
                tvExchangeName.setText(OptionDealAdapter.this.getAppContext().getString(R.string.future_total_summary));
                TextView tvVolume = this.binding.tvVolume;
                // Index 0 of data is the volume and index 1 the percentage, so data needs at least
                // two entries or get fails. Min and max decimals are both 12, with trimming on and
                // grouping off.
                String volume = OptionDealAdapter.getNumberFormatter(OptionDealAdapter.this).setValue(item.getData().get(0).doubleValue()).setGrouping(false).setTrimZeros(true).setMaxDecimals(12).setMinDecimals(12).build().format();
                tvVolume.setText(volume);
                TextView tvPercent = this.binding.tvPercent;
                tvPercent.setText(NumberFormatHelper.formatPercent(item.getData().get(1).doubleValue()));
            } else {
                ImageView ivLogo = this.binding.ivLogo;
                // Holders are recycled, so a logo hidden by an earlier summary row must be made
                // visible again here.
                ivLogo.setVisibility(View.VISIBLE);
                ImageLoader.load(ivLogo, item.getLogo());
                TextView tvExchangeName = this.binding.tvExchangeName;
                tvExchangeName.setText(item.getPlatformName());
                TextView tvVolume = this.binding.tvVolume;
                // Same formatter chain as the summary row, so both kinds of row show volume in the
                // same format.
                String volume = OptionDealAdapter.getNumberFormatter(OptionDealAdapter.this).setValue(item.getData().get(0).doubleValue()).setGrouping(false).setTrimZeros(true).setMaxDecimals(12).setMinDecimals(12).build().format();
                tvVolume.setText(volume);
                TextView tvPercent = this.binding.tvPercent;
                tvPercent.setText(NumberFormatHelper.formatPercent(item.getData().get(1).doubleValue()));
            }
        }
    }
}
