package app.article.api;

import com.dorbedex.article.model.entity.ArticleBean;
import com.dorbedex.search.model.entity.CoinItem;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\t\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J#\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H§@ø\u0001\u0000¢\u0006\u0004\b\u0006\u0010\u0007J#\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u0002H§@ø\u0001\u0000¢\u0006\u0004\b\b\u0010\u0007J3\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\u00042\b\b\u0001\u0010\u0003\u001a\u00020\u00022\b\b\u0001\u0010\n\u001a\u00020\tH§@ø\u0001\u0000¢\u0006\u0004\b\r\u0010\u000e\u0082\u0002\u0004\n\u0002\b\u0019¨\u0006\u000f"}, d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u02c8\u02c8/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02bf\u02bf/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;", "", "", "id", "Lcom/xh/lib/httplib/entity/Result;", "Lcom/dorbedex/article/model/entity/ArticleBean;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(JL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "\u1d35\u1d35", "", "webp", "", "Lcom/dorbedex/search/model/entity/CoinItem;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(JIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public interface NewsApi {
    @Nullable
    @GET(value = "api/v3/news/detail")
    Object fetchArticleDetail(@Query(value = "id") long id, @NotNull Continuation<? super Result<? extends ArticleBean>> continuation);

    @Nullable
    @GET(value = "api/v2/member/faq")
    Object fetchFaq(@Query(value = "id") long id, @NotNull Continuation<? super Result<? extends ArticleBean>> continuation);

    @Nullable
    @GET(value = "api/v4/news/coin")
    Object fetchNewsCoins(@Query(value = "newsid") long id, @Query(value = "webp") int webp, @NotNull Continuation<? super Result<? extends List<CoinItem>>> continuation);
}
