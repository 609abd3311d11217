package coindetail.api;

import com.dorbedex.coindetail.model.entity.AddCommentParams;
import com.dorbedex.coindetail.model.entity.BifurcationData;
import com.dorbedex.coindetail.model.entity.CapitalTrendBean;
import com.dorbedex.coindetail.model.entity.CirculationBean;
import com.dorbedex.coindetail.model.entity.CoinBriefBean;
import com.dorbedex.coindetail.model.entity.CoinCommentData;
import com.dorbedex.coindetail.model.entity.CoinDetails;
import com.dorbedex.coindetail.model.entity.CoinDevelopData;
import com.dorbedex.coindetail.model.entity.CoinExtraEntity;
import com.dorbedex.coindetail.model.entity.CoinHeadBean;
import com.dorbedex.coindetail.model.entity.CoinInfoData;
import com.dorbedex.coindetail.model.entity.CoinMarketEntity;
import com.dorbedex.coindetail.model.entity.CoinPlateBean;
import com.dorbedex.coindetail.model.entity.CoinTeamEntity;
import com.dorbedex.coindetail.model.entity.CoinUnReadEntity;
import com.dorbedex.coindetail.model.entity.ConFaq;
import com.dorbedex.coindetail.model.entity.CorePointsEntity;
import com.dorbedex.coindetail.model.entity.FrontLineData;
import com.dorbedex.coindetail.model.entity.LongShorResult;
import com.dorbedex.coindetail.model.entity.LongShortParam;
import com.dorbedex.coindetail.model.entity.NetinfivedaysBean;
import com.dorbedex.coindetail.model.entity.NewsFaqBean;
import com.dorbedex.coindetail.model.entity.RelateCoinEntity;
import com.dorbedex.coindetail.model.entity.TwitterBean;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.depth.model.entity.CalendarArticleBean;
import com.dorbedex.lunch.model.entity.AppAdsEnity;
import com.dorbedex.rank.model.entity.ConceptData;
import com.xh.lib.httplib.entity.Result;

