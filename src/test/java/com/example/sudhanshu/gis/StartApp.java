/*
 * Drives the app screen by screen under Robolectric, with native graphics so that drawing produces
 * real pixels. It starts the launcher activity, then advances the paused main looper until the
 * splash has started MapActivity. Next it starts ResultActivity with a hand-built forty-day model,
 * and save writes each window to a PNG. Time only moves when the test idles the looper, so the
 * idle calls must stay between the starts in this order.
 */
package com.example.sudhanshu.gis;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command: writes a PNG of each screen that the app shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.sudhanshu.gis");
        Activity splash = start(launch);
        // Together with the second idle, this gives four seconds of virtual time, the span after
        // which StartInfoActivityTest sees MapActivity started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        save(splash, "1-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // This is null if the handover has not happened yet, and start would then throw on
        // getComponent.
        Activity map = start(shadowOf(splash).getNextStartedActivity());
        save(map, "2-irrigation-rows");

        // The caller's part: forty days of a crop's water budget
        kharifModel km = model(40);
        // Traced: day 0 has rainfall 30, so runoff 6 and recharge 4. Day 3 has rainfall 3, runoff
        // 0 and recharge 0.5. Day 5 has rainfall 0 and irrigation 40.
        for (int i = 0; i < 40; i++) {
            km.budget.pet[i] = 5;
            km.budget.aet[i] = 3 + (i % 3);
            km.rainfall[i] = i % 7 == 0 ? 30 : i % 5;
            km.irrgation[i] = i % 10 == 5 ? 40 : 0;
            km.budget.runoff[i] = km.rainfall[i] > 20 ? 6 : 0;
            km.budget.GW_rech[i] = km.rainfall[i] > 20 ? 4 : 0.5;
        }
        Intent result = new Intent(map, ResultActivity.class)
                .putExtra("serialize data", km)
                .putExtra("farmername", "ram")
                .putExtra("year", "2018");
        save(start(result), "3-water-budget");
    }

    /** A model of the given number of days, every daily value 0. */
    static kharifModel model(int days) {
        kharifModel km = new kharifModel();
        km.district = "Pune";
        km.crop = "Soybean";
        km.crop_end_index = days;
        km.pet = Collections.nCopies(days, 0.0);
        // Both fields share one immutable list, so neither can be written element by element.
        km.aet = km.pet;
        km.rainfall = new double[days];
        km.irrgation = new double[days];
        km.budget = new kharifModel.Budget();
        km.budget.aet = new double[days];
        km.budget.pet = new double[days];
        km.budget.runoff = new double[days];
        km.budget.GW_rech = new double[days];
        km.budget.sm = new float[days];
        return km;
    }

    /**
     * The intent must name a component. The class is loaded by that name, and setup runs the
     * activity until it is resumed and visible.
     */
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idles first so that pending posts and layout finish; createBitmap throws if the decor view
     * still has zero width or height.
     */
    private static void save(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
