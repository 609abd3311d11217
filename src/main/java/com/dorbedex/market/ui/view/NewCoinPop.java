package com.dorbedex.market.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutNewCoinPopItemBinding;
import com.dorbedex.databinding.LayoutToDoPopItemBinding;
import com.dorbedex.market.model.entity.AboutToPublishCoin;
import com.dorbedex.market.model.entity.PublishCoin;

import java.util.List;

import common.base.App.util.DateUtils;
import common.base.App.util.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新币上市/待上市弹窗
 */

public final class NewCoinPop extends PopupWindow {
    /**
     * Only 0 and 1 are handled; any other value leaves both adapters null, so the list stays empty
     * and both setters do nothing.
     */
    private final int type;
    @NonNull
    private final Context context;
    private RecyclerView rcv;
    private Adapter adapter;
    private TodoAdapter todoAdapter;
    // 点击的索引
    private final MutableLiveData<Integer> itemObserver;
    @NonNull
    public final MutableLiveData<Integer> getItemObserver() {
        return this.itemObserver;
    }

    public final void setTodoCoins(@NonNull List<AboutToPublishCoin> coins) {
        if (todoAdapter != null) {
            todoAdapter.submitList(coins);
        }
    }

    /**
     * No-op unless the popup was built with type 0, since only that branch creates adapter.
     */
    public final void setCoins(@NonNull List<PublishCoin> coins) {
        if (adapter != null) {
            adapter.submitList(coins);
        }
    }

