/*
 * Shows a ranked list of users as rows, each giving a rank number, avatar, name, article and
 * follower counts, a badge and a user-type label; tapping a row opens that user's author home
 * page. The adapter diffs submitted lists by user id and, after each list is applied, marks every
 * row changed so the rank is recomputed from its position. Row views come from onCreateViewHolder,
 * and each bind fills every field again because holders are reused.
 */
package com.dorbedex.zoom.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutSubStarItemBinding;
import com.dorbedex.zoom.entity.ZoomStarEntity;

import core.base.common.image.ImageLoader;
import common.base.App.util.DensityUtils;
import common.base.App.util.ViewUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Rows with equal user ids count as the same item, so reordering animates a move rather than a
 * remove and insert.
 */
public final class RankStarSubAdapter extends BaseListAdapter<ZoomStarEntity, RankStarSubAdapter.SubStarViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion();
    private static final DiffUtil.ItemCallback<ZoomStarEntity> diffCallback = new DiffUtil.ItemCallback<ZoomStarEntity>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(@NotNull ZoomStarEntity oldItem, @NotNull ZoomStarEntity newItem) {
            // Intrinsics.areEqual is null-tolerant and otherwise defers to the entity's equals, so
            // a row counts as unchanged only when equals reports it so.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(@NotNull ZoomStarEntity oldItem, @NotNull ZoomStarEntity newItem) {
            return oldItem.getUserid() == newItem.getUserid();
        }
    };

    @Override // com.dorbedex.common.view.recyclerview.BaseListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull SubStarViewHolder holder, int position) {
        // The base adapter's binding runs before the row is filled from the item at this position.
        super.onBindViewHolder(holder, position);
        // The rank shown is taken from the position at bind time; onCurrentListChanged rebinds the
        // rows, so a row that moved with equal contents shows its new rank.
        ZoomStarEntity item = getItem(position);
        holder.bind(item);
    }

    /**
     * This runs after each submitted list has been applied, so the range covers the new list; an
     * empty list gives a count of 0 and marks nothing.
     */
    @Override // androidx.recyclerview.widget.ListAdapter
    public void onCurrentListChanged(@NotNull List<ZoomStarEntity> previousList, @NotNull List<ZoomStarEntity> currentList) {
        // a payload keeps each row's own holder for the rebind
        notifyItemRangeChanged(0, currentList.size(), "rank");
    }

    public RankStarSubAdapter() {
        // The diff callback is passed to the base adapter, which uses it to compare an old list
        // with the next one.
        super(diffCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public SubStarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        LayoutSubStarItemBinding bindingInflate = LayoutSubStarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubStarViewHolder(bindingInflate);
    }

    /**
     * The holder is an inner class, so each instance keeps a reference to its adapter.
     */
    public final class SubStarViewHolder extends RecyclerView.ViewHolder {
        private final LayoutSubStarItemBinding binding;

        public SubStarViewHolder(LayoutSubStarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull ZoomStarEntity item) {
            Context context = binding.getRoot().getContext();
            // rank numbers in this list start at 4
            binding.tvNumber.setNumber(getBindingAdapterPosition() + 4);
            // R.mipmap.ic_my_profile is passed to the loader along with the avatar, and 50 dp is
            // converted to pixels before loading.
            ImageLoader.getInstance().load(binding.getRoot().getContext(), item.getAvatar(), binding.ivAvatar, R.mipmap.ic_my_profile, DensityUtils.dp2px(50));
            TextView tvUserName = binding.tvUserName;
            tvUserName.setText(item.getUsername());
            TextView tvArticleCount = binding.tvArticleCount;
            tvArticleCount.setText(String.valueOf(item.getArticles()));
            TextView tvFansCount = binding.tvFansCount;
            tvFansCount.setText(String.valueOf(item.getFollowcount()));
            ImageView showV = binding.showV;
            // The badge shows only when showv is exactly 1; any other value hides it.
            ViewUtils.setVisible(showV, item.getShowv() == 1);
            // Types 1, 2, 8 and 32 each pick a label string; any other value clears the label so a
            // reused row does not keep the previous user's text.
            int usertype = item.getUsertype();
            if (usertype != 1) {
                if (usertype != 2) {
                    if (usertype != 8) {
                        if (usertype != 32) {
                            TextView tvDesc = binding.tvDesc;
                            tvDesc.setText("");
                        } else {
                            TextView tvDesc2 = binding.tvDesc;
                            tvDesc2.setText(context.getString(R.string.mine_status_official));
                        }
                    } else {
                        TextView tvDesc3 = binding.tvDesc;
                        tvDesc3.setText(context.getString(R.string.mine_status_self_media));
                    }
                } else {
                    TextView tvDesc4 = binding.tvDesc;
                    tvDesc4.setText(context.getString(R.string.mine_status_exchange));
                }
            } else {
                TextView tvDesc5 = binding.tvDesc;
                tvDesc5.setText(context.getString(R.string.mine_status_project));
            }
            // The listener is replaced on every bind and captures this item, so a reused row opens
            // the user it now shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    AuthorHomePageActivityKt.AuthorHomePageNavigator authorHomePageNavigator = AuthorHomePageActivityKt.INSTANCE;
                    ViewGroup root = binding.getRoot();
                    Context context2 = root.getContext();
                    authorHomePageNavigator.openHomePage(context2, item.getUserid());
                }
            });
        }
    }

    /**
     * Holds no members; its private constructor allows only the single static instance created in
     * this class.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
