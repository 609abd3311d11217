package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis (a renderer, not served): the labels under the chart. */
public class XAxis extends AxisBase {
}
