/*
 * Shows one paged list of platform market pairs, with the page kind and an exchange code taken
 * from the fragment arguments. onViewCreated reads the arguments, sets the subtitle and wires an
 * adapter whose preload callback asks the fragment-scoped PlatformViewModel for further pages.
 * Observers on that view model switch the content layer and feed each page to the adapter. Sort
 * changes and, for type 0 only, market filter changes from the activity-scoped
 * PlatformSpotViewModel restart loading at page 1 with the current exchange code, market, sort key
 * and order.
 */
package com.dorbedex.platform.platFormDetail.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.R;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.common.view.SortView;
import com.dorbedex.mine.ui.NetWorkSwitchActivity;
import com.dorbedex.platform.model.PlatformViewModel;
import com.dorbedex.platform.platFormDetail.model.PlatformSpotViewModel;
import com.dorbedex.platform.platFormDetail.model.entity.PlatformPair;
import com.xh.lib.view.ContentLayout;

import java.util.HashMap;
import java.util.List;

import app.common.ext.LifecycleExtKt;
import app.common.widget.sort.OnSortChangeListener;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public final class PlatformMarketSubFragment extends Hilt_PlatformMarketSubFragment {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Stays 0 until onViewCreated reads the arguments. It chooses the subtitle and the market
     * code, and only type 0 enables the market filter wiring.
     */
    private int type;

    /**
     * Null means no market filter. It is set only by the type 0 filter observer, where the
     * localized all label also maps back to null.
     */
    private String market;

    @NotNull
    private final Lazy mViewModel;

    /**
     * Uses the activity's store and factory, so the same instance is shared with anything else in
     * the activity that uses that store, unlike mViewModel.
     */
    private final Lazy spotViewModel;
    /**
     * Created lazily on the first findCachedView call and emptied in onDestroyView.
     */
    private HashMap viewCache;
    private String exchangeCode;
    private SortView.SortOption sortInfo;

    public PlatformMarketSubFragment() {
        // Scoped to this fragment's own store, with null leaving the default factory in use.
        this.mViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlatformViewModel.class), () -> getViewModelStore(), null);
        this.spotViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlatformSpotViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory());

        // Kept non-null so requests never carry a null exchange code, even before the arguments
        // are read.
        this.exchangeCode = "";

        // Default option until the sort view reports a change. Its key and order go out with every
        // page request.
        this.sortInfo = new SortView.SortOption();
    }

    // Maps the page type to the market code sent with the request; unknown types fall back to 0.
    private int resolveMarketCode() {
        // Types 0, 1, 2 and 4 map to the same number, so type 2 sends 2. Type 3, like type 0,
        // sends 0.
        int marketCode = 0;

        switch (this.type) {
            case 0:
                break;

            case 1:
                marketCode = 1;
                break;


            case 2:
                marketCode = 2;
                break;

            case 4:
                marketCode = 4;
                break;
        }

        return marketCode;
    }

    private final void loadPage(final int page) {
        // Every request asks for 30 items. Callers pass 1 to restart after a sort or filter
        // change, or the page number that the adapter's preload asks for.
        getMViewModel().loadPlatformMarket(resolveMarketCode(), this.exchangeCode, this.market, this.sortInfo.getSortKey(), this.sortInfo.getSortOrder(), page, 30);
    }

    @NotNull
    public final PlatformViewModel getMViewModel() {
        return (PlatformViewModel) this.mViewModel.getValue();
    }

    private final PlatformSpotViewModel getSpotViewModel() {
        return (PlatformSpotViewModel) this.spotViewModel.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // A missing bundle or missing key gives type 0.
        this.type = arguments != null ? arguments.getInt("type") : 0;

        String exchangeCode;
        // Falls back to an empty string when there is no bundle or the key is absent.
        if (arguments == null || (exchangeCode = arguments.getString("exchangeCode")) == null) {
            exchangeCode = "";
        }
        this.exchangeCode = exchangeCode;

        // Types 0, 1 and 4 show futures_volume and type 2 shows future_option_coin. Any other type
        // keeps the title set by the layout.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type != 2) {
                    if (this.type == 4) {
                        getBinding().subTitle.setTitle(getString(R.string.futures_volume));
                    }
                } else {
                    getBinding().subTitle.setTitle(getString(R.string.future_option_coin));
                }
            } else {
                getBinding().subTitle.setTitle(getString(R.string.futures_volume));
            }
        } else {
            getBinding().subTitle.setTitle(getString(R.string.futures_volume));
        }

        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // This must come after type is read above, or the adapter would always get market code 0.
        final PlatformMarketAdapter adapter = new PlatformMarketAdapter(contextRequireContext, resolveMarketCode());
        // The adapter reports which page it wants next, and that page is requested with the
        // current filters and sort.
        adapter.setOnPreload(new Function1<Integer, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Integer num) {
                invoke(num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int page) {
                PlatformMarketSubFragment.this.loadPage(page);
            }
        });
        RecyclerView rcvPlatformMarket = getBinding().rcvPlatformMarket;
        Intrinsics.checkNotNullExpressionValue(rcvPlatformMarket, "binding.rcvPlatformMarket");
        rcvPlatformMarket.setAdapter(adapter.concatWithFoot());

        getBinding().subTitle.setSortImp(new OnSortChangeListener() {
            @Override
            public final void onSortChanged(SortView.SortOption sortOption) {
                // The option is stored before loadPage because loadPage reads sortInfo. Restarting
                // at page 1 keeps pages fetched under the old order from mixing with the new ones.
                PlatformMarketSubFragment.this.sortInfo = sortOption;
                PlatformMarketSubFragment.this.loadPage(1);
            }
        });
        // Forwards each loading state integer to the content layout. The update is skipped when
        // the layout is absent.
        LifecycleExtKt.observe(this, getMViewModel().getLayerState(), new Function1<Integer, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(Integer num) {
                invoke2(num);
                return Unit.INSTANCE;
            }

            public final void invoke2(Integer it) {
                ContentLayout contentLayout = PlatformMarketSubFragment.this.getContentLayout();
                if (contentLayout != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    contentLayout.setCurrentState(it.intValue());
                }
            }
        });
        LifecycleExtKt.observe(this, getMViewModel().getMarketPairs(), new Function1<PagingKt<PlatformPair>, Unit>() {
            @Override // kotlin.jvm.functions.Function1
            public Unit invoke(PagingKt<PlatformPair> pagingKt) {
                invoke2(pagingKt);
                return Unit.INSTANCE;
            }

            public final void invoke2(@NotNull PagingKt<PlatformPair> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A total count of 0 shows the empty layer, and any other count shows the content
                // layer.
                if (it.getTotal_count() == 0) {
                    ContentLayout contentLayout = PlatformMarketSubFragment.this.getContentLayout();
                    if (contentLayout != null) {
                        contentLayout.setViewLayer(ContentLayout.LAYER_EMPTY);
                    }
                } else {
                    ContentLayout contentLayout2 = PlatformMarketSubFragment.this.getContentLayout();
                    if (contentLayout2 != null) {
                        contentLayout2.setViewLayer(ContentLayout.LAYER_CONTENT);
                    }
                }
                // For type 0 only, the all label is inserted at index 0 ahead of the received
                // pairs and the list is handed to the shared spot view model as the filter
                // choices. For example, pairs [A, B] become [all, A, B].
                if (PlatformMarketSubFragment.this.type == 0) {
                    List mutableList = CollectionsKt.toMutableList(it.getPairs());
                    String string = PlatformMarketSubFragment.this.getString(R.string.depth_all);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.depth_all)");
                    mutableList.add(0, string);
                    PlatformMarketSubFragment.this.getSpotViewModel().setMarkets(mutableList);
                }

                // Each page reaches the adapter after the layer has been switched.
                adapter.submitPageNoCallback(it);
            }
        });
        // The market filter is observed only for type 0, so for other types market stays null.
        if (this.type == 0) {
            LifecycleExtKt.observe(this, getSpotViewModel().getMarketFilter(), new Function1<String, Unit>() {
                @Override // kotlin.jvm.functions.Function1
                public Unit invoke(String str) {
                    invoke2(str);
                    return Unit.INSTANCE;
                }

                public final void invoke2(@NotNull String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Picking the all label clears the filter. Any other value becomes the market
                    // sent with the reload from page 1.
                    PlatformMarketSubFragment.this.market = Intrinsics.areEqual(it, PlatformMarketSubFragment.this.getString(R.string.depth_all)) ? null : it;
                    PlatformMarketSubFragment.this.loadPage(1);
                }
            });
        }
    }

    @Override
    public void loadData() {
        // The first page, using whatever sort and market are current.
        loadPage(1);
    }

    @Override
    public void openNetworkSwitch() {
        // Opens the network switch screen using the host activity as the starting context.
        NetWorkSwitchActivity.Companion companion = NetWorkSwitchActivity.Companion;
        FragmentActivity activityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityRequireActivity, "requireActivity()");
        companion.start(activityRequireActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so the cache is emptied to keep
        // lookups from returning them once the view is recreated.
        clearViewCache();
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
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View viewFindViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final PlatformMarketSubFragment newInstance(int type, @NotNull String exchangeCode) {
            Intrinsics.checkNotNullParameter(exchangeCode, "exchangeCode");
            PlatformMarketSubFragment fragment = new PlatformMarketSubFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("exchangeCode", exchangeCode);

            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
