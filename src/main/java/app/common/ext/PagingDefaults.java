/*
 * Supplies one shared PagingConfig: pages of 15 items, a first load of 30 (two pages), the next
 * page fetched when within 15 items of the loaded edge, and placeholders turned off.
 */
package app.common.ext;

import androidx.annotation.AnyThread;
import androidx.paging.PagingConfig;

import org.jetbrains.annotations.NotNull;

public final class PagingDefaults {
  private static final int PAGING_DEFAULT_PAGE_SIZE = 15;
  private static final int PAGING_DEFAULT_INITIAL_LOAD_SIZE_HINT = 30;
  private static final int PAGING_DEFAULT_PREFETCH_DISTANCE = 15;

  @AnyThread
  @NotNull
  public static final PagingConfig globalPagingConfig() {
    // maxSize and jumpThreshold keep their defaults
    return new PagingConfig(PAGING_DEFAULT_PAGE_SIZE, PAGING_DEFAULT_PREFETCH_DISTANCE, false,
        PAGING_DEFAULT_INITIAL_LOAD_SIZE_HINT);
  }
}