    public NewCoinPop(@NonNull Context context , int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.itemObserver = new MutableLiveData();
        // The layout must be inflated and set first, because every lookup below goes through
        // getContentView().
        setContentView(View.inflate(context, R.layout.layout_new_coin_pop, null));
        this.rcv = this.getContentView().findViewById(R.id.rcv_pop_coin);
        TextView tvTime = getContentView().findViewById(R.id.tv_start_time);
        TextView tvLookForward = getContentView().findViewById(R.id.tv_look_forward);
        TextView tvCoinType = getContentView().findViewById(R.id.tv_coin_type);
        // Type 0 keeps the header texts from the layout as they are; type 1 replaces all three
        // headers before attaching its adapter.
        if (type == 0) {
            //新币上市页
            this.adapter = new Adapter(context);
            this.rcv.setAdapter(this.adapter);
        } else if (type == 1) {
            //待上市页
            tvTime.setText(context.getString(R.string.coin_start_time));
            tvLookForward.setText(context.getString(R.string.coin_look_forward));
            tvCoinType.setText(context.getString(R.string.discover_type_text));
            this.todoAdapter = new TodoAdapter(context);
            this.rcv.setAdapter(this.todoAdapter);
        }
        // Only the width is set, to the full screen width, so the height stays at the PopupWindow
        // default.
        this.setWidth(DensityUtils.getScreenWidth());
        this.setFocusable(true);
        this.setTouchable(true);
        // The empty background drawable together with outside-touchable lets a tap outside the
        // window dismiss it, while focusable lets the popup take key input.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        this.getContentView().findViewById(R.id.iv_close_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                dismiss();
            }
        });
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    public final int getType() {
        return this.type;
    }

    /**
     * Lists coins already listed; each row shows symbol, start time, heat stars and mode.
     */
    public final class Adapter extends BaseListAdapter<PublishCoin, NewCoinPop.Adapter.ViewHolder> {
        @NonNull
        private final Context context;

        @Override
        public void onBindViewHolder(@NonNull NewCoinPop.Adapter.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            PublishCoin item = this.getItem(position);
            holder.bind(item);
        }

        @Override
        @NonNull
        public NewCoinPop.Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutNewCoinPopItemBinding binding = LayoutNewCoinPopItemBinding.inflate(LayoutInflater.from(context), parent, false);
            NewCoinPop.Adapter.ViewHolder holder = new NewCoinPop.Adapter.ViewHolder(binding);
            // The listener is attached once per holder and reads the position at click time, so a
            // recycled holder reports the row it currently shows rather than the row it was
            // created for.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The popup closes first, and the index is then queued for observers; the
                    // posted value is the position in the submitted list.
                    dismiss();
                    itemObserver.postValue(Integer.valueOf(holder.getAbsoluteAdapterPosition()));
                }
            });
            return holder;
        }

        @NonNull
        public final Context getContext() {
            return this.context;
        }

        public Adapter(Context context) {
            super(new DiffUtil.ItemCallback<PublishCoin>() {
                @Override
                public boolean areItemsTheSame(@NonNull PublishCoin oldItem, @NonNull PublishCoin newItem) {
                    // Rows count as the same coin when their codes match, even if other fields
                    // differ, so changes to price-like fields update a row in place instead of
                    // replacing it.
                    return Intrinsics.areEqual(oldItem.getCode(), newItem.getCode());
                }

                @Override
                public boolean areContentsTheSame(@NonNull PublishCoin oldItem, @NonNull PublishCoin newItem) {
                    // Contents compare with a null-safe equals of the whole item, so any differing
                    // field triggers a rebind of that row.
                    return Intrinsics.areEqual(oldItem, newItem);
                }
            });
            this.context = context;
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final LayoutNewCoinPopItemBinding binding;

            public final void bind(@NonNull PublishCoin item) {
                TextView textView = this.binding.tvCoinName;
                textView.setText(item.getSymbol());
                textView = this.binding.tvCoinTime;
                // A start time of 0 is treated as unknown and shown as "--"; any other value is
                // formatted with the start-time pattern.
                textView.setText(item.getStarttime() == 0L ? "--" : DateUtils.format(item.getStarttime(), DateUtils.getStartTimeFormat()));
                this.binding.heatView.setStar(item.getHot());
                textView = this.binding.tvType;
                textView.setText(item.getMode());
            }

            public ViewHolder(LayoutNewCoinPopItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Lists coins about to be listed; rows show native name, found time, heat stars and type.
     */
    public final class TodoAdapter extends BaseListAdapter<AboutToPublishCoin, TodoAdapter.ViewHolder> {
        @NonNull
        private final Context context;

        @Override
        public void onBindViewHolder(@NonNull TodoAdapter.ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            AboutToPublishCoin item = this.getItem(position);
            holder.bind(item);
        }

        @Override
        @NonNull
        public TodoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutToDoPopItemBinding binding = LayoutToDoPopItemBinding.inflate(LayoutInflater.from(context), parent, false);
            TodoAdapter.ViewHolder holder = new TodoAdapter.ViewHolder(binding);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                    itemObserver.postValue(Integer.valueOf(holder.getAbsoluteAdapterPosition()));
                }
            });
            return holder;
        }

        @NonNull
        public final Context getContext() {
            return this.context;
        }

        public TodoAdapter(Context context) {
            super(new DiffUtil.ItemCallback<AboutToPublishCoin>() {
                @Override
                public boolean areItemsTheSame(@NonNull AboutToPublishCoin oldItem, @NonNull AboutToPublishCoin newItem) {
                    // Identity uses full equality here, so an item whose fields change is treated
                    // as removed and re-inserted rather than updated in place.
                    return Intrinsics.areEqual(oldItem, newItem);
                }

                @Override
                public boolean areContentsTheSame(@NonNull AboutToPublishCoin oldItem, @NonNull AboutToPublishCoin newItem) {
                    return Intrinsics.areEqual(oldItem, newItem);
                }
            });
            this.context = context;
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final LayoutToDoPopItemBinding binding;

            public final void bind(@NonNull AboutToPublishCoin item) {
                TextView textView = this.binding.tvCoinName;
                textView.setText(item.getNativeName());
                textView = this.binding.tvCoinTime;
                // As in the listed-coin rows, 0 shows "--", but nonzero times use the found-time
                // pattern instead of the start-time one.
                textView.setText(item.getFoundtime() == 0L ? "--" : DateUtils.format(item.getFoundtime(), DateUtils.getFoundTimeFormat()));
                this.binding.heatView.setStar(item.getHot());
                textView = this.binding.tvType;
                textView.setText(item.getType());
            }

            public ViewHolder(LayoutToDoPopItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
