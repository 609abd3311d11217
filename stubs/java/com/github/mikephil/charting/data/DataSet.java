package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's DataSet (a renderer, not served): entries in the given order. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private List<T> entries;
    private final String label;

    /**
     * MPAndroidChart also computes min and max here and in setValues; this stub does not.
     */
    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getValues() {
        return entries;
    }

    public void setValues(List<T> values) {
        entries = values;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }
}
