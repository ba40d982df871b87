/*
 * Puts one Tab2Result fragment into the activity's content area.
 */
package com.example.sudhanshu.gis;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts Tab2Result. The caller's intent carries the kharifModel under "serialize data" and the
 * extras that the fragment reads.
 */
public class ResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on a first creation. After recreation the fragment manager
        // restores the fragment itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Tab2Result())
                    .commit();
        }
    }
}
