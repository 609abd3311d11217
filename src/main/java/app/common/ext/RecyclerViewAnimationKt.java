/*
 * Turns off item animations on a RecyclerView by installing a DefaultItemNoAnimAnimator and
 * zeroing its add, change and remove durations.
 */
package app.common.ext;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbedex.ext.DefaultItemNoAnimAnimator;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RecyclerViewAnimationKt {
  public static final void removeAllAnimation(@NotNull RecyclerView $this$removeAllAnimation) {
    Intrinsics.checkNotNullParameter($this$removeAllAnimation, "$this$removeAllAnimation");
    DefaultItemNoAnimAnimator animator = new DefaultItemNoAnimAnimator();
    $this$removeAllAnimation.setItemAnimator(animator);
    // With change animations off, a changed item is rebound in its existing holder instead of
    // cross-fading between two holders.
    animator.setSupportsChangeAnimations(false);
    animator.setAddDuration(0L);
    animator.setChangeDuration(0L);
    animator.setRemoveDuration(0L);
  }
}
