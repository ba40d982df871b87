/*
 * Shows a splash screen that sets the logo text in an asset font, fades in two images, and after
 * 4000 ms opens MapActivity and finishes itself.
 */
package com.example.sudhanshu.gis;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class Start_Info_Activity extends AppCompatActivity {

    ImageButton IB;
    TextView logo_info;
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable also
     * runs there.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start__info_);

        // Typeface - Marathi font for the logo text

        logo_info = findViewById(R.id.logo_info);
        // createFromAsset throws if fonts/kanak_dynamic.TTF is not in the assets, so the path must
        // match exactly, case included.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/kanak_dynamic.TTF");
        logo_info.setTypeface(typeface);
        logo_info.setText("\nशेतीचा ताळेबंद");

        // Image animation

        ImageView img = findViewById(R.id.img1);
        Animation aniFade = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        img.startAnimation(aniFade);

        ImageView img1 = findViewById(R.id.img2);
        // Each image gets its own loaded Animation, so the two fades run as separate instances.
        Animation aniFade1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade_in);
        img1.startAnimation(aniFade1);


        // Start intent after 4 seconds

        int SPLASH_TIME_OUT = 4000;
        // onDestroy removes this callback, so MapActivity does not open once the user has left.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Intent homeIntent = new Intent(Start_Info_Activity.this, MapActivity.class);
                startActivity(homeIntent);
                // Finishing removes the splash from the back stack, so Back from the map does not
                // return here.
                finish();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // A null token clears every pending callback and message on this handler, including the
        // delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
