/*
 * Feeds one picker list from a list of AccountInfo entries and shows each entry's name in a row.
 * Tapping a row passes that entry and the adapter's type code back to
 * AccountInformationActivity.setInfo, so the activity knows which field the pick belongs to.
 */
package com.zalnolix.hnht.VP.AccountInformation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.Event.AccountInfo;
import com.zalnolix.hnht.R;

import java.util.List;

public class AccountInfoAdapter extends BaseAdapter {
    AccountInformationActivity context;
    List<AccountInfo> result;
    int type;

    public AccountInfoAdapter(AccountInformationActivity context, List<AccountInfo> result, int type) {
        this.context = context;
        this.result = result;
        this.type = type;
    }
    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row instead of reusing view. The cast requires the layout's
        // root element to be a TextView.
        final TextView tvName = (TextView) layoutInflater.inflate(R.layout.account_info_filter_item, viewGroup, false);
        tvName.setText(result.get(position).getName());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position indexes the list this adapter was built with, so a filtered adapter
                // hands back the entry from the filtered list.
                context.setInfo(result.get(position), type);
            }
        });
        return tvName;
    }
}
