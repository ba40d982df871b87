/*
 * Shows the irrigation screen. It inflates its layout and fills the recycler view with three rows
 * through IrrigationAdapter, which also receives this activity as its context.
 */
package com.example.sudhanshu.gis;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        // Irrigation rows: each row saves its water amount and type to the "dates" preferences
        List<ListItem> listItems = new ArrayList<>();
        // The list's length alone sets the row count, because ListItem holds no fields.
        for (int i = 0; i < 3; i++) {
            listItems.add(new ListItem());
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new IrrigationAdapter(listItems, this));
    }
}
