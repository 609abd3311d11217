/*
 * Puts FutureFee.Fee items into rows of R.layout.item_future_fee, with BaseListAdapter holding the
 * list. The diff matches rows by platform and redraws a row only when some field of its Fee has
 * changed, because data-class equals compares every field. Each bind loads the logo, formats the
 * price with the volume formatter, and shows both rates through rate. That way the current rate
 * and the next rate share one format and one colour rule.
 */
package com.dorbedex.Futures.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.Futures.model.entity.FutureFee;
import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;

import base.core.ui.theme.color.ColorHelper;
import core.base.App.format.NumberFormatHelper;
import core.base.common.image.ImageLoader;

/** The funding-rate page's exchange rows: logo, name, price, rate now and estimated next rate. */
public final class FeeAdapter extends BaseListAdapter<FutureFee.Fee, FeeAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private final Context context;

    public FeeAdapter(@NonNull Context context) {
        super(new DiffUtil.ItemCallback<FutureFee.Fee>() {
            @Override
            public boolean areItemsTheSame(@NonNull FutureFee.Fee oldItem, @NonNull FutureFee.Fee newItem) {
                // A row's identity is its platform id alone. A new price or rate for the same
                // platform keeps the row and only rebinds it.
                return oldItem.getPlatform().equals(newItem.getPlatform());
            }

            @Override
            public boolean areContentsTheSame(@NonNull FutureFee.Fee oldItem, @NonNull FutureFee.Fee newItem) {
                // Compares all six fields, so a change to the logo or name alone still triggers a
                // rebind.
                return oldItem.equals(newItem);
            }
        });
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_future_fee, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        FutureFee.Fee item = getItem(position);
        ImageLoader.load(holder.logo, item.getLogo());
        holder.name.setText(item.getPlatformName());
        holder.price.setText(new NumberFormatHelper.VolumeFormatter().setValue(item.getPrice()).build().format());
        rate(holder.rate, item.getRate());
        rate(holder.nextRate, item.getNextRate());
    }

    /** A rate in percent with four decimals, in the rise or fall colour. */
    private static void rate(TextView view, double rate) {
        // Both the current and next rate columns pass through here. Changing the decimal count or
        // the colour lookup changes both columns at once.
        view.setText(NumberFormatHelper.formatPercent(rate, 4));
        view.setTextColor(ColorHelper.getInstance().getColor(rate));
    }

    /**
     * Looks up its five views once per inflated row, so each bind reuses them instead of calling
     * findViewById again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView price;
        final TextView rate;
        final TextView nextRate;

        ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.iv_logo);
            name = view.findViewById(R.id.tv_exchange_name);
            price = view.findViewById(R.id.tv_price);
            rate = view.findViewById(R.id.tv_rate);
            nextRate = view.findViewById(R.id.tv_next_rate);
        }
    }
}
