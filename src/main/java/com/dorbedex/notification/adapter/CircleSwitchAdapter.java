package com.dorbedex.notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.ItemZoomNotificationBinding;
import com.dorbedex.notification.entity.CircleEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import core.debug.log.DebugLogger;
import common.base.App.util.ViewUtils;
import core.base.common.image.ImageLoader;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010!\n\u0002\u0010\u000e\n\u0002\b\u000b\u0018\0 \u001b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0002\u001c\u001dB\u0007\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u0013\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00020\u0004\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u001f\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u001f\u0010\u0010\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0013\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00130\u0012\u00a2\u0006\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00020\u00048\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001e", d2 = {"Lcom/dorbedex/notification/adapter/CircleSwitchAdapter;", "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;", "Lcom/dorbedex/notification/entity/CircleEntity;", "Lcom/dorbedex/notification/adapter/CircleSwitchAdapter$CircleViewHolder;", "Landroidx/lifecycle/MutableLiveData;", "\u02bb\u02c6", "()Landroidx/lifecycle/MutableLiveData;", "holder", "", "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02c8", "(Lcom/dorbedex/notification/adapter/CircleSwitchAdapter$CircleViewHolder;I)V", "Landroid/view/ViewGroup;", "parent", "viewType", "\u02bb\u02c9", "(Landroid/view/ViewGroup;I)Lcom/dorbedex/notification/adapter/CircleSwitchAdapter$CircleViewHolder;", "", "", "\u02bb\u02bf", "()Ljava/util/List;", "\u02c6\u02c6", "Landroidx/lifecycle/MutableLiveData;", "itemClickObserver", "<init>", "()V", "\u02c8\u02c8", "CircleViewHolder", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class CircleSwitchAdapter extends BaseListAdapter<CircleEntity, CircleSwitchAdapter.CircleViewHolder> {
    @NotNull
    public static final Companion companion = new Companion(null);
    private static final DiffUtil.ItemCallback<CircleEntity> diffCallback = new DiffUtil.ItemCallback<CircleEntity>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(@NotNull CircleEntity oldItem, @NotNull CircleEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            DebugLogger.log("devtest: oldItem.userid=" + oldItem.isOn() + "--newItem.userid=" + newItem.isOn());
            return Intrinsics.areEqual(oldItem.getUserid(), newItem.getUserid()) && oldItem.isOn() == newItem.isOn();
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(@NotNull CircleEntity oldItem, @NotNull CircleEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getUserid(), newItem.getUserid());
        }
    };
    private final MutableLiveData<CircleEntity> itemClickObserver = new MutableLiveData<>();

    public CircleSwitchAdapter() {
        super(diffCallback);
    }

    @NotNull
    public final List<String> getUserIds() {
        List<String> list = new ArrayList<>();
        for (CircleEntity it : getCurrentList()) {
            list.add(it.getUserid());
        }
        return list;
    }

    @NotNull
    public final MutableLiveData<CircleEntity> getItemClickObserver() {
        return this.itemClickObserver;
    }

    /** The first row named in userIds, or null. */
    @Nullable
    public final CircleEntity get(@NotNull String[] userIds) {
        List<String> keys = Arrays.asList(userIds);
        for (CircleEntity item : getCurrentList()) {
            if (keys.contains(item.getUserid())) {
                return item;
            }
        }
        return null;
    }

    /** Gives every row named in userIds the push state of value. */
    public final void set(@NotNull String[] userIds, @NotNull CircleEntity value) {
        List<String> keys = Arrays.asList(userIds);
        List<CircleEntity> list = new ArrayList<>();
        for (CircleEntity item : getCurrentList()) {
            list.add(keys.contains(item.getUserid()) ? item.copy(item.getUserid(), item.getUserName(), item.getAvatar(),
                    item.getShowV(), value.getFollow(), value.getLoading()) : item);
        }
        submitList(list);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull CircleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        CircleEntity item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public CircleViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemZoomNotificationBinding binding = ItemZoomNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemZoomNotificationBind\u2026.context), parent, false)");
        return new CircleViewHolder(binding, this.itemClickObserver);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u001c\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0005\u00a8\u0006\b", d2 = {"com/feixiaohao/notification/adapter/CircleSwitchAdapter$\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "Lcom/dorbedex/notification/entity/CircleEntity;", "diffCallback", "Landroidx/recyclerview/widget/DiffUtil$ItemCallback;", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\r\u001a\u00020\n\u0012\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\u0007\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u001c\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\bR\u0016\u0010\r\u001a\u00020\n8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\f\u00a8\u0006\u0010", d2 = {"Lcom/dorbedex/notification/adapter/CircleSwitchAdapter$CircleViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lcom/dorbedex/notification/entity/CircleEntity;", "item", "L\u02c8\u02c8/\u02bd\u1427;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(Lcom/dorbedex/notification/entity/CircleEntity;)V", "Landroidx/lifecycle/MutableLiveData;", "Landroidx/lifecycle/MutableLiveData;", "itemObserver", "Lcom/dorbedex/databinding/ItemZoomNotificationBinding;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "Lcom/dorbedex/databinding/ItemZoomNotificationBinding;", "binding", "<init>", "(Lcom/dorbedex/databinding/ItemZoomNotificationBinding;Landroidx/lifecycle/MutableLiveData;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class CircleViewHolder extends RecyclerView.ViewHolder {
        private final ItemZoomNotificationBinding binding;
        private final MutableLiveData<CircleEntity> itemObserver;

        public CircleViewHolder(@NotNull ItemZoomNotificationBinding binding, @NotNull MutableLiveData<CircleEntity> itemObserver) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(itemObserver, "itemObserver");
            this.binding = binding;
            this.itemObserver = itemObserver;
        }

        // Gives the click listener access to the holder's observer.
        public static final MutableLiveData getItemObserver(CircleViewHolder holder) {
            return holder.itemObserver;
        }

        public final void bind(@NotNull final CircleEntity item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ImageLoader imageLoader = ImageLoader.getInstance();
            ViewGroup root = this.binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            imageLoader.load(root.getContext(), item.getAvatar(), this.binding.ivAvatar);
            ImageView ivKol = this.binding.ivKol;
            Intrinsics.checkNotNullExpressionValue(ivKol, "binding.ivKol");
            ViewUtils.setVisible(ivKol, item.getShowV());
            TextView tvAvatarName = this.binding.tvAvatarName;
            Intrinsics.checkNotNullExpressionValue(tvAvatarName, "binding.tvAvatarName");
            tvAvatarName.setText(item.getUserName());
            DebugLogger.log("devtest:isOn=" + item.isOn());
            SwitchCompat nightSwitch = this.binding.nightSwitch;
            Intrinsics.checkNotNullExpressionValue(nightSwitch, "binding.nightSwitch");
            nightSwitch.setChecked(item.isOn());
            this.binding.nightSwitch.jumpDrawablesToCurrentState();
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    CircleSwitchAdapter.CircleViewHolder.getItemObserver(CircleSwitchAdapter.CircleViewHolder.this).postValue(item);
                }
            });
        }
    }
}
