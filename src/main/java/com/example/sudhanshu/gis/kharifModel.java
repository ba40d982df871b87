/*
 * A plain serializable holder of public fields with no logic. Budget is serializable too, because
 * serializing the model throws on any non-serializable field it reaches.
 */
package com.example.sudhanshu.gis;

import java.io.Serializable;
import java.util.List;

/**
 * A crop's daily water budget, handed to ResultActivity under "serialize data"; the caller fills
 * every daily array for at least crop_end_index days.
 */
public class kharifModel implements Serializable {
    public String district;
    public String crop;
    /**
     * StartApp.model sets it equal to the length of every daily array.
     */
    public int crop_end_index;
    public List<Double> pet;
    public List<Double> aet;
    public double[] rainfall;
    public double[] irrgation;
    public Budget budget;

    /** The daily water balance terms. */
    public static class Budget implements Serializable {
        public double[] aet;
        public double[] pet;
        public double[] runoff;
        public double[] GW_rech;
        public float[] sm;
    }
}
