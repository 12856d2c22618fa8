/*
 * Feeds a ListView with events stored in the local database. Each row shows the event name,
 * program name, location, day and hour, plus a status computed from the day and hour. Tapping a
 * row opens EventSectionDetailActivity with the event id and its stored data. Rows are inflated
 * anew on every getView call.
 */
package com.zalnolix.hnht.VP.MyEvent;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.DB.DataMyEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.List;

public class MyEventAdapter extends BaseAdapter {
    Context context;
    List<DataMyEvent> result;

    public MyEventAdapter(Context context, List<DataMyEvent> result) {
        this.context = context;
        this.result = result;
    }


    /**
     * The row count follows the list passed at construction.
     */
    @Override
    public int getCount() {
        return result.size();
    }

    /**
     * Returns the position rather than a list entry.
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
     * convertView is not reused, so each call inflates a new row from my_event_item.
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


        tvMyEventTitle.setText(result.get(position).getNameEvent());
        tvMySesstionTitle.setText(result.get(position).getNameProgram());
        tvMyEventAddress.setText(result.get(position).getLocation());
        // Day and hour are joined by a single space; for example, day D and hour H display as "D
        // H".
        tvMyEventTime.setText(result.get(position).getDay() + " " + result.get(position).getHour());
        // The status is derived from the same day and hour strings shown in the time line.
        tvStatus.setText(new Util().status(result.get(position).getDay(), result.get(position).getHour()));


        rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(context, EventSectionDetailActivity.class);
                // NEW_TASK lets the start succeed when context is not an activity, as with the
                // base context that MyEventActivity passes.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.putExtra("id", "" + result.get(position).getIdEvent());
                // The "data" extra carries the entry's getData value, while the id is sent as a
                // string.
                mainIntent.putExtra("data", result.get(position).getData());
                context.startActivity(mainIntent);
            }
        });
        return rowViewGroupMenu;
    }
}
