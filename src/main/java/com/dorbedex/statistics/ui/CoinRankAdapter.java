package com.dorbedex.statistics.ui;

import android.app.Application;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.rank.ui.SingleRankActivity;
import com.dorbedex.statistics.entity.LocalData;

import common.lib.app.App;
import core.widget.dialog.TipDialog;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;

@Metadata(bv = {1, 0, 3}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\t\b\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J#\u0010\b\u001a\u00020\u00072\b\u0010\u0005\u001a\u0004\u0018\u00010\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\tJ3\u0010\u000f\u001a\u00020\u00072\u0010\u0010\n\u001a\f\u0012\u0002\b\u0003\u0012\u0002\b\u0003\u0018\u00010\u00012\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0013"}, d2 = {"Lcom/dorbedex/statistics/ui/CoinRankAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/dorbedex/statistics/entity/LocalData;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemClickListener;", "helper", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bd\u02bd", "(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/dorbedex/statistics/entity/LocalData;)V", "adapter", "Landroid/view/View;", "view", "", "position", "onItemClick", "(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class CoinRankAdapter extends BaseQuickAdapter<LocalData, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    public CoinRankAdapter() {
        super(R.layout.item_coin_rank);
        setOnItemClickListener(this);
        Application application = App.getApplication();


        mData = CollectionsKt.listOf(new LocalData[]{
                new LocalData(0, application.getString(R.string.rank_hot_search_rank), R.mipmap.ic_discover_search, "hotsearch"),
                new LocalData(1,application.getString(R.string.rank_rise_rank), R.mipmap.ic_discover_rise, "rise"),
                new LocalData(2,application.getString(R.string.rank_down_rank), R.mipmap.ic_discover_fall, "fall"),
                new LocalData(3,application.getString(R.string.rank_funding_rank), R.mipmap.ic_discover_earnings, "ico"),
                new LocalData(4,application.getString(R.string.rank_volume_rank), R.mipmap.ic_discover_deal, "volranking"),
                new LocalData(5,application.getString(R.string.rank_newest_rank), R.mipmap.ic_discover_newcoin, "newest"),
                new LocalData(6,application.getString(R.string.rank_rise_fall_rank), R.mipmap.ic_discover_concept, "concept"),
                new LocalData(7,application.getString(R.string.rank_2020_half_rank), R.mipmap.ic_discover_halving, "half"),
                new LocalData(8,application.getString(R.string.rank_history_rank), R.mipmap.ic_discover_highest, "highOfHistory"),
                new LocalData(9,application.getString(R.string.statistics_look_forward), R.mipmap.ic_market_nothing)
        });

    }

    @Override
    public void onItemClick(@Nullable BaseQuickAdapter<?, ?> baseQuickAdapter, @Nullable View view, int i) {
        LocalData item = getItem(i);
        if (item != null) {
            if (item.getId() != 9) {
                SingleRankActivity.start(item.getTitle(), item.getType());
                return;
            }
            // the last entry is a placeholder for upcoming rankings
            TipDialog.TipDialogBuilder confirmText = new TipDialog.TipDialogBuilder(this.mContext).
                    setMessage(this.mContext.getString(R.string.discover_more_function_comming_soon)).
                    setMessageColor(mContext.getResources().getColor(R.color.main_text_color)).
                    setPositiveText(this.mContext.getString(R.string.push_i_know));
            Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
            confirmText.setPositiveColor(mContext.getResources().getColor(R.color.colorPrimary)).show();
        }
    }


    @Override
    public void convert(@Nullable BaseViewHolder baseViewHolder, @Nullable LocalData localData) {
        if (!(localData == null || baseViewHolder == null)) {
            BaseViewHolder imageResource = baseViewHolder.setImageResource(R.id.iv_logo, localData.getLogo());
            if (imageResource != null) {
                BaseViewHolder text = imageResource.setText(R.id.tv_title, localData.getTitle());
                if (text != null) {
                    text.setTextColor(R.id.tv_title, localData.getId() == 9 ? this.mContext.getResources().getColor(R.color.forth_text_color) : this.mContext.getResources().getColor(R.color.main_text_color));
                }
            }
        }
    }
}
