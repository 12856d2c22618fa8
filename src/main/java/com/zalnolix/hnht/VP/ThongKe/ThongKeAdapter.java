/*
 * List adapter that shows each event of a statistics result as a row with title, time and place,
 * and opens that event's detail screen on tap. The list passed in is used as it is, both for the
 * count and for each row's data.
 */
package com.zalnolix.hnht.VP.ThongKe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.EventGroup.MyEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;

import java.util.List;

public class ThongKeAdapter extends BaseAdapter {
    Context context;
    List<MyEvent> result;

    public ThongKeAdapter(Context context, List<MyEvent> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // The position itself serves as the item; the rows read from result directly instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowViewGroupMenu;
            rowViewGroupMenu = inflater.inflate(R.layout.thongke_item, parent, false);
            TextView tvMyEventTitle = (TextView) rowViewGroupMenu.findViewById(R.id.tvMyEventTitle);
            TextView tvMyEventTime = (TextView) rowViewGroupMenu.findViewById(R.id.tvMyEventTime);
            TextView tvMyEventAddress = (TextView) rowViewGroupMenu.findViewById(R.id.tvMyEventAddress);

            tvMyEventTitle.setText(result.get(position).getTenHoiThao());
            tvMyEventAddress.setText(result.get(position).getDiaDiem());
        // When getNgayToChuc is null, the row falls back to the getNgayToChu value.
        tvMyEventTime.setText(result.get(position).getNgayToChuc() != null ? result.get(position).getNgayToChuc() : result.get(position).getNgayToChu());

            rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mainIntent = new Intent(context, EventSectionActivity.class);
                    mainIntent.putExtra("check", true);
                    // The event id goes as a String extra, so IDHoiThao 42 becomes "42", along
                    // with check set to true.
                    mainIntent.putExtra("id", "" + result.get(position).getIDHoiThao());
                    // NEW_TASK lets startActivity work even when context is not an Activity.
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mainIntent);
                }
            });

        return rowViewGroupMenu;
    }
}
