/*
 * Binds a list of support-type keys to rows showing an icon and a label, using the
 * pl_detail_jyzc_item layout. Each new holder gets its label image alpha set once, and convert
 * fills in the icon and text for each key it knows. The context passed in is kept for string
 * lookups.
 */
package com.dorbedex.platform.platFormDetail.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;

import common.base.App.util.DensityUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlatformSupportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @NotNull
    private final Context context;



    @Override
    @Nullable
    public BaseViewHolder onCreateDefViewHolder(@Nullable ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);

        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(R.dimen.default_alpha, typedValue, true);


        View view = helper.getView(R.id.label_img);
        view.setAlpha(DensityUtils.getAlpha());


        return helper;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @Nullable String item) {
        TextView textView = helper.getView(R.id.label_txt);
        ImageView labelImg = helper.getView(R.id.label_img);
        View labelLine = helper.getView(R.id.label_line);
        // The divider line is hidden on every bind, before the null check, so null items hide it
        // too.
        labelLine.setVisibility(View.GONE);
        // A switch on a null String would throw NullPointerException, so null returns here with
        // the image and text left untouched.
        if (item == null) {
            return;
        }

        // Matching is exact and case-sensitive; for example "Spot" falls to default and sets
        // neither the image nor the text.
        switch (item) {
            case "mining":
                labelImg.setImageResource(R.mipmap.ic_platform_mining_normal);
                textView.setText(context.getString(R.string.label_wk));
                break;
            case "option":
                labelImg.setImageResource(R.mipmap.ic_platform_options);
                textView.setText(context.getString(R.string.platform_details_support_future));
                break;
            case "futures":
                labelImg.setImageResource(R.mipmap.ic_platform_futures_normal);
                textView.setText(context.getString(R.string.label_feature));
                break;
            case "dex":
                labelImg.setImageResource(R.mipmap.ic_platform_dex);
                textView.setText(context.getString(R.string.platform_details_support_dex));
                break;
            case "otc":
                labelImg.setImageResource(R.mipmap.ic_platform_otc_normal);
                textView.setText(context.getString(R.string.label_legal_currency_new));
                break;
            case "fiat":
                labelImg.setImageResource(R.mipmap.ic_platform_exchange_normal);
                textView.setText(context.getString(R.string.exchange_support_legal_money));
                break;
            case "spot":
                labelImg.setImageResource(R.mipmap.ic_platform_money_normal);
                textView.setText(context.getString(R.string.label_spot));
                break;
            default:
                break;
        }
    }

    /**
     * The layout id goes to the base adapter, which inflates it for each row.
     */
    public PlatformSupportAdapter(@NotNull Context context) {
        super(R.layout.pl_detail_jyzc_item);
        this.context = context;
    }
}
