/*
 * Lists articles in one fixed row layout and opens the article detail screen when a row is tapped.
 * The constructor registers the adapter as its own item click listener. For each item, convert
 * fills the title, a source-and-time line, an optional cover image and a video marker.
 */
package com.dorbedex.article.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.article.ui.ArticleDetailsActivity;
import com.dorbedex.depth.model.entity.DepthNewListBean;

import core.base.common.image.ImageLoader;
import common.base.App.util.DateUtils;
import common.base.App.util.DensityUtils;

public class AuthorArticleAdapter extends BaseQuickAdapter<DepthNewListBean.NewsItem, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    public AuthorArticleAdapter(Context context) {
        super(R.layout.item_depth_focus_7);
        // The context is stored in the base class's mContext so convert and onItemClick can use it
        // for image loading and navigation.
        mContext = context;
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row is opened only when getItem returns an item for the tapped position.
        if (getItem(position) != null)
            ArticleDetailsActivity.start(mContext, getItem(position).getId());
    }

    @Override
    public void convert(BaseViewHolder holder, DepthNewListBean.NewsItem item) {
        holder.setText(R.id.tv_depth_item_title, item.getTitle());
        // The author name is used when present, otherwise the source field, followed by two spaces
        // and the time; issuetime times 1000L turns seconds into milliseconds as a long
        // (1,700,000,000 becomes 1,700,000,000,000), so an int value cannot overflow.
        holder.setText(R.id.tv_depth_item_source,
                String.format("%s  %s",
                        TextUtils.isEmpty(item.getUsername()) ? item.getSource() : item.getUsername(),
                        DateUtils.format(item.getIssuetime()*1000L)));

        ImageView imageView = holder.getView(R.id.iv_depth_item_image);
        // A null or empty cover URL hides the image view; otherwise the image is loaded with a
        // placeholder and a 2dp value converted to pixels.
        if(TextUtils.isEmpty(item.getCoverurl())){
            imageView.setVisibility(View.GONE);
        }else{
            imageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(mContext, item.getCoverurl(),imageView,R.mipmap.placeholder_style_2, DensityUtils.dp2px(mContext,2));
        }
        // The marker shows only when media type is exactly 2; any other value hides it, which also
        // clears it on recycled rows.
        holder.getView(R.id.iv_is_video).setVisibility(item.getMedia_type()==2? View.VISIBLE:View.GONE);

    }


}
