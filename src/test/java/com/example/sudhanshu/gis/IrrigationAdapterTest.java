/*
 * Checks under Robolectric that IrrigationAdapter writes each row's water amount and type to the
 * "dates" preferences, under keys ending in the row position. It covers rows being bound, rows
 * being edited, and recycled holders, which must keep the rows apart.
 */
package com.example.sudhanshu.gis;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;

import com.beardedhen.androidbootstrap.BootstrapDropDown;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IrrigationAdapterTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly created, resumed and
     * laid-out MapActivity whose three rows are already bound.
     */
    private final MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
    private final SharedPreferences dates = map.getSharedPreferences("dates", Context.MODE_PRIVATE);

    /**
     * Returns null for a position with no laid-out holder, so the tests only ask for rows 0 to 2.
     */
    private IrrigationAdapter.ViewHolder row(int position) {
        RecyclerView list = map.findViewById(R.id.recyclerView);
        return (IrrigationAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void everyShownRowSavesItsDefaultsAtBind() {
        for (int i = 0; i < 3; i++) {
            assertEquals("40", dates.getString("Water_" + i, null));
            assertEquals(row(i).type.getText().toString(), dates.getString("Type_" + i, null));
        }
        // The default type is the literal Type, not one of the drop-down choices.
        assertEquals("Type", dates.getString("Type_0", null));
    }

    @Test
    public void editsAndChoicesRewriteOnlyTheirRow() throws Exception {
        row(1).water.setText("55");
        assertEquals("55", dates.getString("Water_1", null));
        assertEquals("40", dates.getString("Water_0", null));
        // Clearing the field saves an empty string rather than removing the key.
        row(1).water.setText("");
        assertEquals("", dates.getString("Water_1", null));

        // The drop-down's listener is private, so reflection calls it the way a pick of item 2
        // would; the assertions show that item 2 is Drip.
        Field listener = BootstrapDropDown.class.getDeclaredField("onDropDownItemClickListener");
        listener.setAccessible(true);
        BootstrapDropDown type = row(0).type;
        ((BootstrapDropDown.OnDropDownItemClickListener) listener.get(type)).onItemClick(null, null, 2);
        assertEquals("Drip", type.getText().toString());
        assertEquals("Drip", dates.getString("Type_0", null));
        assertEquals("Type", dates.getString("Type_1", null));

        // A holder recycled to another row and back shows and keeps each row's own values.
        IrrigationAdapter adapter = (IrrigationAdapter) map.recyclerView.getAdapter();
        IrrigationAdapter.ViewHolder holder = row(0);
        holder.water.setText("30");
        adapter.bindViewHolder(holder, 2);
        assertEquals("30", dates.getString("Water_0", null));
        assertEquals("Type", dates.getString("Type_2", null));
        adapter.bindViewHolder(holder, 0);
        assertEquals("30", holder.water.getText().toString());
        assertEquals("Drip", holder.type.getText().toString());
    }
}
