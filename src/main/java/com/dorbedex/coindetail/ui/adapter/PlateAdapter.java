/*
 * Binds each concept card to a title, an HTML description, a coloured change percent and a nested
 * grid of tags. The tags come from the first sub-group only. Tapping a card opens ConceptActivity
 * with the concept's id and name. A tap on the tag_example child view goes to the item child click
 * callback instead. Each bind builds a new PlateChildAdapter and stores it in the field, so the
 * getter returns the adapter of the card bound most recently, not of any chosen row.
 */
package com.dorbedex.coindetail.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.common.view.CustomGridItemDecoration;
import com.dorbedex.concept.ui.ConceptActivity;
import com.dorbedex.rank.model.entity.ConceptData;

import java.util.Arrays;
import java.util.Collection;

import common.base.App.util.DensityUtils;
import core.base.App.format.NumberFormatHelper;
import base.core.ui.theme.color.ColorHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlateAdapter extends BaseQuickAdapter<ConceptData, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    private final Context context;
    /**
     * Replaced on every convert call; it refers to whichever card was bound last and stays null
     * until the first bind.
     */
    @Nullable
    private PlateChildAdapter plateChildAdapter;

    public PlateAdapter(@NotNull Context context) {
        super(R.layout.item_palte);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(@Nullable BaseQuickAdapter<?, ?> adapter, @Nullable View view, int i) {
        ConceptData conceptData = (ConceptData) getData().get(i);
        Context context2 = this.mContext;
        Intrinsics.checkNotNullExpressionValue(context2, "mContext");
        Intrinsics.checkNotNullExpressionValue(conceptData, "item");
        // The id is passed on as a string through toString, so getId must not be null; a null name
        // makes the check above throw before the screen opens.
        String id = conceptData.getId().toString();
        String name = conceptData.getName();
        Intrinsics.checkNotNullExpressionValue(name, "item.name");
        ConceptActivity.start(context2, id, name);
    }

    @Nullable
    public final PlateChildAdapter getPlateChildAdapter() {
        return this.plateChildAdapter;
    }

    public final void setPlateChildAdapter(@Nullable PlateChildAdapter plateChildAdapter2) {
        this.plateChildAdapter = plateChildAdapter2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ConceptData item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        ExpandableTextView expandableTextView = helper.getView(R.id.token_design_desc);
        TextView textView = helper.getView(R.id.number);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        LinearLayout linearLayout = helper.getView(R.id.layout);
        helper.setText(R.id.title, item.getName());
        Intrinsics.checkNotNullExpressionValue(expandableTextView, "moreView");
        String content = item.getContent();
        Intrinsics.checkNotNullExpressionValue(content, "item.content");
        // Newlines are removed first, then literal, case-sensitive "<p>" and "</p>" tags, before
        // the HTML is parsed. For example "<p>A</p>\n<p>B</p>" becomes "AB", so paragraphs run
        // together.
        expandableTextView.setText(DensityUtils.fromHtml(StringsKt.replace(StringsKt.replace(StringsKt.replace(content, "\n", "", false), "<p>", "", false), "</p>", "", false)));
        CharSequence content2 = item.getContent();
        // Content is non-null here after the check above, so the description hides only for an
        // empty string. Both branches set visibility because a recycled card may still carry the
        // state of an earlier row.
        if (content2 == null || content2.length() == 0) {
            expandableTextView.setVisibility(View.GONE);
        } else {
            expandableTextView.setVisibility(View.VISIBLE);
        }
        // Colour and text both come from getChange_percent, so the colour matches the percent
        // shown.
        textView.setTextColor(ColorHelper.getInstance().getColor(item.getChange_percent()));
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        // The "%s" format passes the formatPercent result through unchanged.
        String format = String.format("%s", Arrays.copyOf(new Object[]{NumberFormatHelper.formatPercent(item.getChange_percent())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        Intrinsics.checkNotNullExpressionValue(textView, "number");
        textView.setText(format);
        // A recycled card keeps its decoration: one is added once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new CustomGridItemDecoration(this.mContext, 3, 0, 0, 7));
        }
        Context context2 = this.mContext;
        Intrinsics.checkNotNullExpressionValue(context2, "mContext");
        // A recycled card's inner RecyclerView is given a new adapter on every bind, so tags from
        // the card's previous row cannot remain.
        this.plateChildAdapter = new PlateChildAdapter(context2);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(this.plateChildAdapter);
        Collection subs = item.getSubs();
        Intrinsics.checkNotNullExpressionValue(subs, "item.subs");
        // The layout is shown only when subs has at least one entry, and only subs[0]'s taps fill
        // the grid. Visibility is reset both ways for recycled cards. When subs is empty, the new
        // child adapter stays attached but gets no data.
        if (true ^ subs.isEmpty()) {
            linearLayout.setVisibility(View.VISIBLE);
            PlateChildAdapter plateChildAdapter2 = this.plateChildAdapter;
            Intrinsics.checkNotNull(plateChildAdapter2);
            ConceptData.SubsBean subsBean = item.getSubs().get(0);
            Intrinsics.checkNotNullExpressionValue(subsBean, "item.subs[0]");
            plateChildAdapter2.setNewData(subsBean.getTaps());
            PlateChildAdapter plateChildAdapter3 = this.plateChildAdapter;
            Intrinsics.checkNotNull(plateChildAdapter3);
            // Marks the tag list as fully loaded, so the child adapter requests no further pages.
            plateChildAdapter3.loadMoreEnd();
        } else {
            Intrinsics.checkNotNullExpressionValue(linearLayout, "layout");
            linearLayout.setVisibility(View.GONE);
        }
        // Taps on tag_example go to the adapter's item child click listener, not to onItemClick.
        helper.addOnClickListener(R.id.tag_example);
    }
}
