/*
 * Shows one row per email string from a find-user result, masked through the activity's HideEmail.
 * A tap on a row's submit button sends that row's email to the activity's accessMail.
 */
package com.zalnolix.hnht.VP.FindUser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolix.hnht.R;

import java.util.List;

public class UserFindAdapter extends BaseAdapter {
    FindUserActivity context;
    List<String> result;
    public UserFindAdapter(FindUserActivity context,List<String> result){
        this.context = context;
        this.result = result;
    }
    @Override
    public int getCount() {
        // The row count follows the list size, so an empty result shows no rows.
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the email; code that needs the string reads result
        // directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflaters = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowViewGroupMenu = mInflaters.inflate(R.layout.finduser_item, parent, false);
        TextView tvEmail = (TextView) rowViewGroupMenu.findViewById(R.id.tvEmail);
        TextView btnSubmit = (TextView) rowViewGroupMenu.findViewById(R.id.btnSubmit);
        tvEmail.setText(this.context.HideEmail(result.get(position)));
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures position, so it sends the full, unmasked address for this
                // row, not the masked text on screen.
                context.accessMail(result.get(position));
            }
        });
        return rowViewGroupMenu;
    }
}
