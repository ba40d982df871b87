package com.example.sudhanshu.gis;

/**
 * One irrigation row of IrrigationAdapter; the row's values live in its views and in the "dates"
 * preferences.
 */
public class ListItem {
}
