package com.dorbedex.coincompose.tradesum.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.ItemTradelistaddLayoutBinding;
import com.dorbedex.search.model.entity.SearchExchangeResult;

import core.base.common.image.ImageLoader;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u00060\u0003R\u00020\u00000\u0001:\u0001\u001bB\u000f\u0012\u0006\u0010\u0018\u001a\u00020\u0015\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0013\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00020\u0004\u00a2\u0006\u0004\b\u0005\u0010\u0006J#\u0010\u000b\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\n\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ#\u0010\u0010\u001a\u00020\u000f2\n\u0010\r\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u000e\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011R\u001c\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00020\u00048\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0018\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001c"},
   d2 = {"Lcom/dorbedex/coincompose/tradesum/ui/SearchTradeExchangeAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/search/model/entity/SearchExchangeResult;", "Lcom/dorbedex/coincompose/tradesum/ui/SearchTradeExchangeAdapter$ViewHolder;", "Landroidx/lifecycle/MutableLiveData;", "\u02bb\u02c8", "()Landroidx/lifecycle/MutableLiveData;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "\u02bb\u02ca", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/coincompose/tradesum/ui/SearchTradeExchangeAdapter$ViewHolder;", "holder", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02c9", "(Lcom/dorbedex/coincompose/tradesum/ui/SearchTradeExchangeAdapter$ViewHolder;I)V", "\u02c6\u02c6", "Landroidx/lifecycle/MutableLiveData;", "itemObserver", "Landroid/content/Context;", "\u02c9\u02c9", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "ViewHolder", "app_fxh_wapRelease"},
   k = 1,
   mv = {1, 4, 1}
)
public final class SearchTradeExchangeAdapter extends BaseListAdapter<SearchExchangeResult, SearchTradeExchangeAdapter.ViewHolder> {
   private final Context context;
   private final MutableLiveData<SearchExchangeResult> itemObserver;

   public SearchTradeExchangeAdapter(@NotNull Context context) {
      super(new DiffUtil.ItemCallback<SearchExchangeResult>() {
         @Override
         public boolean areContentsTheSame(@NotNull SearchExchangeResult oldItem, @NotNull SearchExchangeResult newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
         }

         @Override
         public boolean areItemsTheSame(@NotNull SearchExchangeResult oldItem, @NotNull SearchExchangeResult newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
         }
      });
      this.context = context;
      this.itemObserver = new MutableLiveData();
   }

   public static final Context contextOf(SearchTradeExchangeAdapter adapter) {
      return adapter.context;
   }

   public static final MutableLiveData itemObserverOf(SearchTradeExchangeAdapter adapter) {
      return adapter.itemObserver;
   }

   @NotNull
   public final MutableLiveData<SearchExchangeResult> getItemObserver() {
      return this.itemObserver;
   }

   @Override
   public void onBindViewHolder(@NotNull SearchTradeExchangeAdapter.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onBindViewHolder(holder, position);
      SearchExchangeResult item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind(item);
   }

   @Override
   @NotNull
   public SearchTradeExchangeAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.context);
      ItemTradelistaddLayoutBinding binding = ItemTradelistaddLayoutBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "ItemTradelistaddLayoutBi\u2026(context), parent, false)");
      return new SearchTradeExchangeAdapter.ViewHolder(binding);
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u000b\u001a\u00020\u0007\u00a2\u0006\u0004\b\f\u0010\rJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0019\u0010\u000b\u001a\u00020\u00078\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0005\u0010\b\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000e"},
      d2 = {"Lcom/dorbedex/coincompose/tradesum/ui/SearchTradeExchangeAdapter$ViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/search/model/entity/SearchExchangeResult;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Lcom/dorbedex/search/model/entity/SearchExchangeResult;)V", "Lcom/dorbedex/databinding/ItemTradelistaddLayoutBinding;", "Lcom/dorbedex/databinding/ItemTradelistaddLayoutBinding;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "()Lcom/dorbedex/databinding/ItemTradelistaddLayoutBinding;", "binding", "<init>", "(Lcom/dorbedex/coincompose/tradesum/ui/SearchTradeExchangeAdapter;Lcom/dorbedex/databinding/ItemTradelistaddLayoutBinding;)V", "app_fxh_wapRelease"},
      k = 1,
      mv = {1, 4, 1}
   )
   public final class ViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final ItemTradelistaddLayoutBinding binding;

      public ViewHolder(ItemTradelistaddLayoutBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(@NotNull final SearchExchangeResult item) {
         Intrinsics.checkNotNullParameter(item, "item");
         ImageLoader.getInstance().load(SearchTradeExchangeAdapter.contextOf(SearchTradeExchangeAdapter.this), item.getLogo(), this.binding.ivIcon);
         TextView tvContent = this.binding.tvContent;
         Intrinsics.checkNotNullExpressionValue(tvContent, "binding.tvContent");
         tvContent.setText(item.getName());
         this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               SearchTradeExchangeAdapter.itemObserverOf(SearchTradeExchangeAdapter.this).postValue(item);
            }
         });
      }

      @NotNull
      public final ItemTradelistaddLayoutBinding getBinding() {
         return this.binding;
      }
   }
}
