package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's ILineDataSet (a renderer, not served): a line's entries. */
public interface ILineDataSet extends IDataSet<Entry> {
}
