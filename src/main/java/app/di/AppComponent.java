/*
 * Declares the dependency graph as a tree: the singleton application component at the root, one
 * activity-retained child holding the activity and view-model children, and fragments beneath
 * activities. Each parent binds Hilt's generic builder type to its child's builder, and Hilt's
 * managers fetch those builders through the entry-point interfaces the components extend. The key
 * module and binding module lists together decide which view models Hilt's factory can create.
 */
package app.di;

import app.di.providers.ApiModule;
import app.mine.di.NetWorkSwitchActivity_GeneratedInjector;
import app.mine.di.NetWorkSwitchViewModel_HiltModules;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The application's component, which BaseApplication builds. Dagger's processor writes its
 * implementation (DaggerAppComponent); the nested subcomponents are the activity-retained,
 * activity, fragment and view-model components that the Hilt_X bases and Hilt's view-model
 * factory reach through their entry points. Each is a GeneratedComponent, which Hilt's
 * EntryPoints require of a component before they cast it to an entry point.
 */
@Singleton
@Component(modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        ApiModule.class,
        AppComponent.SubcomponentsModule.class})
public interface AppComponent extends AppInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ApiModule.Services,
        GeneratedComponent {

    // Static entry to the generated builder. The caller must supply the ApplicationContextModule
    // before build, since that module wraps a Context and Dagger cannot create it unaided.
    static Builder builder() {
        return DaggerAppComponent.builder();
    }

    // Dagger implements this builder; appModule is its only setter and build is its only way to
    // finish.
    @Component.Builder
    interface Builder {
        /**
         * Takes the module carrying the application Context; omitting it makes build throw
         * IllegalStateException.
         */
        Builder appModule(ApplicationContextModule module);

        AppComponent build();
    }

    // Declares RetainedC as the root's only child, which gives the root a binding for
    // RetainedC.Builder.
    @Module(subcomponents = RetainedC.class)
    interface SubcomponentsModule {
        /**
         * Exposes the child builder under Hilt's generic type, which the root's retained-builder
         * entry point returns to Hilt's manager; without this binding the component does not
         * compile.
         */
        @Binds
        ActivityRetainedComponentBuilder retained(RetainedC.Builder builder);
    }

    // One instance per retained activity scope, outliving configuration changes. Its key modules
    // feed the view-model keys that Hilt's factory accepts, and each entry is paired with a
    // binding module in ViewModelC. A view model with a key but no binding fails when the factory
    // creates it.
    @ActivityRetainedScoped
    @Subcomponent(modules = {
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            com.dorbedex.mine.model.MineViewModel_HiltModules.KeyModule.class,
            com.dorbedex.market.model.FuturesViewModel_HiltModules.KeyModule.class,
            NetWorkSwitchViewModel_HiltModules.KeyModule.class,
            com.dorbedex.statistics.FilterCoinViewModel_HiltModules.KeyModule.class,
            com.dorbedex.statistics.TrendViewModel_HiltModules.KeyModule.class,
            app.statistics.StatisticsViewModelModule.StatisticsViewModelClassName.class,
            com.dorbedex.wallet.WalletViewModel_HiltModules.KeyModule.class,
            app.coindetail.remote.BriefViewModelModule.BriefViewModelKey.class,
            app.coindetail.remote.CoinMoreAndNullViewModelModule.CoinMoreAndNullViewModelKey.class,
            app.coindetail.remote.FaqViewModelModule.FaqViewModelKey.class,
            app.coindetail.remote.TwitterViewModelModule.TwitterViewModelKey.class,
            com.dorbedex.coindetail.model.CalendarViewModel_HiltModules.KeyModule.class,
            com.dorbedex.coindetail.model.ProjectTrendsViewModel_HiltModules.KeyModule.class,
            com.dorbedex.coindetail.model.NewCoinDetailsViewModel_HiltModules.KeyModule.class,
            app.market.viewmodel.MarketViewModelModule.MarketViewModelName.class,
            app.market.viewmodel.NewCoinViewModelModule.NewCoinViewModelName.class,
            com.dorbedex.notification.NotificationListViewModel_HiltModules.KeyModule.class,
            com.dorbedex.notification.PushSettingViewModel_HiltModules.KeyModule.class,
            com.dorbedex.common.api.CommonViewModel_HiltModules.KeyModule.class,
            com.dorbedex.platform.model.PlatformViewModel_HiltModules.KeyModule.class,
            app.search.repository.SearchViewModelModule.SearchViewModelClassName.class,
            app.search.repository.SearchExchangeViewModelModule.SearchExchangeViewModelClassName.class,
            app.search.repository.SearchTotalViewModelModule.SearchTotalViewModelClassName.class,
            com.dorbedex.search.model.SearchPairViewModel_HiltModules.KeyModule.class,
            RetainedC.SubcomponentsModule.class})
    interface RetainedC extends GeneratedComponent, ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        // Declares no methods of its own; all of them come from Hilt's builder interface.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }

        // Activities and view models are siblings under the retained component, so a view-model
        // binding may use retained-scoped objects but never activity-scoped ones.
        @Module(subcomponents = {ActivityC.class, ViewModelC.class})
        interface SubcomponentsModule {
            // Served to ActivityComponentManager through the entry point that RetainedC extends.
            @Binds
            ActivityComponentBuilder activity(ActivityC.Builder builder);

            // Lets the view-model factory build one ViewModelC for each view model it creates.
            @Binds
            ViewModelComponentBuilder viewModel(ViewModelC.Builder builder);
        }
    }

    // One instance per activity object. The activity modules supply the Activity and its default
    // view-model factories. Each injector interface names an activity this component can inject,
    // and an activity missing from the list fails when its generated base casts the component to
    // its injector.
    @ActivityScoped
    @Subcomponent(modules = {
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            ActivityC.SubcomponentsModule.class})
    interface ActivityC extends GeneratedComponent, ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            app.mine.di.AppealActivity_GeneratedInjector, app.mine.di.SettingPushActivity_GeneratedInjector,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            NetWorkSwitchActivity_GeneratedInjector, MainActivityInjector,
            app.statistics.StatisticsActivityInjector,
            app.wallet.injection.WalletFollowActivityInjector, app.wallet.injection.WalletDetailsActivityInjector,
            com.dorbedex.Futures.FuturesDetailsActivity_GeneratedInjector,
            com.dorbedex.coindetail.ui.CoinDetailActivity_GeneratedInjector,
            app.notification.api.NotificationListActivity_GeneratedInjector, app.notification.api.SelectedNotificationListActivity_GeneratedInjector,
            app.notification.api.MyCoinNotificationsActivity_GeneratedInjector, app.notification.api.NewAddNotificationActivity_GeneratedInjector,
            app.platform.bridge.PlatformDetailsInjector,
            com.dorbedex.search.ui.SearchActivityInjector {

        // Inherits its methods from Hilt's activity builder interface.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }

        // Fragments are children of the activity component, so fragment bindings can reach
        // activity-scoped ones.
        @Module(subcomponents = FragmentC.class)
        interface SubcomponentsModule {
            /**
             * Served to FragmentComponentManager through the activity component's entry point.
             */
            @Binds
            FragmentComponentBuilder fragment(FragmentC.Builder builder);
        }
    }

    // One instance per fragment object, with no modules of its own. It holds only the fragment
    // injectors and the entry point for fragment default view-model factories.
    @FragmentScoped
    @Subcomponent
    interface FragmentC extends GeneratedComponent, FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            app.statistics.StatisticsFragmentInjector,
            app.wallet.injection.NewWalletRankFragmentInjector, app.wallet.injection.WalletSummaryFragmentInjector,
            app.wallet.injection.WalletNoticeFragmentInjector,
            com.dorbedex.Futures.ui.FutureFundsFragment_GeneratedInjector,
            app.di.coindetail.ui.fragment.information.CalendarFragment_GeneratedInjector,
            app.di.coindetail.ui.fragment.information.TwitterFragment_GeneratedInjector,
            app.di.coindetail.ui.fragment.capital.CapitalFragment_GeneratedInjector,
            com.dorbedex.coindetail.ui.fragment.FaqFragment_GeneratedInjector,
            app.market.MarketFragmentInjector,
            app.notification.api.HistoryNotificationFragment_GeneratedInjector,
            app.platform.bridge.PlatformFragmentInjector, app.platform.bridge.ExchangeAssetInjector,
            com.dorbedex.search.ui.SearchFragmentInjector {

        /**
         * Inherits its methods from Hilt's fragment builder interface.
         */
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    // Hilt's factory builds a fresh instance for each view model it creates, so ViewModelScoped
    // bindings are shared only within that one view model. Each binding module adds a provider to
    // the keyed map that the factory reads through ViewModelFactoriesEntryPoint.
    @ViewModelScoped
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            com.dorbedex.mine.model.MineViewModel_HiltModules.BindsModule.class,
            com.dorbedex.market.model.FuturesViewModel_HiltModules.BindsModule.class,
            NetWorkSwitchViewModel_HiltModules.BindsModule.class,
            com.dorbedex.statistics.FilterCoinViewModel_HiltModules.BindsModule.class,
            com.dorbedex.statistics.TrendViewModel_HiltModules.BindsModule.class,
            app.statistics.StatisticsViewModelModule.ViewModelBindings.class,
            com.dorbedex.wallet.WalletViewModel_HiltModules.BindsModule.class,
            app.coindetail.remote.BriefViewModelModule.BriefViewModelBinds.class,
            app.coindetail.remote.CoinMoreAndNullViewModelModule.CoinMoreAndNullViewModelBinds.class,
            app.coindetail.remote.FaqViewModelModule.FaqViewModelBinds.class,
            app.coindetail.remote.TwitterViewModelModule.TwitterViewModelBinds.class,
            com.dorbedex.coindetail.model.CalendarViewModel_HiltModules.BindsModule.class,
            com.dorbedex.coindetail.model.ProjectTrendsViewModel_HiltModules.BindsModule.class,
            com.dorbedex.coindetail.model.NewCoinDetailsViewModel_HiltModules.BindsModule.class,
            app.market.viewmodel.MarketViewModelModule.MarketViewModelBinding.class,
            app.market.viewmodel.NewCoinViewModelModule.NewCoinViewModelBinding.class,
            com.dorbedex.notification.NotificationListViewModel_HiltModules.BindsModule.class,
            com.dorbedex.notification.PushSettingViewModel_HiltModules.BindsModule.class,
            com.dorbedex.common.api.CommonViewModel_HiltModules.BindsModule.class,
            com.dorbedex.platform.model.PlatformViewModel_HiltModules.BindsModule.class,
            app.search.repository.SearchViewModelModule.SearchViewModelBinding.class,
            app.search.repository.SearchExchangeViewModelModule.SearchExchangeViewModelBinding.class,
            app.search.repository.SearchTotalViewModelModule.SearchTotalViewModelBinding.class,
            com.dorbedex.search.model.SearchPairViewModel_HiltModules.BindsModule.class})
    interface ViewModelC extends GeneratedComponent, ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        // Inherits its methods from Hilt's view-model builder interface.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }
}
