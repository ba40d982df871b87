/*
 * Checks what Tab2Result builds inside ResultActivity: the chart's line and bar sets, the x-axis
 * day labels, and the toast tied to the checkBoxValue extra. show passes the model and year the
 * way a caller would. plotted flattens a data set into its label followed by its y values, so a
 * whole series compares as one string.
 */
package com.example.sudhanshu.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Tab2ResultTest {

    /**
     * putExtras runs first, so the helper's model and year override any passed extra with the same
     * key.
     */
    private static ResultActivity show(kharifModel km, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtras(extras).putExtra("serialize data", km).putExtra("year", "2018");
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static String plotted(Object set) {
        StringBuilder text = new StringBuilder(((DataSet<?>) set).getLabel());
        for (Entry e : ((DataSet<?>) set).getValues()) {
            text.append(' ').append(e.getY());
        }
        return text.toString();
    }

    @Test
    public void chartPlotsRunningSumsOverDailyBars() {
        kharifModel km = StartApp.model(3);
        km.budget.pet = new double[] {5, 5, 5};
        km.budget.aet = new double[] {3, 4, 5};
        km.budget.runoff = new double[] {0, 6, 0};
        km.budget.GW_rech = new double[] {1, 0.5, 0.5};
        km.rainfall = new double[] {10, 0, 30};
        km.irrgation = new double[] {0, 40, 0};
        ResultActivity activity = show(km, new Intent());

        CombinedChart chart = activity.findViewById(R.id.chart_2);
        List<ILineDataSet> lines = chart.getData().getLineData().getDataSets();
        // The lines are running sums. PET - AET goes 5-3 = 2, then 2+(5-4) = 3, then 3+(5-5) = 3.
        // Runoff gives 0, 6, 6 and recharge gives 1, 1.5, 2 in the same way.
        assertEquals("PET- AET 2.0 3.0 3.0", plotted(lines.get(0)));
        assertEquals("Runoff 0.0 6.0 6.0", plotted(lines.get(1)));
        assertEquals("GW 1.0 1.5 2.0", plotted(lines.get(2)));
        List<BarDataSet> bars = chart.getData().getBarData().getDataSets();
        // The bars stay daily, and the rainfall bar also adds irrigation: day 1 is 0 + 40 = 40.
        assertEquals("Rainfall 10.0 40.0 30.0", plotted(bars.get(0)));
        assertEquals("Irrigation 0.0 40.0 0.0", plotted(bars.get(1)));
        assertTrue(chart.getDescription().getText().startsWith("Daily values"));
        TextView cumulative = activity.findViewById(R.id.cumulative1);
        // Soybean is the crop that StartApp.model sets.
        assertTrue(cumulative.getText().toString().startsWith("Soybean "));
    }

    @Test
    public void xAxisLabelsCountDaysFromFirstJuly() {
        XAxis xAxis = ((CombinedChart) show(StartApp.model(32), new Intent())
                .findViewById(R.id.chart_2)).getXAxis();
        // Thirty-two days span x from 0 to 31, with each x a day counted from 1 July, so x 31
        // rolls over to 1 August.
        assertEquals(31f, xAxis.getAxisMaximum(), 0);
        assertEquals("1/7", xAxis.getValueFormatter().getFormattedValue(0, xAxis));
        assertEquals("31/7", xAxis.getValueFormatter().getFormattedValue(30, xAxis));
        assertEquals("1/8", xAxis.getValueFormatter().getFormattedValue(31, xAxis));
    }

    @Test
    public void onlyACheckedBoxShowsTheToast() {
        show(StartApp.model(3), new Intent());
        // Without the extra, no toast is shown at all.
        assertNull(ShadowToast.getLatestToast());
        show(StartApp.model(3), new Intent().putExtra("checkBoxValue", true));
        assertEquals("Daily Values added to text file", ShadowToast.getTextOfLatestToast());
    }
}
