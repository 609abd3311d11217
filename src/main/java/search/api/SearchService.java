package search.api;

import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.depth.model.entity.DepthNewListBean;
import com.dorbedex.search.model.entity.ArticleItem;
import com.dorbedex.search.model.entity.CoinItem;
import com.dorbedex.search.model.entity.HotSearchBean;
import com.dorbedex.search.model.entity.Options;
import com.dorbedex.search.model.entity.SearchExchangeResult;
import com.dorbedex.search.model.entity.SearchExchangeSummary;
import com.dorbedex.search.model.entity.SearchPairSummary;
import com.dorbedex.search.model.entity.SearchRecommend;
import com.dorbedex.search.model.entity.SearchTotal;
import com.dorbedex.search.model.entity.SearchWalletSummary;
import com.dorbedex.search.model.entity.Wallet;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0|\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001JG\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\fJ-\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000e\u0010\u000fJQ\u0010\u0012\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u00042\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0019\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00140\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u001f\u0010\u0018\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00170\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0018\u0010\u0016J-\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00190\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001a\u0010\u000fJ#\u0010\u001c\u001a\b\u0012\u0004\u0012\u00020\u001b0\b2\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001c\u0010\u001dJ/\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u001e0\b2\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001f\u0010\u000fJQ\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020 0\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b!\u0010\u0013JI\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\"0\t0\b2\n\b\u0001\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b#\u0010\fJG\u0010%\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020$0\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b%\u0010&J-\u0010(\u001a\b\u0012\u0004\u0012\u00020'0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b(\u0010\u000fJQ\u0010)\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b)\u0010\u0013JQ\u0010+\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020*0\t0\b2\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u0010\u001a\u00020\u00022\b\b\u0001\u0010\u0005\u001a\u00020\u00042\b\b\u0001\u0010\u0006\u001a\u00020\u00042\b\b\u0001\u0010\u0007\u001a\u00020\u0004H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b+\u0010\u0013\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006,", d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02ce/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u0674\u0674/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
        "", "", "q", "", "page", "per_page", "webp", "Lcom/xh/lib/httplib/entity/Result;",
        "Lcom/dorbedex/common/entity/PagingKt;", "Lcom/dorbedex/search/model/entity/CoinItem;", "\u02bc\u02bc",
        "(Ljava/lang/String;IIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "Lcom/dorbedex/search/model/entity/SearchExchangeSummary;", "\u02c8\u02c8",
        "(Ljava/lang/String;IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "t",
        "Lcom/dorbedex/search/model/entity/SearchExchangeResult;", "\u02cf\u02cf",
        "(Ljava/lang/String;Ljava/lang/String;IIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "Lcom/dorbedex/search/model/entity/HotSearchBean;", "\u02be\u02be",
        "(L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "\u1d35\u1d35",
        "Lcom/dorbedex/search/model/entity/SearchTotal;", "\u02cb\u02cb",
        "Lcom/dorbedex/search/model/entity/SearchRecommend;", "\u02ca\u02ca",
        "(IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "Lcom/dorbedex/search/model/entity/SearchWalletSummary;",
        "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915",
        "Lcom/dorbedex/search/model/entity/Wallet;", "\u02c6\u02c6",
        "Lcom/dorbedex/depth/model/entity/DepthNewListBean$NewsItem;",
        "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
        "Lcom/dorbedex/search/model/entity/ArticleItem;", "\u02c9\u02c9",
        "(Ljava/lang/String;Ljava/lang/String;IIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "Lcom/dorbedex/search/model/entity/SearchPairSummary;", "\u02bb\u02bb", "\u02bf\u02bf",
        "Lcom/dorbedex/search/model/entity/Options;", "\u02bd\u02bd", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public interface SearchService {
    @Nullable
    @GET("api/v2/exchange/hot")
    Object hotExchanges(@NotNull Continuation<? super Result<? extends List<SearchExchangeResult>>> continuation);

    @Nullable
    @GET("api/v2/coin/hotword_list")
    Object hotWords(@NotNull Continuation<? super Result<? extends HotSearchBean>> continuation);

    @Nullable
    @GET("api/v1/search")
    Object search(@Query("q") @NotNull String query, @Query("webp") int webp, @NotNull Continuation<? super Result<SearchTotal>> continuation);

    @Nullable
    @GET("api/v1/search/coin/page")
    Object searchCoinPage(@Query("q") @NotNull String query, @Query("page") int page, @Query("per_page") int perPage, @Query("webp") int webp, @NotNull Continuation<? super Result<PagingKt<CoinItem>>> continuation);

    @Nullable
    @GET("api/v1/search/exchange")
    Object searchExchange(@NotNull @Query("q") String query, @Query("webp") int webp, @NotNull Continuation<? super Result<SearchExchangeSummary>> continuation);

    @Nullable
    @GET("api/v1/search/exchange/page")
    Object searchExchangePage(@Query("q") @NotNull String query, @Query("t") @NotNull String type, @Query("webp") int webp, @Query("page") int page, @Query("per_page") int perPage, @NotNull Continuation<? super Result<PagingKt<SearchExchangeResult>>> continuation);

    @Nullable
    @GET("api/v4/search/news")
    Object searchNews(@Query("q") @Nullable String query, @Query("page") int page, @Query("per_page") int perPage, @Query("webp") int webp, @NotNull Continuation<? super Result<PagingKt<DepthNewListBean.NewsItem>>> continuation);

    @Nullable
    @GET("api/v1/search/news/page")
    Object searchNewsPage(@Query("q") @NotNull String query, @Query("t") @NotNull String type, @Query("page") int page, @Query("per_page") int perPage, @NotNull Continuation<? super Result<PagingKt<ArticleItem>>> continuation);

    @Nullable
    @GET("api/v1/search/pair")
    Object searchPair(@Query("q") @NotNull String query, @Query("webp") int webp, @NotNull Continuation<? super Result<SearchPairSummary>> continuation);

    @Nullable
    @GET("api/v1/search/pair/page")
    Object searchPairCoinPage(@Query("q") @NotNull String query, @Query("t") @NotNull String type, @Query("page") int page, @Query("per_page") int perPage, @Query("webp") int webp, @NotNull Continuation<? super Result<PagingKt<CoinItem>>> continuation);

    @Nullable
    @GET("api/v1/search/pair/page")
    Object searchPairPage(@Query("q") @NotNull String query, @Query("t") @NotNull String type, @Query("page") int page, @Query("per_page") int perPage, @Query("webp") int webp, @NotNull Continuation<? super Result<PagingKt<Options>>> continuation);

    @Nullable
    @GET("api/v1/search/recommend")
    Object searchRecommend(@Query("webp") int webp, @NotNull Continuation<? super Result<SearchRecommend>> continuation);

    @Nullable
    @GET("api/v1/search/wallet")
    Object searchWallet(@Query("q") @Nullable String query, @Query("webp") int webp, @NotNull Continuation<? super Result<SearchWalletSummary>> continuation);

    @Nullable
    @GET("api/v1/search/wallet/page")
    Object searchWalletPage(@Query("q") @NotNull String query, @Query("t") @NotNull String type, @Query("page") int page, @Query("per_page") int perPage, @Query("webp") int webp, @NotNull Continuation<? super Result<PagingKt<Wallet>>> continuation);
}
