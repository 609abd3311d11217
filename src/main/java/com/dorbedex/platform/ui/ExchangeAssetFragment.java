/*
 * Shows a paged, sortable list of exchange assets backed by PlatformViewModel. Every request,
 * whether the first load, a pull-to-refresh, a sort change or a preload of a later page, goes
 * through the view model's loadData with a page size of 20, an empty string and the sort order
 * taken from the shared sortInfo field. Results come back through the observed paging data, which
 * switches the content layer, stops the refresh spinner and hands the page to
 * ExchangeAssetAdapter. onViewCreated must assign the adapter before it starts observing, because
 * the observer reads the adapter through a getter that throws while the field is still null.
 */
package com.dorbedex.platform.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorbedex.R;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.common.view.SortView;
import com.dorbedex.common.view.recyclerview.BaseListAdapter;
import com.dorbedex.databinding.ItemPlatformExchangeAssetBinding;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.platform.model.PlatformViewModel;
import com.dorbedex.platform.platFormDetail.ui.PlatformDetailsActivityKt;
import com.xh.lib.view.ContentLayout;

import java.util.Arrays;
import java.util.HashMap;

import core.base.common.image.ImageLoader;
import core.base.App.format.NumberFormatHelper;
import core.data.entity.platform.model.ExchangeAsset;
import app.common.ext.LifecycleExtKt;
import core.widget.dialog.TipDialog;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class is annotated for Hilt injection, and getBinding, getContentLayout and getMContext are
 * inherited rather than declared here.
 */
@AndroidEntryPoint
public final class ExchangeAssetFragment extends Hilt_ExchangeAssetFragment {
    /**
     * Holds the factory method that newInstance delegates to.
     */
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    private final Lazy viewModel;
    /**
     * Stays null until onViewCreated runs, and reads through access$getAdapter$p throw
     * UninitializedPropertyAccessException until then.
     */
    private ExchangeAssetAdapter adapter;
    /**
     * Holds the last sort option chosen, is replaced only by onSortClick, and is read by every
     * load request.
     */
    private SortView.SortOption sortInfo;
    /**
     * Maps view ids to found views, is created lazily by findCachedView and is emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    public ExchangeAssetFragment() {
        super();
        // The store producer returns this fragment's ViewModelStore, and the null factory producer
        // makes the lazy fall back to the fragment's default factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlatformViewModel.class), () -> getViewModelStore(), null);
        // Starts with a default option so that loadData() and loadPage() have a sort order to
        // send before the user taps the sort header.
        this.sortInfo = new SortView.SortOption();
    }

    @NotNull
    public final PlatformViewModel getViewModel() {
        return (PlatformViewModel) viewModel.getValue();
    }

    /**
     * Turns a null order into an empty string, so loadData always receives a non-null sort
     * argument, for example a null order is sent as "".
     */
    private final String getSortOrder(SortView.SortOption sortOption) {
        String order;
        if (sortOption.getSortOrder() == null) {
            order = "";
        } else {
            order = sortOption.getSortOrder();
            // getSortOrder is read a second time here, and this check throws if that second read
            // returns null.
            Intrinsics.checkNotNullExpressionValue(order, "sortInfo.order");
        }
        return order;
    }

    /**
     * Loads the page with the current sort. The page size must stay 20, the same as in loadData()
     * and onSortClick(), or page boundaries will not line up.
     */
    private final void loadPage(int page) {
        getViewModel().loadData(page, 20, "", getSortOrder(this.sortInfo));
    }

