/*
 * Checks the launch path: the package's launcher intent names Start_Info_Activity, which shows its
 * title in the bundled font. After four seconds of main-looper time, the splash starts MapActivity
 * and finishes itself.
 */
package com.example.sudhanshu.gis;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartInfoActivityTest {

    @Test
    public void launcherShowsTitleThenOpensMapActivityAfterFourSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.sudhanshu.gis");
        assertEquals(Start_Info_Activity.class.getName(), launch.getComponent().getClassName());
        Start_Info_Activity splash =
                Robolectric.buildActivity(Start_Info_Activity.class, launch).setup().get();

        TextView title = splash.findViewById(R.id.logo_info);
        assertEquals("\nशेतीचा ताळेबंद", title.getText().toString());
        assertEquals(Typeface.createFromAsset(splash.getAssets(), "fonts/kanak_dynamic.TTF"),
                title.getTypeface());

        // Robolectric's main looper is paused, so delayed posts run only when the test advances
        // its clock here.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(MapActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing removes the splash from the back stack, so going back from MapActivity does
        // not return to it.
        assertTrue(splash.isFinishing());
    }
}
