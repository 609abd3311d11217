/*
 * Gives callers one place to make coin detail network calls; each method hands its arguments to
 * the injected CoinDetailApi and returns whatever that call returns. The only state is the API
 * reference set at construction, so the methods share nothing else and can be called in any order.
 * Some methods add constant arguments, such as a fixed 30 after the page number or the literals
 * sent for concept ranking. Several call an API method whose name differs from their own.
 */
package app.core.coindetail.remote;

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

import javax.inject.Inject;

import coindetail.api.CoinDetailApi;
import kotlin.coroutines.Continuation;

/**
 * Repository that forwards coin detail requests to {@link CoinDetailApi},
 * filling in the fixed paging and sorting arguments.
 */
public final class CoinDetailRepository  {
    /**
     * Set once by the constructor and read by every method; the repository keeps no cache of its
     * own, so each call reaches the API.
     */
    private final CoinDetailApi coinDetailService;

    /**
     * javax.inject constructor injection: the dependency injection container that builds this
     * repository supplies the API instance.
     */
    @Inject
    public CoinDetailRepository(CoinDetailApi coinDetailService) {
        this.coinDetailService = coinDetailService;
    }

    public final java.lang.Object getCapitalTrend(java.lang.String coinCode, int timetype,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends CapitalTrendBean>> continuation) {
        // Returns the API's return value unchanged. Under the Kotlin coroutine convention that
        // value is either the finished result or the suspension marker; when it is the marker, the
        // result arrives later through the continuation. Every other method follows the same
        // pattern.
        return coinDetailService.getCapitalTrend(coinCode, timetype, continuation);
    }
    
    public final java.lang.Object translateNews(long articleid,
    Continuation<? super com.xh.lib.httplib.entity.Result<java.lang.String>> continuation) {
        return coinDetailService.translateNews(articleid, continuation);
    }
    
    public final java.lang.Object getCoinTwitter(int page, int per_page,
    java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<PagingKt<TwitterBean>>> continuation) {
        return coinDetailService.getCoinTwitter(page, per_page, coinCode, continuation);
    }
    
    public final java.lang.Object getNewCount(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinUnReadEntity>> continuation) {
        // Calls the API's getUnreadCount rather than a method named after this one; the result
        // carries a CoinUnReadEntity.
        return coinDetailService.getUnreadCount(coinCode, continuation);
    }
    
    public final java.lang.Object getBigEventPage(java.lang.String coinCode, int page,
    Continuation<? super com.xh.lib.httplib.entity.Result<PagingKt<CoinDevelopData>>> continuation) {
        // Fixes the argument after page at 30, so callers pick only the page and never that third
        // value; getIntelligence and getComments do the same.
        return coinDetailService.getBigEvents(coinCode, page, 30, continuation);
    }
    
