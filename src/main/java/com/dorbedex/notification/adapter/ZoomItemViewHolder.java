/*
 * Fills one row of a pushed-article list with the author's avatar and username from a
 * ZoomPushItem. The holder keeps its binding so bind can run again when the row is recycled,
 * overwriting both the image and the text each time. It sets no click handling, so any interaction
 * is left to the code that owns the list.
 */
package com.dorbedex.notification.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.databinding.ItemPushZoomArticleBinding;
import com.dorbedex.notification.entity.ZoomPushItem;

import core.base.common.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZoomItemViewHolder extends RecyclerView.ViewHolder {
    private final ItemPushZoomArticleBinding binding;

    public ZoomItemViewHolder(@NotNull ItemPushZoomArticleBinding itemPushZoomArticleBinding) {
        super(itemPushZoomArticleBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemPushZoomArticleBinding, "binding");
        this.binding = itemPushZoomArticleBinding;
    }

    public final void bind(@NotNull ZoomPushItem zoomPushItem) {
        Intrinsics.checkNotNullParameter(zoomPushItem, "item");
        ImageLoader imageLoader = ImageLoader.getInstance();
        LinearLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The avatar load uses the root view's context, tying it to the screen that shows this
        // row.
        imageLoader.load(root.getContext(), zoomPushItem.getAvatar(), this.binding.ivAvatar);
        TextView userName = this.binding.userName;
        Intrinsics.checkNotNullExpressionValue(userName, "binding.userName");
        userName.setText(zoomPushItem.getUsername());
    }
}
