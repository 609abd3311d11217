/*
 * Wraps each kind of RxJava source in androidx LiveData by converting it to a Flowable and passing
 * it to LiveDataReactiveStreams.fromPublisher. Each method first checks its arguments with
 * Intrinsics, which throws at once on null, then checks that the returned LiveData is non-null.
 * The LiveData subscribes only while it has active observers and cancels the subscription when
 * they go away.
 */
package app.common.ext;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import io.reactivex.Completable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class FlowableLiveDataKt {
  /**
   * An Observable has no backpressure, so the caller's strategy decides how toFlowable buffers or
   * drops items when downstream demand lags; with LATEST, for example, only the newest pending
   * item is kept.
   */
  @NotNull
  public static final <T> LiveData<T> toLiveDataWithStrategy(@NotNull Observable<T> $this$toLiveData, @NotNull BackpressureStrategy backPressureStrategy) {
    Intrinsics.checkNotNullParameter($this$toLiveData, "$this$toLiveData");
    Intrinsics.checkNotNullParameter(backPressureStrategy, "backPressureStrategy");
    LiveData liveData = LiveDataReactiveStreams.fromPublisher($this$toLiveData.toFlowable(backPressureStrategy));
    Intrinsics.checkNotNullExpressionValue(liveData, "LiveDataReactiveStreams.…le(backPressureStrategy))");
    return liveData;
  }

  @NotNull
  public static final <T> LiveData<T> toLiveDataFromSingle(@NotNull Single<T> $this$toLiveData) {
    Intrinsics.checkNotNullParameter($this$toLiveData, "$this$toLiveData");
    LiveData liveData = LiveDataReactiveStreams.fromPublisher($this$toLiveData.toFlowable());
    Intrinsics.checkNotNullExpressionValue(liveData, "LiveDataReactiveStreams.…lisher(this.toFlowable())");
    return liveData;
  }

  /**
   * A Completable carries no items, so the LiveData returned here never receives a value.
   */
  @NotNull
  public static final <T> LiveData<T> toLiveDataFromCompletable(@NotNull Completable $this$toLiveData) {
    Intrinsics.checkNotNullParameter($this$toLiveData, "$this$toLiveData");
    LiveData liveData = LiveDataReactiveStreams.fromPublisher($this$toLiveData.toFlowable());
    Intrinsics.checkNotNullExpressionValue(liveData, "LiveDataReactiveStreams.…lisher(this.toFlowable())");
    return liveData;
  }

  @NotNull
  public static final <T> LiveData<T> toLiveDataFromPublisher(@NotNull Flowable<T> $this$toLiveData) {
    Intrinsics.checkNotNullParameter($this$toLiveData, "$this$toLiveData");
    LiveData liveData = LiveDataReactiveStreams.fromPublisher($this$toLiveData);
    Intrinsics.checkNotNullExpressionValue(liveData, "LiveDataReactiveStreams.fromPublisher(this)");
    return liveData;
  }

  /**
   * A Maybe yields at most one item, so the LiveData gets one value, or none when the Maybe
   * completes empty.
   */
  @NotNull
  public static final <T> LiveData<T> toLiveDataFromMaybe(@NotNull Maybe<T> $this$toLiveData) {
    Intrinsics.checkNotNullParameter($this$toLiveData, "$this$toLiveData");
    LiveData liveData = LiveDataReactiveStreams.fromPublisher($this$toLiveData.toFlowable());
    Intrinsics.checkNotNullExpressionValue(liveData, "LiveDataReactiveStreams.…lisher(this.toFlowable())");
    return liveData;
  }
}
