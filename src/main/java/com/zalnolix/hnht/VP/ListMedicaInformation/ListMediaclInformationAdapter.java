/*
 * Adapts a list of MedicalInformation records to a ListView. getCount reports the list size.
 * getView builds a two-line row for a position, and the row's click listener starts
 * MedicalInformationActivity with that record's file address and name. The list is read on every
 * call, so it must not be null while the adapter is attached.
 */
package com.zalnolix.hnht.VP.ListMedicaInformation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.Service.MedicalInformation;
import com.zalnolix.hnht.Util.Constant;
import com.zalnolix.hnht.VP.MedicalInformation.MedicalInformationActivity;

import java.util.List;

/**
 * One row per document, its name over its date; a tap opens the document in the PDF viewer.
 */
public class ListMediaclInformationAdapter extends BaseAdapter {
    Context context;
    List<MedicalInformation> result;

    public ListMediaclInformationAdapter(Context context, List<MedicalInformation> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the record, so a caller that wants the
        // MedicalInformation must read it from the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no row is recycled
        // and each row gets its own listener bound to its position.
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(result.get(position).getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(result.get(position).getDate());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(context, MedicalInformationActivity.class);
                // Spaces in the stored link are encoded as %20 before the link is appended to
                // Constant.URLFile, so link "a b.pdf" gives URLFile + "a%20b.pdf". Other
                // characters pass unchanged.
                mainIntent.putExtra("url", Constant.URLFile + result.get(position).getLink().replace(" ", "%20"));
                mainIntent.putExtra("title", result.get(position).getName());
                // The adapter holds the base context, which has no task of its own.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(mainIntent);
            }
        });
        return row;
    }
}
