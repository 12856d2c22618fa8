/*
 * Feeds a ListView with server-loaded MyEvent entries. Each row shows the conference name, place,
 * date range and a status computed from the start and end dates. Tapping a row opens
 * EventSectionActivity for that conference. Rows are built from the list held since construction.
 */
package com.zalnolix.hnht.VP.MyEvent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.EventGroup.MyEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;

import java.util.List;

public class MyEvent2Adapter extends BaseAdapter {
    Context context;
    List<MyEvent> result;

    public MyEvent2Adapter(Context context, List<MyEvent> result) {
        this.context = context;
        this.result = result;
    }


    /**
     * The row count follows the list given at construction.
     */
    @Override
    public int getCount() {
        return result.size();
    }

    /**
     * Returns the position itself rather than a list entry, so callers of getItem receive an
     * Integer.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView is ignored, so each call inflates a brand-new row.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);

        View rowViewGroupMenu = inflater
                .inflate(R.layout.my_event_item, parent, false);
        TextView tvMyEventTitle = rowViewGroupMenu.findViewById(R.id.tvMyEventTitle);
        TextView tvMySesstionTitle = rowViewGroupMenu.findViewById(R.id.tvMySesstionTitle);
        TextView tvMyEventTime = rowViewGroupMenu.findViewById(R.id.tvMyEventTime);
        TextView tvMyEventAddress = rowViewGroupMenu.findViewById(R.id.tvMyEventAddress);
        TextView tvStatus = rowViewGroupMenu.findViewById(R.id.tvStatus);


        tvMyEventTitle.setText(result.get(position).getHoiThao().getTenHoiThao());
        // The session line of the shared row layout is hidden for these entries.
        tvMySesstionTitle.setVisibility(View.GONE);
        tvMyEventAddress.setText(result.get(position).getHoiThao().getDiaDiem());
        // The start and end values are joined with " - ", so a start A and an end B display as "A
        // - B".
        tvMyEventTime.setText(result.get(position).getHoiThao().getNgayToChu() + " - " + result.get(position).getHoiThao().getDenNgay());
        tvStatus.setText(new Util().statusMyEvent2(result.get(position).getHoiThao().getNgayToChu(), result.get(position).getHoiThao().getDenNgay()));


        rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent mainIntent = new Intent(context, EventSectionActivity.class);
                    // NEW_TASK lets startActivity work from a context that is not an activity,
                    // such as the base context that MyEventActivity passes in.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The id is turned into a string by concatenating it with an empty string, and
                    // the getBCheck value travels as the "check" extra.
                    mainIntent.putExtra("id", "" + result.get(position).getHoiThao().getIDHoiThao());
                    mainIntent.putExtra("check",result.get(position).getBCheck());
                    context.startActivity(mainIntent);
                }
        });
        return rowViewGroupMenu;
    }
}
