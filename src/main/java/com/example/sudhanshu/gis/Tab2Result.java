/*
 * Builds the daily and cumulative water balance chart for one crop season from the kharifModel and
 * extras passed in the host activity's intent. One loop over day indices 0 to crop_end_index - 1
 * turns the model's budget arrays into chart entries and keeps running totals for the cumulative
 * series. The chart shows three cumulative lines (PET minus AET, runoff, groundwater recharge)
 * over two bar sets, rainfall plus irrigation and irrigation alone. Its x labels count dates from
 * 1 July of the chosen year. The view can only be created while the activity's intent carries
 * these extras.
 */
package com.example.sudhanshu.gis;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Tab2Result extends Fragment {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    CombinedChart combinedChart;
    /**
     * Built from the capitalized farmer name, the district and the crop joined by underscores; for
     * example, farmer "farmer", district "D" and crop "C" give "Farmer_D_C.pdf".
     */
    String Reportname;

    public Tab2Result() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Get Values from intent
        kharifModel km = (kharifModel) getActivity().getIntent().getSerializableExtra("serialize data");
        // getExtras() must return a bundle or these reads fail; a missing checkBoxValue counts as
        // false.
        boolean isChecked = getActivity().getIntent().getExtras().getBoolean("checkBoxValue",false);

        String farmer_name = getActivity().getIntent().getExtras().getString("farmername");
        String village_name = getActivity().getIntent().getExtras().getString("circlename");
        String block_name = getActivity().getIntent().getExtras().getString("talukaname");
        String district_name = getActivity().getIntent().getExtras().getString("districtname");
        final String year_selected = getActivity().getIntent().getExtras().getString("year");
        String irrigation_water = getActivity().getIntent().getExtras().getString("irrigation_amount");
        String per_irrigation_water = getActivity().getIntent().getExtras().getString("per_irrigation_water");
        String irrigation_dates = getActivity().getIntent().getExtras().getString("irrigation_dates");
        double [] eto = getActivity().getIntent().getExtras().getDoubleArray("et");
        // A missing sowing_offset reads as 0.
        int sowing_offset = getActivity().getIntent().getIntExtra("sowing_offset", 0);

        Reportname = (StringUtils.capitalize(farmer_name) + "_" + km.district + "_" + km.crop + ".pdf");

        View rootView_2 = inflater.inflate(R.layout.tab_2, container, false);

        combinedChart = rootView_2.findViewById(R.id.chart_2);
        int k,i;

        // k is the last day index, so the loops run crop_end_index times; with crop_end_index 120
        // they fill days 0..119. Every budget array, rainfall, irrgation and the pet and aet lists
        // must hold at least crop_end_index values.
        k = km.crop_end_index-1;

        // One label per day index, filled in the loop below.
        String[] xaxes = new String[k + 1];

        ArrayList<Entry> aet_s = new ArrayList<>(); // Entry lists for the line charts
        ArrayList<Entry> pet_s = new ArrayList<>();
        ArrayList<Entry> sm_s = new ArrayList<>();
        ArrayList<Entry> runoff_s_2 = new ArrayList<>();
        ArrayList<BarEntry> rain_plus_irr = new ArrayList<BarEntry>();
        ArrayList<BarEntry> irr_s = new ArrayList<BarEntry>();
        ArrayList<Entry> vuln_s = new ArrayList<>();
        ArrayList<Entry> gwr_s_1 = new ArrayList<>();
        ArrayList<Entry> rain_s = new ArrayList<>();
        ArrayList<Entry> runoff_s_1 = new ArrayList<>();
        ArrayList<Entry> gwr_s_2= new ArrayList<>();

        List<Double> pet = km.pet;
        List<Double> aet = km.aet;
        // Running totals carried across days for the cumulative series; they start at zero and are
        // not reset inside the loop.
        double vuln = 0.0, rainfall= 0.0, runoff = 0.0, gwr = 0.0;

        // Both branches fill the same series in the same way; only the checked branch also shows a
        // toast afterwards.
        if(isChecked == false) {
            for (i = 0; i <= k; i++) {
                // Entry for combined chart daily values, need float value
                aet_s.add(new Entry(i, (float)km.budget.aet[i]));
                gwr_s_1.add(new Entry(i, (float)km.budget.GW_rech[i]));
                pet_s.add(new Entry(i, (float) km.budget.pet[i]));
                sm_s.add(new Entry(i, km.budget.sm[i]));
                runoff_s_2.add(new Entry(i, (float)km.budget.runoff[i]));
                // A day with rainfall 12 and irrigation 5 gets 17 here and 5 in the irrigation
                // bars, both at x = i.
                rain_plus_irr.add(new BarEntry(i, (float)km.rainfall[i] + (float)km.irrgation[i]));
                irr_s.add(new BarEntry(i, (float)km.irrgation[i]));
                xaxes[i] = Integer.toString(i);
                // Entry for daily values, need String
                String AET = "Day " + i + " AET " + Double.toString(aet.get(i));
                String PET = "Day " + i + " PET " + Double.toString(pet.get(i));
                String SM = "Day " + i + " SM " + Double.toString(km.budget.sm[i]);
                String RUNOFF = "Day " + i + " Runoff " + Double.toString(km.budget.runoff[i]);
                String RAINFALL = "Day " + i + " Rainfall " + Double.toString((float) km.rainfall[i]);
                String IRR = "Day " + i + " Irrigation " + Double.toString((float) km.irrgation[i]);
                String RAIN_IRR = "Day " + i + " Rainfall+Irrigation " + Double.toString((float) km.rainfall[i] + (float) km.irrgation[i]);
                String GWR = "Day " + i + " Ground Water Recharge " + Double.toString((float) km.budget.GW_rech[i]);

                // Entry for cumulative values, need float values
                vuln += (float) km.budget.pet[i] - (float) km.budget.aet[i];
                // Rainfall is summed without the float cast the other totals use.
                rainfall += km.rainfall[i];
                runoff += (float) km.budget.runoff[i];
                gwr += (float) km.budget.GW_rech[i];


                // Each cumulative entry holds the total up to and including day i, so the last
                // entry is the season total.
                vuln_s.add(new Entry(i, (float) vuln));
                rain_s.add(new Entry(i, (float) rainfall));
                runoff_s_1.add(new Entry(i, (float) runoff));
                gwr_s_2.add(new Entry(i, (float) gwr));
            }
        }

        else {
            for (i = 0; i <= k; i++) {
                // Entry for combined chart daily values, need float value
                aet_s.add(new Entry(i, (float)km.budget.aet[i]));
                gwr_s_1.add(new Entry(i, (float)km.budget.GW_rech[i]));
                pet_s.add(new Entry(i, (float) km.budget.pet[i]));
                sm_s.add(new Entry(i, km.budget.sm[i]));
                runoff_s_2.add(new Entry(i, (float)km.budget.runoff[i]));
                rain_plus_irr.add(new BarEntry(i, (float)km.rainfall[i] + (float)km.irrgation[i]));
                irr_s.add(new BarEntry(i, (float)km.irrgation[i]));
                xaxes[i] = Integer.toString(i);
                // Entry for daily values, need String
                String AET = "Day " + i + " AET " + Double.toString(aet.get(i));
                String PET = "Day " + i + " PET " + Double.toString(pet.get(i));
                String SM = "Day " + i + " SM " + Double.toString(km.budget.sm[i]);
                String RUNOFF = "Day " + i + " Runoff " + Double.toString(km.budget.runoff[i]);
                String RAINFALL = "Day " + i + " Rainfall " + Double.toString((float) km.rainfall[i]);
                String IRR = "Day " + i + " Irrigation " + Double.toString((float) km.irrgation[i]);
                String RAIN_IRR = "Day " + i + " Rainfall+Irrigation " + Double.toString((float) km.rainfall[i] + (float) km.irrgation[i]);
                String GWR = "Day " + i + " Ground Water Recharge " + Double.toString((float) km.budget.GW_rech[i]);

                // Entry for cumulative values, need float values
                vuln += (float) km.budget.pet[i] - (float) km.budget.aet[i];
                rainfall += km.rainfall[i];
                runoff += (float) km.budget.runoff[i];
                gwr += (float) km.budget.GW_rech[i];


                vuln_s.add(new Entry(i, (float) vuln));
                rain_s.add(new Entry(i, (float) rainfall));
                runoff_s_1.add(new Entry(i, (float) runoff));
                gwr_s_2.add(new Entry(i, (float) gwr));
            }

            Toast.makeText(getContext(), "Daily Values added to text file", Toast.LENGTH_SHORT).show();

        }
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        // Daily AET values LineDataSet
        LineDataSet dataset_1 = new LineDataSet(aet_s, "AET");
        dataset_1.setDrawCircles(false);
        dataset_1.setColor(Color.GREEN);
        lineDataSets.add(dataset_1);
        // Daily PET values LineDataSet
        LineDataSet dataset_2 = new LineDataSet(pet_s, "PET");
        dataset_2.setDrawCircles(false);
        dataset_2.setColor(Color.RED);
        lineDataSets.add(dataset_2);

        // Bar heights come from rain_plus_irr, so this set shows rainfall plus irrigation under
        // the "Rainfall" legend label.
        BarDataSet barset_5 = new BarDataSet(rain_plus_irr, "Rainfall");
        barset_5.setColor(Color.BLUE);

        BarDataSet barset_6 = new BarDataSet(irr_s, "Irrigation");
        barset_6.setColor(Color.RED);

        // One BarData holds both bar sets, Rainfall first, and the same object is passed to both
        // CombinedData instances.
        BarData bd5 = new BarData();

        bd5.addDataSet(barset_5);
        bd5.addDataSet(barset_6);


        CombinedData combinedData = new CombinedData();
        combinedData.setData(new LineData(lineDataSets));
        combinedData.setData(bd5);


        XAxis xAxis = combinedChart.getXAxis();
        // BOTH_SIDED draws the date labels above and below the plot.
        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setAxisMinimum(0);
        int crop_end_index = km.crop_end_index-1;
        // The axis ends at the same last day index as k, so it spans exactly the entries built
        // above.
        xAxis.setAxisMaximum(crop_end_index);
        // Granularity 1 keeps labels on whole days, which the formatter needs since it truncates
        // value to an array index.
        xAxis.setGranularity(1f);

        // Labels the x axis with day/month dates counted from 1 July of the selected year
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The whole day list is rebuilt on every call. Adding one day rolls over month
                // ends: index 0 gives "1/7", index 30 gives "31/7" and index 31 gives "1/8".
                // year_selected must parse as an integer, and value must lie within
                // 0..crop_end_index or the lookup throws.
                String[] mdays =
                                new String[crop_end_index + 1];
                Calendar cal = Calendar.getInstance();
                cal.set(Integer.parseInt(year_selected), Calendar.JULY, 1);

                for (int i = 0; i <= crop_end_index; i++) {
                    // Calendar.MONTH is zero based, so the +1 prints July as 7 rather than 6.
                    mdays[i] = String.valueOf(cal.get(Calendar.DAY_OF_MONTH))
                            + "/" + String.valueOf(cal.get(Calendar.MONTH) + 1);
                    cal.add(Calendar.DATE,1);
                }

                // The cast truncates, so a value of 30.9 would still label day 30, which is 31/7.
                return mdays[(int) value];
            }
        });

        // Cumulative series for the chart's data: running PET minus AET, runoff and groundwater
        // recharge.
        ArrayList<ILineDataSet> lineDataSets_1 = new ArrayList<>();

        //for line chart representation
        LineDataSet dataset_3 = new LineDataSet(vuln_s, "PET- AET");
        dataset_3.setDrawCircles(false);
        dataset_3.setColor(Color.RED);
        lineDataSets_1.add(dataset_3);

        LineDataSet dataset_4 = new LineDataSet(runoff_s_1, "Runoff");
        dataset_4.setDrawCircles(false);
        dataset_4.setColor(Color.MAGENTA);
        lineDataSets_1.add(dataset_4);

        LineDataSet dataset_5 = new LineDataSet(gwr_s_2, "GW");
        dataset_5.setDrawCircles(false);
        dataset_5.setColor(Color.GREEN);
        lineDataSets_1.add(dataset_5);

        CombinedData combinedData_2 = new CombinedData();
        combinedData_2.setData(new LineData(lineDataSets_1));
        combinedData_2.setData(bd5);

        // combinedData_2, the cumulative lines plus the shared bars, is the data the chart is
        // given.
        combinedChart.setData(combinedData_2);

        Description des1 = combinedChart.getDescription();
        des1.setText("Daily values                                                                          ");



        // Prefix the cumulative label with the crop name
        TextView cumulative = rootView_2.findViewById(R.id.cumulative1);
        // The layout's own text is kept and the crop name is put in front; since each onCreateView
        // inflates a fresh view, the prefix is added once per view.
        cumulative.setText(km.crop+ " पिकासाठी  " + cumulative.getText());


        return rootView_2;
    }
}
