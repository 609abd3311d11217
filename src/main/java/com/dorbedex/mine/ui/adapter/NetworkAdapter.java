package com.dorbedex.mine.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedex.R;
import com.dorbedex.mine.model.entity.DomainListBean;

import java.util.Locale;

import common.lib.app.App;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\b\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u000f\u0012\u0006\u0010\u0016\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0017\u0010\u0018J!\u0010\b\u001a\u00020\u00072\u0006\u0010\u0005\u001a\u00020\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0014\u00a2\u0006\u0004\b\b\u0010\tJ3\u0010\u000f\u001a\u00020\u00072\u0010\u0010\n\u001a\f\u0012\u0002\b\u0003\u0012\u0002\b\u0003\u0018\u00010\u00012\b\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u000e\u001a\u00020\rH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010R\u0019\u0010\u0016\u001a\u00020\u00118\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0019", d2 = {"Lcom/dorbedex/mine/ui/adapter/NetworkAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/dorbedex/mine/model/entity/DomainListBean;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "Lcom/chad/library/adapter/base/BaseQuickAdapter$OnItemClickListener;", "helper", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bd\u02bd", "(Lcom/chad/library/adapter/base/BaseViewHolder;Lcom/dorbedex/mine/model/entity/DomainListBean;)V", "adapter", "Landroid/view/View;", "view", "", "position", "onItemClick", "(Lcom/chad/library/adapter/base/BaseQuickAdapter;Landroid/view/View;I)V", "Landroid/content/Context;", "\u02bc\u02c8", "Landroid/content/Context;", "\u02bc\u02bc", "()Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class NetworkAdapter extends BaseQuickAdapter<DomainListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    
    @NotNull
    private final Context context;
    
    public NetworkAdapter(@NotNull Context context) {
        super(R.layout.item_net_work_switch);

        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        setOnItemClickListener(this);
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable DomainListBean domainListBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        if (domainListBean != null) {
            Application application = App.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "AppEngine.getApplication()");
            Resources resources = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "AppEngine.getApplication().resources");
            Locale locale = resources.getConfiguration().locale;
            if (Intrinsics.areEqual(locale, Locale.CHINA)) {
                baseViewHolder.setText(R.id.tv_title, domainListBean.getName());
            } else {
                baseViewHolder.setText(R.id.tv_title, domainListBean.getEnName());
            }
            if (domainListBean.isSelector()) {
                View selector = baseViewHolder.getView(R.id.img_selector);
                Intrinsics.checkNotNullExpressionValue(selector, "helper.getView<ImageView>(R.id.img_selector)");
                selector.setVisibility(View.VISIBLE);
            } else {
                View selector = baseViewHolder.getView(R.id.img_selector);
                Intrinsics.checkNotNullExpressionValue(selector, "helper.getView<ImageView>(R.id.img_selector)");
                selector.setVisibility(View.GONE);
            }
            int type = domainListBean.getType();
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        ((ImageView) baseViewHolder.getView(R.id.image_point)).setImageResource(R.drawable.drop_gary);
                        TextView content = baseViewHolder.getView(R.id.tv_content);
                        Intrinsics.checkNotNullExpressionValue(content, "helper.getView<TextView>(R.id.tv_content)");
                        content.setText(this.context.getString(R.string.net_work_unknown));
                        ((TextView) baseViewHolder.getView(R.id.tv_content)).setTextColor(this.context.getResources().getColor(R.color.third_text_color));
                    }
                } else {
                    ((ImageView) baseViewHolder.getView(R.id.image_point)).setImageResource(R.drawable.drop_red);
                    TextView content = baseViewHolder.getView(R.id.tv_content);
                    Intrinsics.checkNotNullExpressionValue(content, "helper.getView<TextView>(R.id.tv_content)");
                    content.setText(this.context.getString(R.string.net_work_abnormal));
                    ((TextView) baseViewHolder.getView(R.id.tv_content)).setTextColor(this.context.getResources().getColor(R.color.color_down));
                }
            } else {
                ((ImageView) baseViewHolder.getView(R.id.image_point)).setImageResource(R.drawable.drop_green);
                TextView content = baseViewHolder.getView(R.id.tv_content);
                Intrinsics.checkNotNullExpressionValue(content, "helper.getView<TextView>(R.id.tv_content)");
                content.setText(this.context.getString(R.string.net_work_normal));
                ((TextView) baseViewHolder.getView(R.id.tv_content)).setTextColor(this.context.getResources().getColor(R.color.color_up));
            }
            // One spinner animation per row view, kept in its tag: it runs while the row loads
            ObjectAnimator animation = (ObjectAnimator) baseViewHolder.getView(R.id.loading).getTag();
            if (animation == null) {
                animation = ObjectAnimator.ofFloat(baseViewHolder.getView(R.id.loading), "rotation", new float[]{0.0f, 360.0f});
                Intrinsics.checkNotNullExpressionValue(animation, "animation");
                animation.setDuration(300);
                animation.setRepeatCount(ValueAnimator.INFINITE);
                baseViewHolder.getView(R.id.loading).setTag(animation);
            }
            if (domainListBean.isLoading()) {
                View loading = baseViewHolder.getView(R.id.loading);
                Intrinsics.checkNotNullExpressionValue(loading, "helper.getView<ImageView>(R.id.loading)");
                loading.setVisibility(View.VISIBLE);
                View contentLayout = baseViewHolder.getView(R.id.content_lyt);
                Intrinsics.checkNotNullExpressionValue(contentLayout, "helper.getView<LinearLayout>(R.id.content_lyt)");
                contentLayout.setVisibility(View.GONE);
                animation.start();
            } else {
                View loading = baseViewHolder.getView(R.id.loading);
                Intrinsics.checkNotNullExpressionValue(loading, "helper.getView<ImageView>(R.id.loading)");
                loading.setVisibility(View.GONE);
                View contentLayout = baseViewHolder.getView(R.id.content_lyt);
                Intrinsics.checkNotNullExpressionValue(contentLayout, "helper.getView<LinearLayout>(R.id.content_lyt)");
                contentLayout.setVisibility(View.VISIBLE);
                animation.cancel();
            }
        }
    }
    
    @Override
    public void onItemClick(@Nullable BaseQuickAdapter<?, ?> baseQuickAdapter, @Nullable View view, int n) {
    }
}
