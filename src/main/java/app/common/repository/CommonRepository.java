package app.common.repository;

import com.dorbedex.common.entity.BigEvent;
import com.dorbedex.common.entity.DomainBean;
import com.dorbedex.common.entity.FollowParam;
import com.dorbedex.lunch.model.entity.AdsParams;
import com.dorbedex.mine.model.entity.UnReadBean;
import com.xh.lib.httplib.entity.Result;

import java.util.List;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.datasource.RemoteDataSource;

@Metadata(bv = {1, 0, 3}, d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u001c\u001a\u00020\u001a\u00a2\u0006\u0004\b\u001d\u0010\u001eJ!\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010\u0007J!\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0003\u001a\u00020\bH\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\t\u0010\nJ!\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\r0\u00042\u0006\u0010\f\u001a\u00020\u000bH\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u000e\u0010\u000fJ/\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\u00130\u00042\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0012\u001a\u00020\u000bH\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0015\u0010\u0016J\u0019\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00170\u0004H\u0086@\u00f8\u0001\0\u00a2\u0006\u0004\b\u0018\u0010\u0019R\u0016\u0010\u001c\u001a\u00020\u001a8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\t\u0010\u001b\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u001f", d2 = {"L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u1d35\u1d35/\u02bc\u02bc;", "L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u02bc\u02bc/\u02bc\u02bc;", "Lcom/dorbedex/lunch/model/entity/AdsParams;", "params", "Lcom/xh/lib/httplib/entity/Result;", "", "\u0915\u094d\u0930\u092a\u092f\u094b\u0915\u0948\u0932\u0917\u0915", "(Lcom/feixiaohap/lunch/model/entity/AdsParams;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "Lcom/dorbedex/common/entity/FollowParam;", "\u0915\u0948\u0932\u0938\u0915\u094d\u0930\u092a\u092f\u094b\u0917\u0915\u094d\u0924\u093e\u0913\u0902", "(Lcom/feixiaohap/common/entity/FollowParam;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "imei", "Lcom/dorbedex/mine/model/entity/UnReadBean;", "\u02bd\u02bd", "(Ljava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "", "type", "code", "", "Lcom/dorbedex/common/entity/BigEvent;", "\u1d35\u1d35", "(ILjava/lang/String;L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "Lcom/dorbedex/common/entity/DomainBean;", "\u02bb\u02bb", "(L\u02c8\u02c8/\u02be\u02bf/\u02bb\u02bb;)Ljava/lang/Object;", "L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u1d35\u1d35/\u02c9\u02c9;", "L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u1d35\u1d35/\u02c9\u02c9;", "commonService", "<init>", "(L\u02bc\u02bc/\u02bc\u02bc/\u02cf\u02cf/\u1d35\u1d35/\u02c9\u02c9;)V", "app_fxh_wapRelease"}, k = 1, mv = {1, 4, 1})
public final class CommonRepository implements RemoteDataSource {
    private final ApiService apiService;

    @Nullable
    public final Object getDomain(@NotNull Continuation<? super Result<DomainBean>> $completion) {
        return this.apiService.getDomain($completion);
    }

    @Nullable
    public final Object getUnreadNumber(@NotNull String imei, @NotNull Continuation<? super Result<? extends UnReadBean>> $completion) {
        return this.apiService.getUnreadNumber(imei, $completion);
    }

    @Nullable
    public final Object editFocus(@NotNull FollowParam params, @NotNull Continuation<? super Result<? extends Object>> $completion) {
        return this.apiService.editFocus(params, $completion);
    }

    @Nullable
    public final Object logUserAction(@NotNull AdsParams params, @NotNull Continuation<? super Result<? extends Object>> $completion) {
        return this.apiService.logUserAction(params, $completion);
    }

    @Nullable
    public final Object getCmsEvent(int type, @NotNull String code, @NotNull Continuation<? super Result<? extends List<BigEvent>>> $completion) {
        return this.apiService.getCmsEvent(type, code, $completion);
    }

    @Inject
    public CommonRepository(@NotNull ApiService commonService) {
        Intrinsics.checkNotNullParameter(commonService, "commonService");
        this.apiService = commonService;
    }
}
