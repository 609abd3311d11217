package com.dorbedex.rank.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.LayoutWalletFollowItemBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.wallet.WalletDetailsActivity;
import com.dorbedex.wallet.WalletViewModel;
import com.dorbedex.wallet.entity.WalletRanks;
import com.xh.lib.view.BaseTitle;
import com.xh.lib.view.ContentLayout;

import java.util.HashMap;
import java.util.List;

import common.base.App.util.DensityUtils;
import core.base.common.image.ImageLoader;

import app.common.ext.LifecycleExtKt;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\n\b\u0007\u0018\0 \u00102\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002\u0011\u0012B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u0007\u0010\u0005J\u000f\u0010\b\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\b\u0010\u0005R\u001d\u0010\u000e\u001a\u00020\t8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\r\u00a8\u0006\u0013", d2 = {"Lcom/dorbedex/rank/ui/WalletFollowActivity;",
        "Lcom/xh/lib/gui/BaseActivityV1;", "Lcom/dorbedex/databinding/ActivityMyWalletFollowBinding;",
        "L\u02c8\u02c8/\u02bd\u1427;", "\u02bf\u05d9", "()V", "\u02bf\u1d35", "\u02bf\u0640", "\u02c6\u02be",
        "Lcom/dorbedex/wallet/WalletViewModel;", "\u02bc\u1427", "L\u02c8\u02c8/\u02bb\u02bf;", "\u02c6\u02cf",
        "()Lcom/dorbedex/wallet/WalletViewModel;", "mViewModel", "<init>", "\u02bc\u1d4e", "Adapter", "\u1d35\u1d35",
        "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class WalletFollowActivity extends Hilt_WalletFollowActivity {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    private final Lazy viewModelLazy;

    public WalletFollowActivity() {
        WalletFollowFactoryProducer factoryProducer = new WalletFollowFactoryProducer(this);
        viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(WalletViewModel.class), new WalletFollowStoreProducer(this), factoryProducer);
    }

    public static final ContentLayout contentLayoutOf(WalletFollowActivity activity) {
        return activity.getContentLayout();
    }

    public static final WalletViewModel viewModelOf(WalletFollowActivity activity) {
        return activity.getViewModel();
    }

    public static final void applyContentLayout(WalletFollowActivity activity, ContentLayout layout) {
        activity.setContentLayout(layout);
    }

    @Override
    public void loadData() {
        getViewModel().loadRanks(-2, "", null, null, 1, 30, -1, -1);
    }

    @Override
    public void initView() {
        BaseTitle title = getTitleBar();
        if (title != null) {
            title.setTitle(getString(com.dorbedex.R.string.depth_my_follow));
        }
        RecyclerView rcvMyFollow = getBinding().rcvMyFollow;
        DividerItemDecoration decoration = new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setSize(DensityUtils.dp2px(0.5f), DensityUtils.dp2px(0.5f));
        decoration.setDrawable(drawable);
        rcvMyFollow.addItemDecoration(decoration);
        Adapter adapter = new Adapter(this);
        RecyclerView rcvMyFollow1 = getBinding().rcvMyFollow;
        Intrinsics.checkNotNullExpressionValue(rcvMyFollow1, "binding.rcvMyFollow");
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005", d2 = {"",
                "it", "L\u02c8\u02c8/\u02bd\u1427;", "\u1d35\u1d35", "(I)V",
                "com/feixiaohao/rank/ui/WalletFollowActivity$initView$2$1"}, k = 3, mv = {1, 4, 1})
        final class PageLoader extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                loadPage(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void loadPage(int page) {
                WalletFollowActivity.viewModelOf(WalletFollowActivity.this).loadRanks(-2, "", null, null, page, 30, -1, -1);
            }

            public PageLoader() {
                super(1);
            }
        }
        adapter.setOnPreload(new PageLoader());
        rcvMyFollow1.setAdapter(adapter.concatWithFoot());
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"",
                "kotlin.jvm.PlatformType", "it", "L\u02c8\u02c8/\u02bd\u1427;", "\u1d35\u1d35",
                "(Ljava/lang/Integer;)V"}, k = 3, mv = {1, 4, 1})
        final class LayerStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onStateChanged((Integer) o);
                return Unit.INSTANCE;
            }

            public final void onStateChanged(Integer state) {
                ContentLayout layout = WalletFollowActivity.contentLayoutOf(WalletFollowActivity.this);
                if (layout != null) {
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    layout.setCurrentState(state);
                }
            }

            public LayerStateObserver() {
                super(1);
            }
        }
        LifecycleExtKt.observe(this, getViewModel().getLayerState(), new LayerStateObserver());
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Lcom/dorbedex/wallet/entity/WalletRanks;",
                "it", "L\u02c8\u02c8/\u02bd\u1427;", "\u1d35\u1d35", "(Lcom/dorbedex/wallet/entity/WalletRanks;)V"}, k = 3, mv = {1,
                4, 1})
        final class PagingObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onPage((WalletRanks) o);
                return Unit.INSTANCE;
            }

            public final void onPage(@NotNull WalletRanks it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty first page switches the content layout to its empty layer
                if (it.getPage() == 1 && it.getTotalCount() == 0) {
                    ContentLayout layout = WalletFollowActivity.contentLayoutOf(WalletFollowActivity.this);
                    if (layout != null) {
                        layout.setViewLayer(ContentLayout.LAYER_EMPTY);
                    }
                }
                BaseListAdapter target = adapter;
                int page = it.getPage();
                int totalPages = it.getTotalPages();
                int totalCount = it.getTotalCount();
                List list = it.getList();
                target.submitPageNoCallback(new PagingKt<>(totalCount, totalPages, page, list));
            }

            public PagingObserver() {
                super(1);
            }
        }
        LifecycleExtKt.observe(this, getViewModel().getWalletRanks(), new PagingObserver());
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"",
                "kotlin.jvm.PlatformType", "it", "L\u02c8\u02c8/\u02bd\u1427;", "\u1d35\u1d35",
                "(Ljava/lang/Integer;)V"}, k = 3, mv = {1, 4, 1})
        final class LayerStateRefresher extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onStateChanged((Integer) o);
                return Unit.INSTANCE;
            }

            public final void onStateChanged(Integer state) {
                ContentLayout layout = WalletFollowActivity.contentLayoutOf(WalletFollowActivity.this);
                if (layout != null) {
                    Intrinsics.checkNotNullExpressionValue(state, "it");
                    layout.setCurrentState(state);
                }
            }

            public LayerStateRefresher() {
                super(1);
            }
        }
        LifecycleExtKt.observe(this, getViewModel().getLayerState(), new LayerStateRefresher());
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/dorbedex/wallet/entity/WalletRanks$Item;",
                "kotlin.jvm.PlatformType", "it", "L\u02c8\u02c8/\u02bd\u1427;", "\u1d35\u1d35",
                "(Lcom/dorbedex/wallet/entity/WalletRanks$Item;)V"}, k = 3, mv = {1, 4, 1})
        final class ItemClickObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                openDetails((WalletRanks.Item) o);
                return Unit.INSTANCE;
            }

            public final void openDetails(WalletRanks.Item item) {
                WalletDetailsActivity.Companion.start(WalletFollowActivity.this,
                        item.getId());
            }

            public ItemClickObserver() {
                super(1);
            }
        }
        LifecycleExtKt.observe(this, adapter.getClickObserver(), new ItemClickObserver());
        LifecycleExtKt.observe(this, getViewModel().getFollowFlow(), new WalletFollowObserver(adapter));
        @Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Lcom/dorbedex/wallet/entity/WalletRanks$Item;",
                "kotlin.jvm.PlatformType", "it", "L\u02c8\u02c8/\u02bd\u1427;", "\u1d35\u1d35",
                "(Lcom/dorbedex/wallet/entity/WalletRanks$Item;)V"}, k = 3, mv = {1, 4, 1})
        final class FollowClickObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                toggleFollow((WalletRanks.Item) o);
                return Unit.INSTANCE;
            }

            public final void toggleFollow(WalletRanks.Item item) {
                // type is 1 while the wallet is not followed yet, 2 otherwise
                WalletFollowActivity.viewModelOf(WalletFollowActivity.this)
                        .updateFollow(MapsKt.hashMapOf(new Pair<>("id", item.getId()),
                        new Pair<>("type", !item.isFocus() ? 1 : 2)));
            }

            public FollowClickObserver() {
                super(1);
            }
        }
        LifecycleExtKt.observe(this, adapter.getFollowObserver(), new FollowClickObserver());
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion.start(this);
    }

    private final WalletViewModel getViewModel() {
        return (WalletViewModel) this.viewModelLazy.getValue();
    }

    @JvmStatic
    public static final void start(@NotNull Context context) {
        Companion.start(context);
    }

    @Override
    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void initObservers() {
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\b\u0086\u0004\u0018\u00002\u0016\u0012\u0004\u0012\u00020\u0002\u0012\f\u0012\n0\u0003R\u00060\0R\u00020\u00040\u0001:\u0001!B\u000f\u0012\u0006\u0010\u001c\u001a\u00020\u0017\u00a2\u0006\u0004\b\u001f\u0010 J\u0013\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0013\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\u0005\u00a2\u0006\u0004\b\b\u0010\u0007J'\u0010\r\u001a\n0\u0003R\u00060\0R\u00020\u00042\u0006\u0010\n\u001a\u00020\t2\u0006\u0010\f\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ'\u0010\u0012\u001a\u00020\u00112\u000e\u0010\u000f\u001a\n0\u0003R\u00060\0R\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00020\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u0015R\u0019\u0010\u001c\u001a\u00020\u00178\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0019\u001a\u0004\b\u001a\u0010\u001bR\u001c\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00020\u00058\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u0015\u00a8\u0006\"", d2 = {"Lcom/dorbedex/rank/ui/WalletFollowActivity$Adapter;",
            "Lcom/dorbedex/common/view/recyclerview/BaseListAdapter;",
            "Lcom/dorbedex/wallet/entity/WalletRanks$Item;",
            "Lcom/dorbedex/rank/ui/WalletFollowActivity$Adapter$ViewHolder;",
            "Lcom/dorbedex/rank/ui/WalletFollowActivity;", "Landroidx/lifecycle/MutableLiveData;", "\u02bb\u02c9",
            "()Landroidx/lifecycle/MutableLiveData;", "\u02bb\u02ca", "Landroid/view/ViewGroup;", "parent", "",
            "viewType", "\u02bb\u02ce",
            "(Landroid/view/ViewGroup;I)Lcom/dorbedex/rank/ui/WalletFollowActivity$Adapter$ViewHolder;", "holder",
            "position", "L\u02c8\u02c8/\u02bd\u1427;", "\u02bb\u02cb",
            "(Lcom/dorbedex/rank/ui/WalletFollowActivity$Adapter$ViewHolder;I)V", "\u02c9\u02c9",
            "Landroidx/lifecycle/MutableLiveData;", "followObserver", "Landroid/content/Context;", "\u02c8\u02c8",
            "Landroid/content/Context;", "\u02bb\u02c8", "()Landroid/content/Context;", "context", "\u02c6\u02c6",
            "clickObserver", "<init>", "(Lcom/dorbedex/rank/ui/WalletFollowActivity;Landroid/content/Context;)V",
            "ViewHolder", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public final class Adapter extends BaseListAdapter<WalletRanks.Item, Adapter.ViewHolder> {
        @NotNull
        private final Context context;
        private final MutableLiveData<WalletRanks.Item> clickObserver;
        private final MutableLiveData<WalletRanks.Item> followObserver;

        public Adapter(Context context2) {
            super(new DiffUtil.ItemCallback<WalletRanks.Item>() {
                @Override
                public boolean areContentsTheSame(@NotNull WalletRanks.Item oldItem,
                        @NotNull WalletRanks.Item newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }

                @Override
                public boolean areItemsTheSame(@NotNull WalletRanks.Item oldItem,
                        @NotNull WalletRanks.Item newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return oldItem.getId() == newItem.getId();
                }
            });
            this.context = context2;
            this.clickObserver = new MutableLiveData<>();
            this.followObserver = new MutableLiveData<>();
        }

        public static final MutableLiveData clickObserverOf(Adapter adapter) {
            return adapter.clickObserver;
        }

        public static final MutableLiveData followObserverOf(Adapter adapter) {
            return adapter.followObserver;
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final MutableLiveData<WalletRanks.Item> getClickObserver() {
            return this.clickObserver;
        }

        @NotNull
        public final MutableLiveData<WalletRanks.Item> getFollowObserver() {
            return this.followObserver;
        }

        @Override
        public void onBindViewHolder(@NotNull ViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            super.onBindViewHolder(holder, i);
            WalletRanks.Item item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            holder.bind(item);
        }

        @Override
        @NotNull
        public ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutWalletFollowItemBinding binding = LayoutWalletFollowItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "LayoutWalletFollowItemBi\u2026(context), parent, false)");
            ViewHolder holder = new ViewHolder(binding);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    List currentList = Adapter.this.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    WalletRanks.Item item = (WalletRanks.Item) CollectionsKt.getOrNull(currentList,
                            holder.getBindingAdapterPosition());
                    if (item != null) {
                        Adapter.clickObserverOf(Adapter.this).postValue(item);
                    }
                }
            });
            binding.followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    List currentList = Adapter.this.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    WalletRanks.Item item = (WalletRanks.Item) CollectionsKt.getOrNull(currentList,
                            holder.getBindingAdapterPosition());
                    if (item != null) {
                        Adapter.followObserverOf(Adapter.this).postValue(item);
                    }
                }
            });
            return holder;
        }

        @Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\u00078\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\b\u00a8\u0006\f", d2 = {"Lcom/dorbedex/rank/ui/WalletFollowActivity$Adapter$ViewHolder;",
                "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;",
                "Lcom/dorbedex/wallet/entity/WalletRanks$Item;", "item", "L\u02c8\u02c8/\u02bd\u1427;",
                "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
                "(Lcom/dorbedex/wallet/entity/WalletRanks$Item;)V",
                "Lcom/dorbedex/databinding/LayoutWalletFollowItemBinding;",
                "Lcom/dorbedex/databinding/LayoutWalletFollowItemBinding;", "binding", "<init>",
                "(Lcom/dorbedex/rank/ui/WalletFollowActivity$Adapter;Lcom/dorbedex/databinding/LayoutWalletFollowItemBinding;)V",
                "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final LayoutWalletFollowItemBinding binding;

            public ViewHolder(LayoutWalletFollowItemBinding binding2) {
                super(binding2.getRoot());
                this.binding = binding2;
            }

            public final void bind(@NotNull WalletRanks.Item item) {
                Intrinsics.checkNotNullParameter(item, "item");
                ImageView imageView = this.binding.walletLogo;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.walletLogo");
                ImageLoader.load(imageView, item.getLogo());
                TextView textView = this.binding.tvWalletName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvWalletName");
                textView.setText(item.getName());
                LinearLayout linearLayout = this.binding.followBtn;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.followBtn");
                linearLayout.setSelected(!item.isFocus());
                TextView textView2 = this.binding.tvFollow;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvFollow");
                textView2.setSelected(!item.isFocus());
                TextView textView3 = this.binding.tvFollow;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvFollow");
                textView3.setText(item.isFocus() ? WalletFollowActivity.this.getString(com.dorbedex.R.string.self_focus_c) : "+ " + WalletFollowActivity.this.getString(com.dorbedex.R.string.self_focus));
            }
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/feixiaohao/rank/ui/WalletFollowActivity$\u1d35\u1d35",
            "", "Landroid/content/Context;", "context", "L\u02c8\u02c8/\u02bd\u1427;",
            "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
            "(Landroid/content/Context;)V", "<init>", "()V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
    public static final class Companion {
        private Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, WalletFollowActivity.class));
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
