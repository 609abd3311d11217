package app.core.dex.api;

import app.dex.api.DexApi;

import com.dorbedex.contract.model.entity.VolTrendEntity;
import com.dorbedex.dex.model.entity.DexExchange;
import com.dorbedex.dex.model.entity.DexPrepareMoney;
import com.dorbedex.dex.model.entity.DexPropertyTrend;
import com.dorbedex.dex.model.entity.DexStatisticsEntity;
import com.dorbedex.dex.model.entity.ExchangeVolume;
import com.google.gson.JsonArray;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Query;

@Metadata(bv = {1, 0, 3}, d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010$\u001a\u00020\"\u00a2\u0006\u0004\b%\u0010&J\u0019\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005JA\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\n0\u00022\n\b\u0001\u0010\u0007\u001a\u0004\u0018\u00010\u00062\n\b\u0001\u0010\b\u001a\u0004\u0018\u00010\u00062\b\b\u0001\u0010\t\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\f\u0010\rJ+\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00100\u00022\u0006\u0010\u000e\u001a\u00020\u00062\b\u0010\u000f\u001a\u0004\u0018\u00010\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0011\u0010\u0012J+\u0010\u0013\u001a\b\u0012\u0004\u0012\u00020\u00100\u00022\u0006\u0010\u000e\u001a\u00020\u00062\b\u0010\u000f\u001a\u0004\u0018\u00010\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0013\u0010\u0012J+\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00140\u00022\b\u0010\u000f\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u000e\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0015\u0010\u0012J+\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00140\u00022\b\u0010\u000f\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u000e\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0016\u0010\u0012J)\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u00022\u0006\u0010\u000f\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0018\u0010\u0012J=\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001c0\u00022\u0006\u0010\u0019\u001a\u00020\u00062\b\u0010\u001a\u001a\u0004\u0018\u00010\u00062\b\u0010\u001b\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u000e\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001d\u0010\u001eJ)\u0010!\u001a\b\u0012\u0004\u0012\u00020 0\u00022\u0006\u0010\u0019\u001a\u00020\u00062\u0006\u0010\u001f\u001a\u00020\u0006H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b!\u0010\u0012R\u0016\u0010$\u001a\u00020\"8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010#\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006'", d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u05d9\u05d9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
        "", "Lcom/xh/lib/httplib/entity/Result;", "Lcom/dorbedex/dex/model/entity/DexStatisticsEntity;",
        "\u02bb\u02bb", "(L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "sort", "orderby", "t", "",
        "Lcom/dorbedex/dex/model/entity/DexExchange;",
        "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "timeType", "code", "Lcom/dorbedex/contract/model/entity/VolTrendEntity;", "\u02bd\u02bd",
        "(Ljava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "\u1d35\u1d35", "Lcom/google/gson/JsonArray;", "\u02bc\u02bc",
        "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
        "Lcom/dorbedex/dex/model/entity/DexPropertyTrend;", "\u02c6\u02c6", "exchangeCode", "symbol", "market",
        "Lcom/dorbedex/dex/model/entity/DexPrepareMoney;", "\u02be\u02be",
        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "datetype", "Lcom/dorbedex/dex/model/entity/ExchangeVolume;", "\u02bf\u02bf",
        "L\u02bc\u02bc/\u02bc\u02bc/\u05d9\u05d9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02bf\u02bf/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
        "L\u02bc\u02bc/\u02bc\u02bc/\u05d9\u05d9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02bf\u02bf/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;",
        "dexService", "<init>",
        "(L\u02bc\u02bc/\u02bc\u02bc/\u05d9\u05d9/\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902/\u02bf\u02bf/\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915;)V",
        "app_demo_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class DexRepository {
    private final DexApi dexService;

    @Inject
    public DexRepository(@NotNull DexApi dexService) {
        this.dexService = dexService;
    }

    @Nullable
    public final Object fetchStatistics(@NotNull Continuation<? super Result<DexStatisticsEntity>> continuation) {
        return this.dexService.fetchStatistics(continuation);
    }

    @Nullable
    public final Object fetchVolTrend(@NotNull String timeType, @Nullable String code, @NotNull Continuation<? super Result<VolTrendEntity>> continuation) {
        // The service takes the code before the time type.
        return this.dexService.fetchVolTrendEntity(code, timeType, continuation);
    }

    @Nullable
    public final Object fetchVolumeTrend(@NotNull String timeType, @Nullable String code, @NotNull Continuation<? super Result<VolTrendEntity>> continuation) {
        // The service takes the code before the time type.
        return this.dexService.fetchVolTrend(code, timeType, continuation);
    }

    @Nullable
    public final Object fetchExchangeList(@Query("sort") @Nullable String sort, @Query("orderby") @Nullable String orderby, @Query("t") @NotNull String t, @NotNull Continuation<? super Result<? extends List<DexExchange>>> continuation) {
        return this.dexService.fetchExchangeList(sort, orderby, t, continuation);
    }

    @Nullable
    public final Object fetchPrepareMoney(@NotNull String exchangeCode, @Nullable String symbol, @Nullable String market, @NotNull String timeType, @NotNull Continuation<? super Result<DexPrepareMoney>> continuation) {
        return this.dexService.fetchPrepareMoneyData(exchangeCode, symbol, market, timeType, continuation);
    }

    @Nullable
    public final Object fetchExchangeVolume(@NotNull String exchangeCode, @NotNull String datetype, @NotNull Continuation<? super Result<ExchangeVolume>> continuation) {
        return this.dexService.fetchExchangeVolume(exchangeCode, datetype, continuation);
    }

    @Nullable
    public final Object fetchPropertyTrend(@NotNull String code, @NotNull String timeType, @NotNull Continuation<? super Result<DexPropertyTrend>> continuation) {
        return this.dexService.fetchPropertyTrend(code, timeType, continuation);
    }

    @Nullable
    public final Object fetchExchangeArray(@Nullable String code, @NotNull String timeType, @NotNull Continuation<? super Result<JsonArray>> continuation) {
        return this.dexService.fetchExchangeArray(code, timeType, continuation);
    }

    @Nullable
    public final Object fetchTrendArray(@Nullable String code, @NotNull String timeType, @NotNull Continuation<? super Result<JsonArray>> continuation) {
        return this.dexService.fetchTrendArray(code, timeType, continuation);
    }
}