import java.util.ArrayList;
import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(
        mv = {1, 4, 1},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0\u00ee\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J#\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0007J-\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\n0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\fJ#\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u000e0\u00042\b\b\u0001\u0010\r\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000f\u0010\u0007J#\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u00042\b\b\u0001\u0010\r\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0011\u0010\u0007J#\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00120\u00042\b\b\u0001\u0010\r\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0013\u0010\u0007J[\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001b0\u001a0\u00042\b\b\u0001\u0010\u0014\u001a\u00020\u00022\b\b\u0001\u0010\u0015\u001a\u00020\u00022\b\b\u0001\u0010\u0017\u001a\u00020\u00162\b\b\u0001\u0010\u0018\u001a\u00020\u00022\b\b\u0001\u0010\t\u001a\u00020\b2\b\b\u0001\u0010\u0019\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001c\u0010\u001dJQ\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\"0!0\u00042\b\b\u0001\u0010\u001e\u001a\u00020\b2\b\b\u0001\u0010\u001f\u001a\u00020\b2\b\b\u0001\u0010\u0019\u001a\u00020\b2\b\b\u0001\u0010\u0014\u001a\u00020\u00022\b\b\u0001\u0010 \u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b#\u0010$J=\u0010&\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020%0!0\u00042\b\b\u0001\u0010\u001f\u001a\u00020\b2\b\b\u0001\u0010\u0019\u001a\u00020\b2\b\b\u0001\u0010 \u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b&\u0010'J#\u0010)\u001a\b\u0012\u0004\u0012\u00020\u00020\u00042\b\b\u0001\u0010(\u001a\u00020\u0016H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b)\u0010*J=\u0010,\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020+0!0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u001f\u001a\u00020\b2\b\b\u0001\u0010\u0019\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b,\u0010-J=\u0010/\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020.0!0\u00042\b\b\u0001\u0010 \u001a\u00020\u00022\b\b\u0001\u0010\u001f\u001a\u00020\b2\b\b\u0001\u0010\u0019\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b/\u0010-J)\u00101\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002000\u001a0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b1\u0010\u0007J)\u00103\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u0002020\u001a0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b3\u0010\u0007J#\u00105\u001a\b\u0012\u0004\u0012\u0002040\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b5\u0010\u0007J9\u00107\u001a\b\u0012\u0004\u0012\u0002060\u00042\b\b\u0001\u0010 \u001a\u00020\u00022\n\b\u0001\u0010\u0019\u001a\u0004\u0018\u00010\b2\b\b\u0001\u0010\t\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b7\u00108J[\u0010>\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020=0!0\u00042\b\b\u0001\u00109\u001a\u00020\u00022\b\b\u0001\u0010:\u001a\u00020\u00022\b\b\u0001\u0010\u001f\u001a\u00020\b2\b\b\u0001\u0010;\u001a\u00020\b2\b\b\u0001\u0010 \u001a\u00020\u00022\b\b\u0001\u0010<\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b>\u0010?J-\u0010B\u001a\b\u0012\u0004\u0012\u00020A0\u00042\b\b\u0001\u0010 \u001a\u00020\u00022\b\b\u0001\u0010@\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bB\u0010\fJ#\u0010D\u001a\b\u0012\u0004\u0012\u00020C0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bD\u0010\u0007J#\u0010F\u001a\b\u0012\u0004\u0012\u00020E0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bF\u0010\u0007J#\u0010H\u001a\b\u0012\u0004\u0012\u00020G0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bH\u0010\u0007J#\u0010J\u001a\b\u0012\u0004\u0012\u00020I0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bJ\u0010\u0007J#\u0010L\u001a\b\u0012\u0004\u0012\u00020K0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bL\u0010\u0007JG\u0010O\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020N0!0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\u001f\u001a\u00020\b2\b\b\u0001\u0010\u0019\u001a\u00020\b2\b\b\u0001\u0010M\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bO\u0010PJ\u001d\u0010T\u001a\u00020S2\b\b\u0001\u0010R\u001a\u00020QH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bT\u0010UJ\u001d\u0010W\u001a\u00020S2\b\b\u0001\u0010R\u001a\u00020VH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\bW\u0010XJ/\u0010\\\u001a\b\u0012\u0004\u0012\u00020[0\u00042\n\b\u0001\u0010Y\u001a\u0004\u0018\u00010\u00022\b\b\u0001\u0010Z\u001a\u00020\bH\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b\\\u0010\fJ3\u0010`\u001a\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020^0]j\b\u0012\u0004\u0012\u00020^`_0\u00042\b\b\u0001\u0010\r\u001a\u00020\u0002H\u00a7@\u00f8\u0001\0\u00a2\u0006\u0004\b`\u0010\u0007\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006a"},
        d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u02ca\u02ca/\u1d35\u1d35/\u02bb\u02bc/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
                "", "", "code", "Lcom/xh/lib/httplib/entity/Result;", "Lcom/dorbedex/coindetail/model/entity/CoinDetails;",
                "\u1d35\u1d35", "(Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "webp",
                "Lcom/dorbedex/coindetail/model/entity/CoinBriefBean;", "\u1d54\u1d54",
                "(Ljava/lang/String;IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "coinCode",
                "Lcom/dorbedex/coindetail/model/entity/CoinInfoData;", "\u02bb\u02bd",
                "Lcom/dorbedex/coindetail/model/entity/CoinHeadBean;", "\u0674\u0674",
                "Lcom/dorbedex/coindetail/model/entity/CirculationBean;",
                "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "type", "id", "", "time", "direction",
                "per_page", "", "Lcom/dorbedex/coindetail/model/entity/NewsFaqBean;", "\ufe76\ufe76",
                "(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;IIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "filter", "page", "coincode", "Lcom/dorbedex/common/entity/PagingKt;",
                "Lcom/dorbedex/depth/model/entity/CalendarArticleBean;", "\u02bc\u02bc",
                "(IIILjava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "Lcom/dorbedex/coindetail/model/entity/TwitterBean;", "\u02c6\u02c6",
                "(IILjava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "articleid", "\u02bd\u02bd",
                "(JL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "Lcom/dorbedex/coindetail/model/entity/FrontLineData;", "\u02cf\u02cf",
                "(Ljava/lang/String;IIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "Lcom/dorbedex/coindetail/model/entity/CoinDevelopData;", "\u02be\u02be",
                "Lcom/dorbedex/coindetail/model/entity/BifurcationData;", "\u02c9\u02c9",
                "Lcom/dorbedex/coindetail/model/entity/CorePointsEntity;", "\u02d1\u02d1",
                "Lcom/dorbedex/coindetail/model/entity/CoinTeamEntity;", "\u02bb\u02bb",
                "Lcom/dorbedex/coindetail/model/entity/RelateCoinEntity;", "\u02ce\u02ce",
                "(Ljava/lang/String;Ljava/lang/Integer;IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "sort",
                "orderby", "pageSize", "isrelation", "Lcom/dorbedex/rank/model/entity/ConceptData;", "\u02c8\u02c8",
                "(Ljava/lang/String;Ljava/lang/String;IILjava/lang/String;IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "timetype", "Lcom/dorbedex/coindetail/model/entity/CapitalTrendBean;", "\u2071\u2071",
                "Lcom/dorbedex/coindetail/model/entity/NetinfivedaysBean;", "\u02ca\u02ca",
                "Lcom/dorbedex/coindetail/model/entity/CoinUnReadEntity;", "\u02bf\u02bf",
                "Lcom/dorbedex/coindetail/model/entity/CoinExtraEntity;", "\u1d62\u1d62",
                "Lcom/dorbedex/coindetail/model/entity/ConFaq;", "\u02bb\u02bc",
                "Lcom/dorbedex/coindetail/model/entity/CoinMarketEntity;", "\u02cb\u02cb", "ischoice",
                "Lcom/dorbedex/coindetail/model/entity/CoinCommentData;", "\u05d9\u05d9",
                "(Ljava/lang/String;IIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "Lcom/dorbedex/coindetail/model/entity/LongShortParam;", "params",
                "Lcom/dorbedex/coindetail/model/entity/LongShorResult;", "\ufe73\ufe73",
                "(Lcom/feixiaohap/coindetail/model/entity/LongShortParam;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "Lcom/dorbedex/coindetail/model/entity/AddCommentParams;",
                "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
                "(Lcom/feixiaohap/coindetail/model/entity/AddCommentParams;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
                "channelcode", "appid", "Lcom/dorbedex/lunch/model/entity/AppAdsEnity;", "\u1d4e\u1d4e",
                "Ljava/util/ArrayList;", "Lcom/dorbedex/coindetail/model/entity/CoinPlateBean;",
                "Lkotlin/collections/ArrayList;", "\u02bb\u02be", "app_fxh_wapRelease"}
)
public interface CoinDetailApi {
    @GET("api/v1/coin/data/{coinCode}")
    @Nullable
    public Object getCoinInfoData(
            @Path("coinCode") @NotNull String coinCode,
            @NotNull Continuation<? super Result<CoinInfoData>> c);

