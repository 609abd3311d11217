/*
 * Wires the app's HTTP stack for Dagger. A singleton OkHttpClient feeds a singleton Retrofit, and
 * every service binding takes that Retrofit and returns a proxy from Retrofit.create. Some
 * bindings call create directly. Others go through an ApiModule_Provide…Factory, whose
 * provideService calls back into the matching instance method on INSTANCE and throws on a null
 * result. Service bindings carry no scope, so each injection site gets its own proxy over the one
 * shared client. The base URL is read once, when the Retrofit singleton is first built.
 */
package app.di.providers;

import javax.inject.Provider;
import javax.inject.Singleton;

import app.article.api.ArticleApi;
import app.common.interceptor.CommonParamsInterceptor;
import app.common.repository.ApiService;
import app.common.repository.CommonRepository;
import app.common.repository.CommonService;
import app.common.util.JsonResponseConverterFactory;
import app.core.concept.model.api.ConceptApi;
import app.dex.api.DexApi;
import app.di.AppConfig;
import app.di.market.viewmodel.repository.NewCoinApi;
import app.di.user.api.repository.MineService;
import app.discover.index.data.api.DiscoverService;
import app.notification.api.NotificationService;
import app.wallet.injection.WalletService;
import coindetail.api.CoinDetailApi;
import dagger.Module;
import dagger.Provides;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network module of the application component: one OkHttpClient with the common request
 * headers, handed to RetrofitUrlManager so that a chosen API node's host applies, one Retrofit
 * on the API's base URL, and the services, each built through its factory in this package. The
 * system property {@value #BASE_URL_PROPERTY} replaces the base URL (the stand-in server on this
 * machine); without it the app talks to AppConfig.API_BASE_URL.
 */
@Module
public final class ApiModule {
    /**
     * Read through System.getProperty only when Retrofit is built, so setting it after that
     * changes nothing for the singleton already made.
     */
    public static final String BASE_URL_PROPERTY = "dorbedex.api";

    /**
     * The factories call the instance provide… methods on this object, and the private constructor
     * keeps it the only instance.
     */
    public static final ApiModule INSTANCE = new ApiModule();

    private ApiModule() {
    }

    /** What code outside injection (plain classes the app creates with new) reaches. */
    public interface Services {
        CommonService commonService();

        CommonRepository commonRepository();

        app.network.api.mine.FeedbackRepository.Api feedbackApi();

        ArticleApi articleApi();

        ConceptApi conceptApi();

        app.common.api.DiscoverMarketApi.Api discoverMarketApi();

        /**
         * Returns a Provider rather than the service, so the caller decides when, and how often, a
         * DiscoverService is built.
         */
        Provider<DiscoverService> discoverService();

        app.module.data.api.FuturesPlatformRepository.Api futuresPlatformApi();

        /**
         * Lets such code create services not listed here, and they still get the same client,
         * interceptors and base URL.
         */
        Retrofit retrofit();

        app.core.coindetail.remote.CoinDetailRepository coinDetailRepository();

        search.api.SearchApi searchApi();
    }

    /**
     * A singleton, so every Retrofit, and so every service proxy, shares one connection pool and
     * one interceptor chain.
     */
    @Provides
    @Singleton
    static OkHttpClient okHttpClient() {
        // with() adds its host-rewriting interceptor to the builder first, and
        // CommonParamsInterceptor is added after it. OkHttp runs application interceptors in the
        // order they were added, so the common parameters are applied once the host is settled.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).addInterceptor(new CommonParamsInterceptor()).build();
    }

