package app.discover.index.data;

import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.discover.model.entity.CoinBtcIndex;
import com.dorbedex.discover.model.entity.CoinIndex;
import com.dorbedex.discover.model.entity.DiscoverIndex;
import com.dorbedex.discover.model.entity.UnusualCoinEntity;
import com.xh.lib.httplib.entity.HttpResponse;
import com.xh.lib.httplib.entity.Result;

import javax.inject.Inject;

import app.discover.index.data.api.DiscoverService;
import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u001a\u001a\u00020\u0018\u00a2\u0006\u0004\b\u001b\u0010\u001cJ\u0019\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005J1\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000b0\u00022\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\tH\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\f\u0010\rJ!\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u000f0\u000e2\u0006\u0010\n\u001a\u00020\tH\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0010\u0010\u0011J'\u0010\u0016\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u00022\u0006\u0010\u0013\u001a\u00020\u0012H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0017R\u0016\u0010\u001a\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\u0019\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001d", d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u1d62\u1d62/\u1d54\u1d54/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902;",
        "", "Lcom/xh/lib/httplib/entity/Result;", "Lcom/dorbedex/discover/model/entity/DiscoverIndex;",
        "\u1d35\u1d35", "(L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "begintime", "endtime", "",
        "code", "Lcom/dorbedex/discover/model/entity/CoinIndex;",
        "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915",
        "(JJLjava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "Lcom/xh/lib/httplib/entity/HttpResponse;", "Lcom/dorbedex/discover/model/entity/CoinBtcIndex;",
        "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
        "(Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "page",
        "Lcom/dorbedex/common/entity/PagingKt;", "Lcom/dorbedex/discover/model/entity/UnusualCoinEntity;",
        "\u02bb\u02bb", "(IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "L\u02bc\u02bc/\u02bc\u02bc/\u1d62\u1d62/\u1d54\u1d54/\u02bc\u02bc/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
        "L\u02bc\u02bc/\u02bc\u02bc/\u1d62\u1d62/\u1d54\u1d54/\u02bc\u02bc/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
        "discoverService", "<init>",
        "(L\u02bc\u02bc/\u02bc\u02bc/\u1d62\u1d62/\u1d54\u1d54/\u02bc\u02bc/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;)V",
        "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class DiscoverRepository {
  private final DiscoverService discoverService;
  
  @Inject
  public DiscoverRepository(@NotNull DiscoverService discoverService) {
    this.discoverService = discoverService;
  }
  
  @Nullable
  public final Object getUnusualCoins(int page, @NotNull Continuation<? super Result<PagingKt<UnusualCoinEntity>>> continuation) {
    return discoverService.getUnusualCoins(page, 30, 1, continuation);
  }
  
  @Nullable
  public final Object getCoinBtcIndex(@NotNull String code, @NotNull Continuation<? super HttpResponse<CoinBtcIndex>> continuation) {
    return discoverService.getCoinBtcIndex(code, continuation);
  }
  
  @Nullable
  public final Object getCoinIndex(long begin, long end, @NotNull String code, @NotNull Continuation<? super Result<CoinIndex>> continuation) {
    return discoverService.getCoinIndex(begin, end, code, 1, continuation);
  }
  
  @Nullable
  public final Object getDiscoverIndex(@NotNull Continuation<? super Result<DiscoverIndex>> continuation) {
    return discoverService.getDiscoverIndex(1, continuation);
  }
}
