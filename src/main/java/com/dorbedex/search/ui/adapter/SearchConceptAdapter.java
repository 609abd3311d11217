package com.dorbedex.search.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.concept.ui.ConceptActivity;
import com.dorbedex.databinding.ItemSearchConceptBinding;
import com.dorbedex.search.model.entity.SearchConceptItem;

import core.base.App.format.NumberFormatHelper;
import base.core.ui.theme.color.ColorHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u00112\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u00060\u0003R\u00020\u00000\u0001:\u0002\u0012\u0013B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J#\u0010\b\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\r\u001a\u00020\f2\n\u0010\n\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0014"}, d2 = {"Lcom/dorbedex/search/ui/adapter/SearchConceptAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/search/model/entity/SearchConceptItem;", "Lcom/dorbedex/search/ui/adapter/SearchConceptAdapter$SearchConceptViewHolder;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "\u02bb\u02c6", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/search/ui/adapter/SearchConceptAdapter$SearchConceptViewHolder;", "holder", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02bf", "(Lcom/dorbedex/search/ui/adapter/SearchConceptAdapter$SearchConceptViewHolder;I)V", "<init>", "()V", "\u02c9\u02c9", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "SearchConceptViewHolder", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class SearchConceptAdapter extends BaseListAdapter<SearchConceptItem, SearchConceptAdapter.SearchConceptViewHolder> {
    @NotNull
    public static final SearchConceptAdapter.Companion companion = new SearchConceptAdapter.Companion(null);
    private static final DiffUtil.ItemCallback<SearchConceptItem> diffCallback;

    static {
        diffCallback = new DiffUtil.ItemCallback<SearchConceptItem>() {
            @Override
            public boolean areItemsTheSame(@NotNull SearchConceptItem oldItem, @NotNull SearchConceptItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
            }

            @Override
            public boolean areContentsTheSame(@NotNull SearchConceptItem oldItem, @NotNull SearchConceptItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        };
    }

    public SearchConceptAdapter() {
        super(diffCallback);
    }

    @Override
    @NotNull
    public SearchConceptViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemSearchConceptBinding binding = ItemSearchConceptBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemSearchConceptBinding\u2026.context), parent, false)");
        return new SearchConceptViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull SearchConceptAdapter.SearchConceptViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        SearchConceptItem item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\n\u001a\u00020\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\n\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\b\u0010\t\u00a8\u0006\r"}, d2 = {"Lcom/dorbedex/search/ui/adapter/SearchConceptAdapter$SearchConceptViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/search/model/entity/SearchConceptItem;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(Lcom/dorbedex/search/model/entity/SearchConceptItem;)V", "Lcom/dorbedex/databinding/ItemSearchConceptBinding;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "Lcom/dorbedex/databinding/ItemSearchConceptBinding;", "binding", "<init>", "(Lcom/dorbedex/search/ui/adapter/SearchConceptAdapter;Lcom/dorbedex/databinding/ItemSearchConceptBinding;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public final class SearchConceptViewHolder extends RecyclerView.ViewHolder {
        private final ItemSearchConceptBinding binding;

        public SearchConceptViewHolder(@NotNull ItemSearchConceptBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull final SearchConceptItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView conceptName = binding.conceptName;
            Intrinsics.checkNotNullExpressionValue(conceptName, "binding.conceptName");
            conceptName.setText(item.getName());
            TextView conceptPercentage = binding.conceptPercentage;
            Intrinsics.checkNotNullExpressionValue(conceptPercentage, "binding.conceptPercentage");
            conceptPercentage.setText(NumberFormatHelper.formatPercent(item.getChangerate()));
            binding.conceptPercentage.setTextColor(ColorHelper.getInstance().getColor(item.getChangerate()));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    LinearLayout root = SearchConceptViewHolder.this.binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    Context context = root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                    ConceptActivity.start(context, item.getCode(), item.getName());
                }
            });
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0012\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"}, d2 = {"com/feixiaohao/search/ui/adapter/SearchConceptAdapter$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "Lcom/dorbedex/search/model/entity/SearchConceptItem;", "diffCallBack", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