    /** Replies are read by JsonResponseConverterFactory; request bodies are written by Gson. */
    @Provides
    @Singleton
    static Retrofit retrofit(OkHttpClient client) {
        // Retrofit's baseUrl throws if the URL's path does not end in "/", and relative paths such
        // as "api/v5/push/history" resolve under it. Converter factories are tried in the order
        // added, so JsonResponseConverterFactory gets first pick. The Rx adapter serves
        // Observable-style return types, while suspend methods need no adapter.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, AppConfig.API_BASE_URL))
                .client(client)
                .addConverterFactory(JsonResponseConverterFactory.COMPANION.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * A static binding whose work happens in the factory's provideService. That method calls
     * provideApiService on INSTANCE and throws a NullPointerException if the result is null.
     */
    @Provides
    static ApiService apiService(Retrofit retrofit) {
        return ApiModule_ProvideApiServiceFactory.provideService(retrofit);
    }

    /**
     * Built directly with create, so no null check wraps it, unlike the factory-backed bindings.
     */
    @Provides
    static CommonService commonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Provides
    static app.network.api.mine.FeedbackRepository.Api feedbackApi(Retrofit retrofit) {
        return retrofit.create(app.network.api.mine.FeedbackRepository.Api.class);
    }

    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    static MineService mineService(Retrofit retrofit) {
        return ApiModule_ProvideMineServiceFactory.provideService(retrofit);
    }

    public MineService provideMineService(Retrofit retrofit) {
        return retrofit.create(MineService.class);
    }

    @Provides
    static NotificationService notificationService(Retrofit retrofit) {
        return ApiModule_ProvideNotificationServiceFactory.provideService(retrofit);
    }

    public NotificationService provideNotificationService(Retrofit retrofit) {
        return retrofit.create(NotificationService.class);
    }

    @Provides
    static ArticleApi articleApi(Retrofit retrofit) {
        return retrofit.create(ArticleApi.class);
    }

    @Provides
    static ConceptApi conceptApi(Retrofit retrofit) {
        return retrofit.create(ConceptApi.class);
    }

    @Provides
    static app.common.api.DiscoverMarketApi.Api discoverMarketApi(Retrofit retrofit) {
        return retrofit.create(app.common.api.DiscoverMarketApi.Api.class);
    }

    @Provides
    static DiscoverService discoverService(Retrofit retrofit) {
        return ApiModule_ProvideDiscoverServiceFactory.provideService(retrofit);
    }

    public DiscoverService provideDiscoverService(Retrofit retrofit) {
        return retrofit.create(DiscoverService.class);
    }

    public DexApi provideDexApi(Retrofit retrofit) {
        return retrofit.create(DexApi.class);
    }

    @Provides
    static app.statistics.api.StatisticsApi statisticsApi(Retrofit retrofit) {
        return retrofit.create(app.statistics.api.StatisticsApi.class);
    }

    @Provides
    static WalletService walletService(Retrofit retrofit) {
        return ApiModule_ProvideWalletServiceFactory.provideService(retrofit);
    }

    public WalletService provideWalletService(Retrofit retrofit) {
        return retrofit.create(WalletService.class);
    }

    @Provides
    static app.futures.api.FuturesApi futuresApi(Retrofit retrofit) {
        return ApiModule_ProvideFuturesApiFactory.provideService(retrofit);
    }

    public app.futures.api.FuturesApi provideFuturesApi(Retrofit retrofit) {
        return retrofit.create(app.futures.api.FuturesApi.class);
    }

    @Provides
    static app.module.data.api.FuturesPlatformRepository.Api futuresPlatformApi(Retrofit retrofit) {
        return retrofit.create(app.module.data.api.FuturesPlatformRepository.Api.class);
    }

    @Provides
    static CoinDetailApi coinDetailApi(Retrofit retrofit) {
        return ApiModule_ProvideCoinDetailApiFactory.provideService(retrofit);
    }

    public CoinDetailApi provideCoinDetailApi(Retrofit retrofit) {
        return retrofit.create(CoinDetailApi.class);
    }

    @Provides
    static NewCoinApi newCoinApi(Retrofit retrofit) {
        return ApiModule_ProvideNewCoinApiFactory.provideService(retrofit);
    }

    public NewCoinApi provideNewCoinApi(Retrofit retrofit) {
        return retrofit.create(NewCoinApi.class);
    }

    @Provides
    static app.di.mine.api.remote.MessageService messageService(Retrofit retrofit) {
        return ApiModule_ProvideMessageServiceFactory.provideService(retrofit);
    }

    public app.di.mine.api.remote.MessageService provideMessageService(Retrofit retrofit) {
        return retrofit.create(app.di.mine.api.remote.MessageService.class);
    }

    @Provides
    static app.platform.detail.api.PlatformService platformService(Retrofit retrofit) {
        return retrofit.create(app.platform.detail.api.PlatformService.class);
    }

    /**
     * SearchService and SearchApi are separate interfaces, and each gets its own proxy from the
     * same Retrofit.
     */
    @Provides
    static search.api.SearchService searchService(Retrofit retrofit) {
        return retrofit.create(search.api.SearchService.class);
    }

    @Provides
    static search.api.SearchApi searchApi(Retrofit retrofit) {
        return retrofit.create(search.api.SearchApi.class);
    }
}
