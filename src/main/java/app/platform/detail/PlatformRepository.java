package app.platform.detail;

import com.dorbedex.coindetail.model.entity.ExchangeTeamEntity;
import com.dorbedex.common.entity.PagingKt;
import com.dorbedex.platform.model.entity.PlatformNewCoin;
import com.dorbedex.platform.model.entity.PlatformWalletList;
import com.dorbedex.platform.platFormDetail.model.entity.PlatFormAssetInfo;
import com.dorbedex.platform.platFormDetail.model.entity.PlatformDetails;
import com.dorbedex.platform.platFormDetail.model.entity.PlatformPair;
import com.xh.lib.httplib.entity.Result;

import app.platform.detail.api.PlatformService;
import core.data.entity.platform.model.ExchangeAsset;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

@kotlin.Metadata(bv={1, 0, 3}, d1={"\u0000d\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010+\u001a\u00020)\u00a2\u0006\u0004\b,\u0010-J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u0006\u0010\u0007J!\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\t\u0010\u0007J]\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00130\u00120\u00042\u0006\u0010\u000b\u001a\u00020\n2\u0006\u0010\f\u001a\u00020\u00022\b\u0010\r\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\n2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00022\b\u0010\u0011\u001a\u0004\u0018\u00010\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u0014\u0010\u0015J7\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00120\u00042\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\nH\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u0017\u0010\u0018J?\u0010\u001a\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00120\u00042\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0019\u001a\u00020\nH\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u001a\u0010\u001bJ?\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001d0\u00120\u00042\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\n2\u0006\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u001c\u001a\u00020\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\u001e\u0010\u001fJK\u0010!\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020 0\u00120\u00042\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\n2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00022\b\u0010\u001c\u001a\u0004\u0018\u00010\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b!\u0010\"JK\u0010$\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020#0\u00120\u00042\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\n2\b\u0010\u0010\u001a\u0004\u0018\u00010\u00022\b\u0010\u001c\u001a\u0004\u0018\u00010\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b$\u0010\"J)\u0010\'\u001a\b\u0012\u0004\u0012\u00020&0\u00042\u0006\u0010\f\u001a\u00020\u00022\u0006\u0010%\u001a\u00020\u0002H\u0086@\u00f8\u0001\u0000\u00a2\u0006\u0004\b\'\u0010(R\u0016\u0010+\u001a\u00020)8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\'\u0010*\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006."}, d2={"L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02c9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u1d35\u1d35;", "", "", "code", "Lcom/xh/lib/httplib/entity/Result;", "Lcom/dorbedex/platform/platFormDetail/model/entity/PlatformDetails;", "\u02c6\u02c6", "(Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "Lcom/dorbedex/coindetail/model/entity/ExchangeTeamEntity;", "\u1d35\u1d35", "", "type", "exchangeCode", "market", "page", "per_page", "sort", "orderby", "Lcom/dorbedex/common/entity/PagingKt;", "Lcom/dorbedex/platform/platFormDetail/model/entity/PlatformPair;", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(ILjava/lang/String;Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "Lcom/dorbedex/platform/model/entity/PlatformNewCoin;", "\u02bf\u02bf", "(Ljava/lang/String;IIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "listType", "\u02be\u02be", "(Ljava/lang/String;IIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "asc", "L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02c9/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902;", "\u02bc\u02bc", "(IILjava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "Lcom/dorbedex/platform/model/entity/PlatformWalletList;", "\u02bd\u02bd", "(Ljava/lang/String;IILjava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02c9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902;", "\u02bb\u02bb", "timetype", "Lcom/dorbedex/platform/platFormDetail/model/entity/PlatFormAssetInfo;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Ljava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02c9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02be\u02be/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;", "L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02c9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02be\u02be/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;", "platformService", "<init>", "(L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u02c9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02be\u02be/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;)V", "app_fxh_wapRelease"}, k=1, mv={1, 4, 1})
public final class PlatformRepository {
    private final PlatformService platformService;

    @Inject()
    public PlatformRepository(@org.jetbrains.annotations.NotNull()
    PlatformService platformService) {
        super();
        Intrinsics.checkNotNullParameter(platformService, "platformService");
        this.platformService = platformService;
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getPlatformItems(@org.jetbrains.annotations.NotNull()
    java.lang.String exchangeCode, int page, int per_page, @org.jetbrains.annotations.Nullable()
    java.lang.String sort, @org.jetbrains.annotations.Nullable()
    java.lang.String asc, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PagingKt<PlatformDetailItem>>> $completion) {
        return platformService.getPlatformItems(exchangeCode, page, per_page, sort, asc, 0, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getPlatformList(int page, int per_page, @org.jetbrains.annotations.NotNull()
    java.lang.String sort, @org.jetbrains.annotations.NotNull()
    java.lang.String asc, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PagingKt<ExchangeAsset>>> $completion) {
        return platformService.getPlatformList(page, per_page, sort, asc, 1, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getWalletList(@org.jetbrains.annotations.NotNull()
    java.lang.String exchangeCode, int page, int per_page, @org.jetbrains.annotations.Nullable()
    java.lang.String sort, @org.jetbrains.annotations.Nullable()
    java.lang.String asc, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PagingKt<PlatformWalletList>>> $completion) {
        return platformService.getWalletList(exchangeCode, page, per_page, sort, asc, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getNewCoins(@org.jetbrains.annotations.NotNull()
    java.lang.String exchangeCode, int page, int per_page, int listType, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PagingKt<PlatformNewCoin>>> $completion) {
        return platformService.getNewCoins(exchangeCode, page, per_page, listType, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getNewCoinList(@org.jetbrains.annotations.NotNull()
    java.lang.String exchangeCode, int page, int per_page, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PagingKt<PlatformNewCoin>>> $completion) {
        return platformService.getNewCoinList(exchangeCode, page, per_page, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getPlatformDetail(@org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PlatformDetails>> $completion) {
        return platformService.getPlatformDetail(code, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getAssetInfo(@org.jetbrains.annotations.NotNull()
    java.lang.String exchangeCode, @org.jetbrains.annotations.NotNull()
    java.lang.String timetype, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PlatFormAssetInfo>> $completion) {
        return platformService.getAssetInfo(exchangeCode, timetype, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getPlatformPairs(int type, @org.jetbrains.annotations.NotNull()
    java.lang.String exchangeCode, @org.jetbrains.annotations.Nullable()
    java.lang.String market, int page, int per_page, @org.jetbrains.annotations.Nullable()
    java.lang.String sort, @org.jetbrains.annotations.Nullable()
    java.lang.String orderby, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<PagingKt<PlatformPair>>> $completion) {
        return platformService.getPlatformPairs(type, exchangeCode, market, page, per_page, sort, orderby, 1, $completion);
    }

    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object getExchangeTeam(@org.jetbrains.annotations.NotNull()
    java.lang.String code, @org.jetbrains.annotations.NotNull()
    Continuation<? super Result<ExchangeTeamEntity>> $completion) {
        return platformService.getExchangeTeam(code, $completion);
    }
}
