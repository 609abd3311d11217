package com.dorbedex.search.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.ItemHotSearchCoinBinding;
import com.dorbedex.search.model.entity.Coin;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\u0018\0 \u00112\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0012B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u001f\u0010\r\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0013"}, d2 = {"Lcom/dorbedex/search/ui/adapter/SearchHotCoinAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/search/model/entity/Coin;", "Lcom/dorbedex/search/ui/adapter/SearchHotCoinViewHolder;", "holder", "", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02bf", "(Lcom/dorbedex/search/ui/adapter/SearchHotCoinViewHolder;I)V", "Landroid/view/ViewGroup;", "parent", "viewType", "\u02bb\u02c6", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/search/ui/adapter/SearchHotCoinViewHolder;", "<init>", "()V", "\u02c9\u02c9", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class SearchHotCoinAdapter extends BaseListAdapter<Coin, SearchHotCoinViewHolder> {
    @NotNull
    public static final SearchHotCoinAdapter.Companion companion = new SearchHotCoinAdapter.Companion(null);
    private static final DiffUtil.ItemCallback<Coin> diffCallback;

    static {
        diffCallback = new DiffUtil.ItemCallback<Coin>() {
            @Override
            public boolean areContentsTheSame(@NotNull Coin oldItem, @NotNull Coin newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(@NotNull Coin oldItem, @NotNull Coin newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
            }
        };
    }

    public SearchHotCoinAdapter() {
        super(diffCallback);
    }

    @Override
    @NotNull
    public SearchHotCoinViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHotSearchCoinBinding binding = ItemHotSearchCoinBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemHotSearchCoinBinding\u2026.context), parent, false)");
        return new SearchHotCoinViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull SearchHotCoinViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        Coin item = this.getItem(position);
        Intrinsics.checkNotNull(item);
        holder.bind(item, position);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0012\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"}, d2 = {"com/feixiaohao/search/ui/adapter/SearchHotCoinAdapter$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "Lcom/dorbedex/search/model/entity/Coin;", "diffCallBack", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
