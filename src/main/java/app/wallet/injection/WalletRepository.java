package app.wallet.injection;

import com.dorbedex.wallet.entity.Comment;
import com.dorbedex.wallet.entity.CommonNotice;
import com.dorbedex.wallet.entity.TeamDetails;
import com.dorbedex.wallet.entity.WalletDetails;
import com.dorbedex.wallet.entity.WalletRanks;
import com.xh.lib.httplib.entity.Result;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\t\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010.\u001a\u00020,\u00a2\u0006\u0004\b/\u00100J!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0007J9\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u00042\u0006\u0010\u0003\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\r\u0010\u000eJG\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00150\u00042\u0006\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0014\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0017\u0010\u0018JG\u0010\u001b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00150\u00042\u0006\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001b\u0010\u0018JG\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00150\u00042\u0006\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\b2\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001c\u0010\u001dJG\u0010\u001e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u001a0\u00150\u00042\u0006\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\b2\u0006\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u001e\u0010\u001dJ]\u0010%\u001a\b\u0012\u0004\u0012\u00020$0\u00042\u0006\u0010\u0010\u001a\u00020\u00022\u0006\u0010\u001f\u001a\u00020\b2\b\u0010 \u001a\u0004\u0018\u00010\b2\b\u0010!\u001a\u0004\u0018\u00010\b2\u0006\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0019\u001a\u00020\u00022\u0006\u0010\"\u001a\u00020\u00022\u0006\u0010#\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b%\u0010&J=\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00010\u00042\"\u0010)\u001a\u001e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u00020'j\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\u0002`(H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b*\u0010+R\u0016\u0010.\u001a\u00020,8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001e\u0010-\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u00061", d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u0640/\u02bc\u02bc;",
        "", "", "id", "Lcom/xh/lib/httplib/entity/Result;", "Lcom/dorbedex/wallet/entity/WalletDetails;",
        "\u02bc\u02bc", "(IL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "qt", "tt", "limit",
        "Lcom/dorbedex/wallet/entity/TeamDetails;", "\u02bd\u02bd",
        "(Ljava/lang/String;IIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "topicId", "type", "",
        "time", "direction", "page", "", "Lcom/dorbedex/wallet/entity/Comment;", "\u1d35\u1d35",
        "(Ljava/lang/String;IJIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "per_page",
        "Lcom/dorbedex/wallet/entity/CommonNotice;", "\u02bb\u02bb",
        "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915",
        "(Ljava/lang/String;Ljava/lang/String;JIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902",
        "chain", "sort", "orderby", "defi", "oservice", "Lcom/dorbedex/wallet/entity/WalletRanks;", "\u02be\u02be",
        "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;IIIIL\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "Ljava/util/HashMap;", "Lkotlin/collections/HashMap;", "map", "\u02bf\u02bf",
        "(Ljava/util/HashMap;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;",
        "L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u0640/\u02be\u02be;",
        "L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u0640/\u02be\u02be;", "walletService", "<init>",
        "(L\u02bc\u02bc/\u02bc\u02bc/\u02bb\u0640/\u02be\u02be;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class WalletRepository {
    private final WalletService walletService;

    @Inject
    public WalletRepository(@NotNull WalletService walletService) {
        Intrinsics.checkNotNullParameter(walletService, "walletService");
        this.walletService = walletService;
    }

    @Nullable
    public final Object fetchNoticesById(@NotNull String type, int id,
            long time, int direction, int perPage,
            @NotNull Continuation<? super Result<? extends List<CommonNotice>>> continuation) {
        return walletService.getNoticesById(type, id, time, direction, 1, perPage, continuation);
    }

    @Nullable
    public final Object fetchWalletDetails(int id,
            @NotNull Continuation<? super Result<WalletDetails>> continuation) {
        return walletService.getWalletDetails(id, 1, continuation);
    }

    @Nullable
    public final Object fetchTeamDetails(@NotNull String id, int qt, int tt,
            int limit,
            @NotNull Continuation<? super Result<TeamDetails>> continuation) {
        return walletService.getTeamDetails(id, qt, tt, limit, continuation);
    }

    @Nullable
    public final Object fetchWalletRanks(int type, @NotNull String chain,
            @Nullable String sort,
            @Nullable String orderby, int page, int perPage,
            int defi, int oservice,
            @NotNull Continuation<? super Result<WalletRanks>> continuation) {
        return walletService.getWalletRanks(type, chain, sort, orderby, page, perPage, defi, oservice, continuation);
    }

    @Nullable
    public final Object submitParams(@NotNull HashMap<String, Integer> map,
            @NotNull Continuation<? super Result<? extends Object>> continuation) {
        return walletService.postParams(map, continuation);
    }

    @Nullable
    public final Object fetchNoticeSearch(@NotNull String type,
            @NotNull String id, long time, int direction,
            int perPage,
            @NotNull Continuation<? super Result<? extends List<CommonNotice>>> continuation) {
        return walletService.getNoticeSearch(type, id, time, direction, 1, perPage, continuation);
    }

    @Nullable
    public final Object fetchNoticeList(@NotNull String type,
            @NotNull String id, long time, int direction,
            int perPage,
            @NotNull Continuation<? super Result<? extends List<CommonNotice>>> continuation) {
        return walletService.getNoticeList(type, id,
                time, direction, 1, perPage, continuation);
    }

    @Nullable
    public final Object fetchComments(@NotNull String topicId, int type,
            long time, int direction,
            int page,
            @NotNull Continuation<? super Result<? extends List<Comment>>> continuation) {
        return walletService.getComments(topicId, type, time, direction, 1, page, 30,
                continuation);
    }
}
