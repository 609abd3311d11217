package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart's ValueFormatter (a renderer, not served): a value as text. */
public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
