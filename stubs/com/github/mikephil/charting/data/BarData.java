// Stand-in for the MPAndroidChart library (not served here): only what Tab2Result calls.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
}