    @Override
    public void loadData() {
        getViewModel().loadData(1, 20, "", getSortOrder(this.sortInfo));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView textView = getBinding().volumeSort;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The string resource is a format pattern whose placeholder receives the currency unit
        // from NumberFormatHelper.
        String string = getString(R.string.exchange_property_power);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exchange_property_power)");
        Object[] formatArgs = {NumberFormatHelper.getCurrencyUnit()};
        String format = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        // Each tap reads the option currently held by the SortView and reloads the list from page
        // 1.
        getBinding().volumeSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ExchangeAssetFragment exchangeAssetFragment = ExchangeAssetFragment.this;
                SortView sortView = exchangeAssetFragment.getBinding().volumeSort;
                Intrinsics.checkNotNullExpressionValue(sortView, "binding.volumeSort");
                exchangeAssetFragment.onSortClick(sortView);
            }
        });
        // A pull-to-refresh only starts the reload, and the spinner is stopped later by the paging
        // observer when data arrives.
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                ExchangeAssetFragment.this.loadData();
            }
        });
        // Tapping the tips view opens an explanatory dialog with a title, a title color and a
        // single positive button.
        getBinding().tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // getMContext() may return null. checkNotNull then throws, so this dialog
                // can only open while the fragment is attached.
                Context context = ExchangeAssetFragment.this.getMContext();
                Intrinsics.checkNotNull(context);
                TipDialog.TipDialogBuilder tipDialogBuilder = new TipDialog.TipDialogBuilder(context);
                Context activityContext = ExchangeAssetFragment.this.getMContext();
                Intrinsics.checkNotNull(activityContext);
                TipDialog.TipDialogBuilder builderTitle = tipDialogBuilder.setTitle(activityContext.getString(R.string.platform_exchange_title));
                Context activityContext2 = ExchangeAssetFragment.this.getMContext();
                Intrinsics.checkNotNull(activityContext2);
                TipDialog.TipDialogBuilder builderTitleColor = builderTitle.setTitleColor(activityContext2.getResources().getColor(R.color.main_text_color));
                Context activityContext3 = ExchangeAssetFragment.this.getMContext();
                Intrinsics.checkNotNull(activityContext3);
                TipDialog.TipDialogBuilder builderBtnText = builderTitleColor.setPositiveText(activityContext3.getString(R.string.discover_i_know));
                Context activityContext4 = ExchangeAssetFragment.this.getMContext();
                Intrinsics.checkNotNull(activityContext4);
                builderBtnText.setPositiveColor(activityContext4.getResources().getColor(R.color.colorPrimary)).show();
            }
        });
        // requireContext throws IllegalStateException when the fragment is detached, and the
        // adapter keeps this context for inflating rows, loading images and opening the detail
        // screen.
        final Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        final ExchangeAssetAdapter assetAdapter = new ExchangeAssetAdapter(requireContext);
        // The adapter calls this with a page number, and the boxed invoke unwraps the Number and
        // forwards it to invoke(int), which goes to loadPage.
        assetAdapter.setOnPreload(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int it) {
                loadPage(it);
            }
        });
        this.adapter = assetAdapter;
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        ExchangeAssetAdapter listAdapter = this.adapter;
        // This check cannot fire here because the field was assigned just above, but it keeps the
        // same "mAdapter" guard used by the getter.
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        // The RecyclerView gets the adapter returned by concatWithFoot, not the bare adapter.
        recyclerView.setAdapter(listAdapter.concatWithFoot());
        // The observer is bound to this fragment's lifecycle, and on each emission it shows the
        // content layer, ends any refresh and submits the page.
        LifecycleExtKt.observe(this, getViewModel().getPagingData(), new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((PagingKt) o);
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull PagingKt paging) {
                Intrinsics.checkNotNullParameter(paging, "it");
                ContentLayout contentLayout = ExchangeAssetFragment.this.getContentLayout();
                // When there is no content layout, the layer switch is skipped and the list is
                // still updated.
                if (contentLayout != null) {
                    contentLayout.setViewLayer(ContentLayout.LAYER_CONTENT);
                }
                SwipeRefreshLayout swipeRefreshLayout = ExchangeAssetFragment.this.getBinding().refreshLayout;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.refreshLayout");
                swipeRefreshLayout.setRefreshing(false);
                // This goes through the static getter, which throws if the adapter field is null.
                ExchangeAssetFragment.access$getAdapter$p(ExchangeAssetFragment.this).submitPageNoCallback(paging);
            }
        });
    }

    @Override
    public void openNetworkSwitch() {
        NetWorkSwitchActivity.Companion companion = NetWorkSwitchActivity.Companion;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        companion.start(requireActivity);
    }

    /**
     * Views that are not a SortView are ignored, while for a SortView the option is stored first
     * so that later preloads use the same order as this reload of page 1.
     */
    public final void onSortClick(@NotNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v instanceof SortView) {
            SortView.SortOption sortInfo = ((SortView) v).getSortInfo();
            Intrinsics.checkNotNullExpressionValue(sortInfo, "v.sortInfo");
            this.sortInfo = sortInfo;
            getViewModel().loadData(1, 20, "", getSortOrder(this.sortInfo));
        }
    }

    @JvmStatic
    @NotNull
    public static final ExchangeAssetFragment newInstance() {
        return companion.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * The private constructor and the marker overload let only the enclosing class create the
     * single instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final ExchangeAssetFragment create() {
            return new ExchangeAssetFragment();
        }
    }

    /**
     * Rows are diffed by platformId for identity and by equals for content, for example the same
     * platformId with a new price counts as a changed row rather than a new one.
     */
    public static final class ExchangeAssetAdapter extends BaseListAdapter<ExchangeAsset, ExchangeAssetAdapter.ViewHolder> {
        /**
         * Both formatters are fields of the adapter, so every row shares them, which is why bind
         * resets them before formatting.
         */
        private final NumberFormatHelper.VolumeFormatter localPriceFormatter;
        private final NumberFormatHelper.VolumeFormatter usdPriceFormatter;
        @NotNull
        private final Context context;

        public ExchangeAssetAdapter(@NotNull Context context) {
            super(new DiffUtil.ItemCallback<ExchangeAsset>() {
                @Override
                public boolean areContentsTheSame(@NotNull ExchangeAsset oldItem, @NotNull ExchangeAsset newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem, newItem);
                }

                @Override
                public boolean areItemsTheSame(@NotNull ExchangeAsset oldItem, @NotNull ExchangeAsset newItem) {
                    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                    Intrinsics.checkNotNullParameter(newItem, "newItem");
                    return Intrinsics.areEqual(oldItem.getPlatformId(), newItem.getPlatformId());
                }
            });
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.localPriceFormatter = new NumberFormatHelper.VolumeFormatter();
            this.usdPriceFormatter = new NumberFormatHelper.VolumeFormatter();
        }

        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @Override
        public void onBindViewHolder(@NotNull ExchangeAssetAdapter.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            super.onBindViewHolder(holder, position);
            ExchangeAsset item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            holder.bind(item);
        }

        @Override
        @NotNull
        public ExchangeAssetAdapter.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ItemPlatformExchangeAssetBinding binding = ItemPlatformExchangeAssetBinding.inflate(LayoutInflater.from(this.context), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "ItemPlatformExchangeAsse\u2026lse\n                    )");
            return new ExchangeAssetAdapter.ViewHolder(binding);
        }

        /**
         * The holder is an inner class so that bind can reach the adapter's shared formatters and
         * context.
         */
        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemPlatformExchangeAssetBinding binding;

            public ViewHolder(@NotNull ItemPlatformExchangeAssetBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            /**
             * Fills every field of the row from one item, and each value is overwritten so that a
             * recycled row keeps nothing from its earlier item.
             */
            public final void bind(@NotNull final ExchangeAsset item) {
                Intrinsics.checkNotNullParameter(item, "item");
                // The reset calls clear the value and options left over from the previous bind,
                // because the builders below only set some options.
                localPriceFormatter.reset();
                usdPriceFormatter.reset();
                TextView textView = binding.tvCoinName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCoinName");
                textView.setText(item.getName());
                ImageLoader instance = ImageLoader.getInstance();
                // R.mipmap.default_coin is passed to the image loader as the fallback image for
                // the logo.
                instance.load(ExchangeAssetAdapter.this.getContext(), item.getLogo(), binding.ivLogo, R.mipmap.default_coin);
                TextView textView2 = binding.tvLocalPrice;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLocalPrice");
                // Formats the price without a sign and abbreviated, with no unit set explicitly.
                textView2.setText(localPriceFormatter.setValue(item.getPrice()).setSign(false).setAbbreviate(true).build().format());
                TextView textView3 = binding.tvOtherPrice;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvOtherPrice");
                // Formats the same price value again with the "usd" unit and with the currency
                // shown, so any difference between the two labels comes from the formatter
                // options.
                textView3.setText(usdPriceFormatter.setValue(item.getPrice()).setUnit("usd").setShowCurrency(true).setAbbreviate(true).build().format());
                // The cast narrows the rank to the int that setNumber takes.
                binding.rankView.setNumber((int) item.getRank());
                // The listener is replaced on every bind and captures this item, so a recycled row
                // opens the platform it currently shows.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        PlatformDetailsActivityKt.start(ExchangeAssetAdapter.this.getContext(), item.getPlatformId(), item.getName());
                    }
                });
                binding.tvNumber.setNumber(item.getVolume());
            }
        }
    }

    /**
     * The static access methods below forward to members of the given fragment instance.
     */
    public static final /* synthetic */ ContentLayout access$getContentLayout(ExchangeAssetFragment $receiver) {
        return $receiver.getContentLayout();
    }

    public static final /* synthetic */ Context access$getActivityContext(ExchangeAssetFragment $receiver) {
        return $receiver.getMContext();
    }

    public static final /* synthetic */ void access$loadPageOf(ExchangeAssetFragment $receiver, int page) {
        $receiver.loadPage(page);
    }

    /**
     * Throws UninitializedPropertyAccessException with the name "mAdapter" while the adapter has
     * not been assigned.
     */
    public static final /* synthetic */ ExchangeAssetAdapter access$getAdapter$p(ExchangeAssetFragment $receiver) {
        ExchangeAssetAdapter adapter = $receiver.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        return adapter;
    }

    /**
     * Assigns the adapter field directly, without the null check used by the getter.
     */
    public static final /* synthetic */ void access$setAdapter$p(ExchangeAssetFragment $receiver, ExchangeAssetAdapter adapter) {
        $receiver.adapter = adapter;
    }
}
