package com.dorbedex.coindetail.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.coindetail.model.entity.BifurcationData;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutCoinDevelopHistoryItemBinding;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\b\u0018\0 \u00112\u0012\u0012\u0004\u0012\u00020\u0002\u0012\b\u0012\u00060\u0003R\u00020\u00000\u0001:\u0002\u0012\u0013B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J#\u0010\b\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ#\u0010\r\u001a\u00020\f2\n\u0010\n\u001a\u00060\u0003R\u00020\u00002\u0006\u0010\u000b\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0014"},
   d2 = {"Lcom/dorbedex/coindetail/ui/adapter/ForkAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/coindetail/model/entity/BifurcationData;", "Lcom/dorbedex/coindetail/ui/adapter/ForkAdapter$BifurcationViewHolder;", "Landroid/view/ViewGroup;", "parent", "", "viewType", "\u02bb\u02c6", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/coindetail/ui/adapter/ForkAdapter$BifurcationViewHolder;", "holder", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02bf", "(Lcom/dorbedex/coindetail/ui/adapter/ForkAdapter$BifurcationViewHolder;I)V", "<init>", "()V", "\u02c9\u02c9", "BifurcationViewHolder", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "app_fxh_wapRelease"},
   k = 1,
   mv = {1, 4, 1}
)
public final class ForkAdapter extends BaseListAdapter<BifurcationData, ForkAdapter.BifurcationViewHolder> {
   @NotNull
   public static final Companion Companion = new Companion(null);
   private static final DiffUtil.ItemCallback<BifurcationData> diffCallback = new DiffUtil.ItemCallback<BifurcationData>() {
      @Override
      public boolean areContentsTheSame(@NotNull BifurcationData oldItem, @NotNull BifurcationData newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }

      @Override
      public boolean areItemsTheSame(@NotNull BifurcationData oldItem, @NotNull BifurcationData newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         return Intrinsics.areEqual(oldItem, newItem);
      }
   };

   public ForkAdapter() {
      super(diffCallback);
   }

   @Override
   @NotNull
   public ForkAdapter.BifurcationViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutCoinDevelopHistoryItemBinding binding = LayoutCoinDevelopHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "LayoutCoinDevelopHistory\u2026.context), parent, false)");
      return new ForkAdapter.BifurcationViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(@NotNull ForkAdapter.BifurcationViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      super.onBindViewHolder(holder, position);
      BifurcationData item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind(item);
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\b\u00a8\u0006\f"},
      d2 = {"Lcom/dorbedex/coindetail/ui/adapter/ForkAdapter$BifurcationViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/coindetail/model/entity/BifurcationData;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Lcom/dorbedex/coindetail/model/entity/BifurcationData;)V", "Lcom/dorbedex/databinding/LayoutCoinDevelopHistoryItemBinding;", "Lcom/dorbedex/databinding/LayoutCoinDevelopHistoryItemBinding;", "binding", "<init>", "(Lcom/dorbedex/coindetail/ui/adapter/ForkAdapter;Lcom/dorbedex/databinding/LayoutCoinDevelopHistoryItemBinding;)V", "app_fxh_wapRelease"},
      k = 1,
      mv = {1, 4, 1}
   )
   public final class BifurcationViewHolder extends RecyclerView.ViewHolder {
      private final LayoutCoinDevelopHistoryItemBinding binding;

      public BifurcationViewHolder(LayoutCoinDevelopHistoryItemBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final void bind(@NotNull BifurcationData item) {
         Intrinsics.checkNotNullParameter(item, "item");
         TextView textView = this.binding.tvTime;
         Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTime");
         textView.setText(item.getProject());
         textView = this.binding.tvDesc;
         Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDesc");
         textView.setText(item.getRemark());
      }
   }

   @Metadata(
      bv = {1, 0, 3},
      d1 = {"\0\u0012\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"},
      d2 = {"com/feixiaohao/coindetail/ui/adapter/ForkAdapter$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "Lcom/dorbedex/coindetail/model/entity/BifurcationData;", "diffCallback", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "<init>", "()V", "app_fxh_wapRelease"},
      k = 1,
      mv = {1, 4, 1}
   )
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
