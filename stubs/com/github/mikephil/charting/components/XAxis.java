// Stand-in for the MPAndroidChart library (not served here): only what Tab2Result calls.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * setPosition stores nothing here, while MPAndroidChart's XAxis keeps the position.
     */
    public enum XAxisPosition { BOTH_SIDED }

    /** CombinedChart draws the labels on both sides, the one position there is. */
    public void setPosition(XAxisPosition position) {
    }
}