    @GET("api/v1/coin/intro/{coinCode}")
    @Nullable
    public Object getCoinBrief(
            @Path("coinCode") @NotNull String coinCode,
            @Query("webp") int webp,
            @NotNull Continuation<? super Result<CoinBriefBean>> c);

    @GET("api/v1/coin/market/{coinCode}")
    @Nullable
    public Object getCoinHead(
            @Path("coinCode") @NotNull String coinCode,
            @NotNull Continuation<? super Result<CoinHeadBean>> c);

    @GET("api/v1/coin/token/allot/{coinCode}")
    @Nullable
    public Object getCirculation(
            @Path("coinCode") @NotNull String coinCode,
            @NotNull Continuation<? super Result<CirculationBean>> c);

    @GET("api/v1/cms/faq/{type}/{id}")
    @Nullable
    public Object getFaqList(
            @Path("type") @NotNull String type,
            @Path("id") @NotNull String id,
            @Query("time") long time,
            @Query("direction") @NotNull String direction,
            @Query("webp") int webp,
            @Query("per_page") int per_page,
            @NotNull Continuation<? super Result<? extends List<NewsFaqBean>>> c);

    @GET("api/v3/events")
    @Nullable
    public Object getEvents(
            @Query("filter") int filter,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("type") @NotNull String type,
            @Query("coincode") @NotNull String coincode,
            @NotNull Continuation<? super Result<PagingKt<CalendarArticleBean>>> c);

