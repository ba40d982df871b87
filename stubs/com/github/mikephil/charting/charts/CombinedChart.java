// Stand-in for the MPAndroidChart library (not served here): only what Tab2Result calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** Draws the bar sets as bars side by side in each x slot, the line sets over them as lines. */
public class CombinedChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Description description = new Description();
    private CombinedData data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, while MPAndroidChart draws its no-data text.
        if (data == null) {
            return;
        }
        List<BarDataSet> bars = data.getBarData().getDataSets();
        List<ILineDataSet> lines = data.getLineData().getDataSets();
        // This stub takes the x range only from setAxisMinimum and setAxisMaximum, giving 0 to 0
        // when they are unset. MPAndroidChart computes the range from the data unless a custom
        // limit is set.
        float minX = xAxis.getAxisMinimum(), maxX = xAxis.getAxisMaximum();
        float minY = 0, maxY = 0;
        List<List<? extends Entry>> all = new ArrayList<>();
        for (BarDataSet set : bars) all.add(set.getValues());
        for (ILineDataSet set : lines) all.add(set.getValues());
        for (List<? extends Entry> values : all) {
            for (Entry e : values) {
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxY == minY) maxY = minY + 1;

        float lineHeight = textPaint.getFontSpacing();
        float left = lineHeight, right = getWidth() - lineHeight;
        float top = 1.5f * lineHeight, bottom = getHeight() - 2.5f * lineHeight;
        float slot = (right - left) / (maxX - minX + 1);

        float barWidth = slot * 0.8f / Math.max(1, bars.size());
        for (int s = 0; s < bars.size(); s++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bars.get(s).getColor());
            for (BarEntry e : bars.get(s).getValues()) {
                float x = left + (e.getX() - minX) * slot + slot * 0.1f + s * barWidth;
                canvas.drawRect(x, y(e.getY(), minY, maxY, top, bottom), x + barWidth,
                        y(0, minY, maxY, top, bottom), paint);
            }
        }
        for (ILineDataSet set : lines) {
            paint.setColor(set.getColor());
            Path path = new Path();
            for (Entry e : set.getValues()) {
                float x = left + (e.getX() - minX + 0.5f) * slot;
                float y = y(e.getY(), minY, maxY, top, bottom);
                if (path.isEmpty()) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, paint);
        }

        // Day labels on both sides, spaced so that they do not overlap
        textPaint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.getGranularity(), labelWidth = textPaint.measureText("30/12 ");
        while (step < maxX - minX && step * slot < labelWidth) step += xAxis.getGranularity();
        for (float v = minX; v <= maxX; v += step) {
            String label = xAxis.getValueFormatter().getFormattedValue(v, xAxis);
            float x = left + (v - minX + 0.5f) * slot;
            canvas.drawText(label, x, top - lineHeight / 2, textPaint);
            canvas.drawText(label, x, bottom + lineHeight, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), right, getHeight() - lineHeight / 2, textPaint);
    }

    private static float y(float value, float minY, float maxY, float top, float bottom) {
        return bottom - (value - minY) / (maxY - minY) * (bottom - top);
    }
}