    public final java.lang.Object getCirculation(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CirculationBean>> continuation) {
        return coinDetailService.getCirculation(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinInfo(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinDetails>> continuation) {
        return coinDetailService.getCoinDetails(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinIntro(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinBriefBean>> continuation) {
        // Always sends 1 as the second argument to getCoinBrief, so callers cannot vary it.
        return coinDetailService.getCoinBrief(coinCode, 1, continuation);
    }
    
    public final java.lang.Object getCoinExtraData(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinExtraEntity>> continuation) {
        return coinDetailService.getExtraData(coinCode, continuation);
    }
    
    public final java.lang.Object getForking(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends java.util.List<BifurcationData>>> continuation) {
        // The result is a Result wrapping a List of BifurcationData, taken from the API's
        // getForking with coinCode alone.
        return coinDetailService.getForking(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinIssue(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<ConFaq>> continuation) {
        return coinDetailService.getCoinIssue(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinData(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinInfoData>> continuation) {
        return coinDetailService.getCoinInfoData(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinMarket(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinHeadBean>> continuation) {
        // Delegates to getCoinHead and yields a CoinHeadBean, while getCommentStat below is the
        // method that yields a CoinMarketEntity.
        return coinDetailService.getCoinHead(coinCode, continuation);
    }
    
    public final java.lang.Object getFaq(java.lang.String coinCode, long time,
    java.lang.String direction, int webp, int per_page,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends java.util.List<NewsFaqBean>>> continuation) {
        // Prepends the literal "coin" as the first API argument; the caller's five values,
        // including time, direction and webp, follow in their original order.
        return coinDetailService.getFaqList("coin", coinCode, time, direction, webp, per_page, continuation);
    }
    
    public final java.lang.Object getIntelligence(java.lang.String coinCode, int page,
    Continuation<? super com.xh.lib.httplib.entity.Result<PagingKt<FrontLineData>>> continuation) {
        return coinDetailService.getFrontLine(coinCode, page, 30, continuation);
    }
    
    public final java.lang.Object getCommentStat(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinMarketEntity>> continuation) {
        return coinDetailService.getCommentStat(coinCode, continuation);
    }
    
    public final java.lang.Object getConceptRanking(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<PagingKt<ConceptData>>> continuation) {
        // Every value except coinCode is constant: "change_w", "desc", 0, 100 and 1 are sent on
        // each call, so none of the request's other options can be set through this method.
        return coinDetailService.getConcepts("change_w", "desc", 0, 100, coinCode, 1, continuation);
    }
    
    public final java.lang.Object getRelatedCoins(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<RelateCoinEntity>> continuation) {
        // Sends null for the second argument and 1 for the third on every call; only coinCode
        // comes from the caller.
        return coinDetailService.getRelatedCoins(coinCode, null, 1, continuation);
    }
    
    public final java.lang.Object addComment(AddCommentParams params,
    Continuation<? super LongShorResult> continuation) {
        // Unlike most methods, the continuation expects a bare LongShorResult rather than a Result
        // wrapper, matching the API's addComment; getLongShort has the same shape.
        return coinDetailService.addComment(params, continuation);
    }
    
    public final java.lang.Object getAppAds(java.lang.String coinCode, int appid,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends AppAdsEnity>> continuation) {
        return coinDetailService.getAds(coinCode, appid, continuation);
    }
    
    public final java.lang.Object getEvents(int filter, int page, int per_page,
    java.lang.String type,
    java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<PagingKt<CalendarArticleBean>>> continuation) {
        // All five values pass through in the same order, so changing this signature means keeping
        // it aligned with the API's getEvents.
        return coinDetailService.getEvents(filter, page, per_page, type, coinCode, continuation);
    }
    
    public final java.lang.Object getCoreMain(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends java.util.List<CorePointsEntity>>> continuation) {
        return coinDetailService.getCorePoints(coinCode, continuation);
    }
    
    public final java.lang.Object getComments(java.lang.String coinCode, int page, int ischoice,
    Continuation<? super com.xh.lib.httplib.entity.Result<PagingKt<CoinCommentData>>> continuation) {
        // Here 30 sits between page and ischoice, so the caller's ischoice becomes the fourth API
        // argument rather than the third.
        return coinDetailService.getComments(coinCode, page, 30, ischoice, continuation);
    }
    
    public final java.lang.Object getLongShort(LongShortParam params,
    Continuation<? super LongShorResult> continuation) {
        // Named like a getter but forwards the caller's LongShortParam to the API's postLongShort.
        return coinDetailService.postLongShort(params, continuation);
    }
    
    public final java.lang.Object getNetInflowInFiveDays(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends NetinfivedaysBean>> continuation) {
        return coinDetailService.getNetInflowInFiveDays(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinPlate(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<? extends java.util.ArrayList<CoinPlateBean>>> continuation) {
        // Delegates to getRelatedPlates; the result is typed as an ArrayList of CoinPlateBean
        // rather than a general List.
        return coinDetailService.getRelatedPlates(coinCode, continuation);
    }
    
    public final java.lang.Object getCoinTeam(java.lang.String coinCode,
    Continuation<? super com.xh.lib.httplib.entity.Result<CoinTeamEntity>> continuation) {
        // Plain pass-through: coinCode and the continuation go to getCoinTeam with nothing added.
        return coinDetailService.getCoinTeam(coinCode, continuation);
    }
}
