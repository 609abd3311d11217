package com.dorbedex.statistics.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;
import com.dorbedex.coindetail.ui.CoinDetailActivity;
import com.dorbedex.common.view.RankRectBgView;
import com.dorbedex.common.view.UpDownTextView;
import com.dorbedex.statistics.entity.CoinAreasItem;

import core.base.App.format.NumberFormatHelper;
import core.base.common.image.ImageLoader;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u00112\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0002\u0012\u0013B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\b\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\r\u001a\u00020\f2\u0006\u0010\n\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0014"}, d2 = {"Lcom/dorbedex/statistics/ui/CoinAreasListAdapter;", "Landroidx/paging/PagingDataAdapter;", "Lcom/dorbedex/statistics/entity/CoinAreasItem;", "Lcom/dorbedex/statistics/ui/CoinAreasListAdapter$CoinAreasViewHolder;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "\u02bc\u02bc", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/statistics/ui/CoinAreasListAdapter$CoinAreasViewHolder;", "holder", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bd\u02bd", "(Lcom/dorbedex/statistics/ui/CoinAreasListAdapter$CoinAreasViewHolder;I)V", "<init>", "()V", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "CoinAreasViewHolder", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class CoinAreasListAdapter extends PagingDataAdapter<CoinAreasItem, CoinAreasListAdapter.CoinAreasViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final DiffUtil.ItemCallback<CoinAreasItem> differCallback = new DiffUtil.ItemCallback<CoinAreasItem>() {
        @Override
        public boolean areItemsTheSame(@NotNull CoinAreasItem coinAreasItem, @NotNull CoinAreasItem coinAreasItem2) {
            Intrinsics.checkNotNullParameter(coinAreasItem, "oldItem");
            Intrinsics.checkNotNullParameter(coinAreasItem2, "newItem");
            // every item is treated as a different entry
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NotNull CoinAreasItem coinAreasItem, @NotNull CoinAreasItem coinAreasItem2) {
            Intrinsics.checkNotNullParameter(coinAreasItem, "oldItem");
            Intrinsics.checkNotNullParameter(coinAreasItem2, "newItem");
            return Intrinsics.areEqual(coinAreasItem, coinAreasItem2);
        }
    };

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0012\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"}, d2 = {"com/feixiaohao/statistics/ui/CoinAreasListAdapter$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "Lcom/dorbedex/statistics/entity/CoinAreasItem;", "differCallback", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CoinAreasListAdapter() {
        super(differCallback);
    }

    @Override
    public void onBindViewHolder(@NotNull CoinAreasViewHolder coinAreasViewHolder, int i) {
        Intrinsics.checkNotNullParameter(coinAreasViewHolder, "holder");
        coinAreasViewHolder.bind(getItem(i), i);
    }

    @Override
    @NotNull
    public CoinAreasViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coin_areas, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026oin_areas, parent, false)");
        return new CoinAreasViewHolder(inflate);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\f\u001a\u00020\t\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001f\u0010\u0007\u001a\u00020\u00062\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\f\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u000f"}, d2 = {"Lcom/dorbedex/statistics/ui/CoinAreasListAdapter$CoinAreasViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/statistics/entity/CoinAreasItem;", "data", "", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(Lcom/dorbedex/statistics/entity/CoinAreasItem;I)V", "Landroid/view/View;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "Landroid/view/View;", "view", "<init>", "(Landroid/view/View;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class CoinAreasViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public CoinAreasViewHolder(@NotNull View view) {
            super(view);
            this.view = view;
        }

        public final void bind(@Nullable CoinAreasItem coinAreasItem, int i) {
            if (coinAreasItem != null) {
                ((RankRectBgView) this.view.findViewById(R.id.tv_number)).setNumber(i + 1);
                ImageView imageView = this.view.findViewById(R.id.iv_logo);
                Intrinsics.checkNotNullExpressionValue(imageView, "view.iv_logo");
                ImageLoader.load(imageView, coinAreasItem.getLogo());
                TextView textView = this.view.findViewById(R.id.tv_desc);
                Intrinsics.checkNotNullExpressionValue(textView, "view.tv_desc");
                textView.setText(new NumberFormatHelper.VolumeFormatter().setValue(coinAreasItem.getVolume()).setAbbreviate(true).build().format());
                TextView textView2 = this.view.findViewById(R.id.tv_title);
                Intrinsics.checkNotNullExpressionValue(textView2, "view.tv_title");
                textView2.setText(coinAreasItem.getSymbol());
                TextView textView3 = this.view.findViewById(R.id.tv_local_price);
                Intrinsics.checkNotNullExpressionValue(textView3, "view.tv_local_price");
                textView3.setText(new NumberFormatHelper.VolumeFormatter().setValue(coinAreasItem.getPrice()).setRound(false).build().format());
                TextView textView4 = this.view.findViewById(R.id.tv_other_price);
                Intrinsics.checkNotNullExpressionValue(textView4, "view.tv_other_price");
                textView4.setText(new NumberFormatHelper.VolumeFormatter().setValue(coinAreasItem.getPrice()).setUnit("usd").setUnitAfter(true).build().format());
                ((UpDownTextView) this.view.findViewById(R.id.updown_text)).setStatus(coinAreasItem.getChange_percent());
                View findViewById = this.view.findViewById(R.id.label_1);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.label_1");
                findViewById.setVisibility(coinAreasItem.getRise_gt_20() == 1 ? View.VISIBLE : View.GONE);
                View findViewById2 = this.view.findViewById(R.id.label_2);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.label_2");
                findViewById2.setVisibility(coinAreasItem.getVolume_gt_50() == 1 ? View.VISIBLE : View.GONE);
                View findViewById3 = this.view.findViewById(R.id.label_3);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.label_3");
                findViewById3.setVisibility(coinAreasItem.getNew_high() == 1 ? View.VISIBLE : View.GONE);
                View findViewById4 = this.view.findViewById(R.id.label_4);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.label_4");
                findViewById4.setVisibility(coinAreasItem.getNew_low() != 1 ? View.GONE : View.VISIBLE);
                this.view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View clickedView) {
                        CoinDetailActivity.start(CoinAreasViewHolder.this.view.getContext(), coinAreasItem.getCode());
                    }
                });
            }
        }
    }
}
