/*
 * Inflates R.layout.layout_quantization as children of this LinearLayout and keeps a lazily
 * created id-to-view map, so that repeated findCachedView calls skip the findViewById search.
 * clearViewCache empties that map, and later lookups search the view tree again.
 */
package com.dorbedex.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorbedex.R;
import com.dorbedex.statistics.entity.QuantifyEntity;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * @description 量化
 */
public final class QuantizationLayout extends LinearLayout {
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }

    }
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A null result from findViewById is stored too, but it reads back as null, so a missing
        // id is searched again on every call.
        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }


    public QuantizationLayout(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_quantization, this);
    }

    public final void setData(@NotNull QuantifyEntity data) {
        // Throws at once on a null argument.
        Intrinsics.checkNotNullParameter(data, "data");

    }
}
