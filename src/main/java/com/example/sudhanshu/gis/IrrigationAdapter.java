/*
 * Binds a list of editable irrigation rows, each pairing a water amount field with an irrigation
 * type dropdown, and stores both values in the private "dates" SharedPreferences file under keys
 * built from the row's adapter position. Each bind loads the saved pair, or the defaults, into the
 * recycled holder. It then attaches a text watcher and a dropdown click listener, each of which
 * writes the current pair back, and finally writes the pair once itself. The row count comes from
 * the ListItem list, but the stored values depend only on position.
 */
package com.example.sudhanshu.gis;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beardedhen.androidbootstrap.BootstrapDropDown;
import com.beardedhen.androidbootstrap.BootstrapEditText;

import java.util.List;

public class IrrigationAdapter extends RecyclerView.Adapter<IrrigationAdapter.ViewHolder> {
    private Context context;
    private List<ListItem> listItems;
    /**
     * The click listener maps the clicked index straight into this array, so index 0 saves "Flood"
     * and index 4 saves "Other".
     */
    String[] irrigation_type = {"Flood","Sprinkler","Drip","Furrow","Other"};
    public IrrigationAdapter(List<ListItem> listItems,Context context) {
        this.listItems = listItems ;
        this.context = context ;
    }


    @NonNull
    @Override
    public IrrigationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(parent.getContext()).inflate(R.layout.list_edit,parent,false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final IrrigationAdapter.ViewHolder holder, final int position) {
        final ListItem listItem=listItems.get(position);
        // The row's saved values (or the defaults) are set after the watcher of the holder's earlier
        // bind is removed and before this bind's watcher is attached, so no watcher saves them; the
        // write at the end of this method saves them instead.
        SharedPreferences saved = context.getSharedPreferences("dates",Context.MODE_PRIVATE);
        holder.water.removeTextChangedListener(holder.watcher);
        // Keys carry the position, so row 3 reads "Water_3" and "Type_3"; a row with nothing saved
        // shows 40 and the irrigation_type string resource.
        holder.water.setText(saved.getString("Water_"+Integer.toString(position),"40"));
        holder.type.setText(saved.getString("Type_"+Integer.toString(position),context.getString(R.string.irrigation_type)));

        // Storing the new watcher on the holder is what lets the next bind of this holder remove
        // it; without that, watchers from earlier positions would stay attached and also save
        // typed text under their old keys.
        holder.water.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit saves both keys, so the type entry is refreshed with whatever the
                // dropdown currently shows.
                SharedPreferences spref = context.getSharedPreferences("dates",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = spref.edit();
                edit.putString("Water_"+Integer.toString(position),holder.water.getText().toString());
                edit.putString("Type_"+Integer.toString(position),holder.type.getText().toString());
                edit.apply();
            }
        });

        holder.type.setDropdownData(irrigation_type);

        holder.type.setOnDropDownItemClickListener(new BootstrapDropDown.OnDropDownItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, int i) {
                // The label is set before saving so the stored type is the item just picked rather
                // than the previous text.
                holder.type.setText(irrigation_type[i]);
                SharedPreferences spref = context.getSharedPreferences("dates",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = spref.edit();
                edit.putString("Water_"+Integer.toString(position),holder.water.getText().toString());
                edit.putString("Type_"+Integer.toString(position),holder.type.getText().toString());
                edit.apply();
            }
        });

        SharedPreferences spref = context.getSharedPreferences("dates",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = spref.edit();
        edit.putString("Water_"+Integer.toString(position),holder.water.getText().toString());
        edit.putString("Type_"+Integer.toString(position),holder.type.getText().toString());
        edit.apply();
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public BootstrapEditText water;
        public BootstrapDropDown type;
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            water = itemView.findViewById(R.id.water);
            type = itemView.findViewById(R.id.type);
        }
    }

}
