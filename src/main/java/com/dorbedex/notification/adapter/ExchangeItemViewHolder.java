package com.dorbedex.notification.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.article.ui.ArticleDetailsActivity;
import com.dorbedex.databinding.LayoutMessageNewsItemBinding;
import com.dorbedex.notification.entity.CommonPush;

import core.base.common.image.ImageLoader;
import common.base.App.util.DateUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\f\u001a\u00020\t\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\f\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\u000f", d2 = {"Lcom/dorbedex/notification/adapter/ExchangeItemViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "", "type", "Lcom/dorbedex/notification/entity/CommonPush;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(Ljava/lang/String;Lcom/dorbedex/notification/entity/CommonPush;)V", "Lcom/dorbedex/databinding/LayoutMessageNewsItemBinding;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "Lcom/dorbedex/databinding/LayoutMessageNewsItemBinding;", "binding", "<init>", "(Lcom/dorbedex/databinding/LayoutMessageNewsItemBinding;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class ExchangeItemViewHolder extends RecyclerView.ViewHolder {
    private final LayoutMessageNewsItemBinding binding;

    public ExchangeItemViewHolder(@NotNull LayoutMessageNewsItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(@NotNull String type, @NotNull final CommonPush item) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(item, "item");
        if (Intrinsics.areEqual(type, "exchange_notice")) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            FrameLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            imageLoader.load(root.getContext(), item.getLogo(), this.binding.ivAuthor);
            TextView tvAuthor = this.binding.tvAuthor;
            Intrinsics.checkNotNullExpressionValue(tvAuthor, "binding.tvAuthor");
            tvAuthor.setText(item.getPlatform_name());
            TextView title = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "binding.title");
            title.setText(item.getContent());
            TextView time = this.binding.time;
            Intrinsics.checkNotNullExpressionValue(time, "binding.time");
            time.setText(DateUtils.format(item.getDate() * 1000));
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    FrameLayout rootView = ExchangeItemViewHolder.this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                    ArticleDetailsActivity.start(rootView.getContext(), item.getNews_id());
                }
            });
        } else if (Intrinsics.areEqual(type, "coin_calendar")) {
            ImageLoader imageLoader = ImageLoader.getInstance();
            FrameLayout root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            imageLoader.load(root.getContext(), item.getLogo(), this.binding.ivAuthor);
            TextView tvAuthor = this.binding.tvAuthor;
            Intrinsics.checkNotNullExpressionValue(tvAuthor, "binding.tvAuthor");
            tvAuthor.setText(item.getSymbol());
            TextView title = this.binding.title;
            Intrinsics.checkNotNullExpressionValue(title, "binding.title");
            title.setText(item.getContent());
            TextView time = this.binding.time;
            Intrinsics.checkNotNullExpressionValue(time, "binding.time");
            time.setText(DateUtils.format(item.getDate() * 1000));
        }
    }
}
