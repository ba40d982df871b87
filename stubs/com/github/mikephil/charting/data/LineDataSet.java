// Stand-in for the MPAndroidChart library (not served here): only what Tab2Result calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * setDrawCircles stores nothing here, while MPAndroidChart keeps the flag, which is on by default.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** CombinedChart draws lines without circles, as Tab2Result asks for every set. */
    public void setDrawCircles(boolean drawCircles) {
    }
}