    @GET("api/v5/News/cointwitter")
    @Nullable
    public Object getCoinTwitter(
            @Query("Page") int page,
            @Query("Per_Page") int per_page,
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<PagingKt<TwitterBean>>> c);

    @GET("api/v5/News/translate")
    @Nullable
    public Object translateNews(
            @Query("articleid") long articleid,
            @NotNull Continuation<? super Result<String>> c);

    @GET("api/v2/coin/coininfo")
    @Nullable
    public Object getCoinDetails(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<CoinDetails>> c);

    @GET("api/v2/coin/bigeventpage")
    @Nullable
    public Object getBigEvents(
            @Query("coincode") @NotNull String coincode,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @NotNull Continuation<? super Result<PagingKt<CoinDevelopData>>> c);

    @GET("api/v3/coin/capitalTrend")
    @Nullable
    public Object getCapitalTrend(
            @Query("code") @NotNull String code,
            @Query("timetype") int timetype,
            @NotNull Continuation<? super Result<? extends CapitalTrendBean>> c);

    @GET("api/v3/coin/netInflowInFiveDays")
    @Nullable
    public Object getNetInflowInFiveDays(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<? extends NetinfivedaysBean>> c);

    @GET("api/v2/coin/newcount")
    @Nullable
    public Object getUnreadCount(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<CoinUnReadEntity>> c);

    @GET("api/v2/coin/forking")
    @Nullable
    public Object getForking(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<? extends List<BifurcationData>>> c);

    @GET("api/v2/coin/intelligence")
    @Nullable
    public Object getFrontLine(
            @Query("code") @NotNull String code,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @NotNull Continuation<? super Result<PagingKt<FrontLineData>>> c);

    @GET("api/v2/Coin/coremain")
    @Nullable
    public Object getCorePoints(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<? extends List<CorePointsEntity>>> c);

    @GET("api/v4/coin/team")
    @Nullable
    public Object getCoinTeam(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<CoinTeamEntity>> c);

    @GET("api/v4/coin/related")
    @Nullable
    public Object getRelatedCoins(
            @Query("coincode") @NotNull String coincode,
            @Query("per_page") @Nullable Integer per_page,
            @Query("webp") int webp,
            @NotNull Continuation<? super Result<RelateCoinEntity>> c);

    @GET("api/v2/ranking/concept")
    @Nullable
    public Object getConcepts(
            @Query("sort") @NotNull String sort,
            @Query("orderby") @NotNull String orderby,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("coincode") @NotNull String coincode,
            @Query("isrelation") int isrelation,
            @NotNull Continuation<? super Result<PagingKt<ConceptData>>> c);

    @GET("api/v1/concept/related/{coinCode}")
    @Nullable
    public Object getRelatedPlates(
            @Path("coinCode") @NotNull String coinCode,
            @NotNull Continuation<? super Result<? extends ArrayList<CoinPlateBean>>> c);

    @GET("api/v2/coin/issue")
    @Nullable
    public Object getCoinIssue(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<ConFaq>> c);

    @GET("api/v2/coin/comment_stat")
    @Nullable
    public Object getCommentStat(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<CoinMarketEntity>> c);

    @GET("api/v2/coin/comment")
    @Nullable
    public Object getComments(
            @Query("code") @NotNull String code,
            @Query("page") int page,
            @Query("per_page") int per_page,
            @Query("ischoice") int ischoice,
            @NotNull Continuation<? super Result<PagingKt<CoinCommentData>>> c);

    @POST("api/v2/coin/addcomment")
    @Nullable
    public Object addComment(
            @Body @NotNull AddCommentParams params,
            @NotNull Continuation<? super LongShorResult> c);

    @POST("api/v2/coin/longshort")
    @Nullable
    public Object postLongShort(
            @Body @NotNull LongShortParam params,
            @NotNull Continuation<? super LongShorResult> c);

    @GET("api/v2/config/ad")
    @Nullable
    public Object getAds(
            @Query("channelcode") @Nullable String channelcode,
            @Query("appid") int appid,
            @NotNull Continuation<? super Result<? extends AppAdsEnity>> c);

    @GET("api/v2/coin/extradata")
    @Nullable
    public Object getExtraData(
            @Query("code") @NotNull String code,
            @NotNull Continuation<? super Result<CoinExtraEntity>> c);
}
