/*
 * Adapter for the account menu list. Each row shows an entry's name, and the entry's icon code
 * chooses both the row image and where a tap goes. Codes 1, 3 and 4 open the general information,
 * statistics and change-password screens. Code 2 sets an image and a listener that does nothing,
 * and any other code leaves a row with only its text.
 */
package com.zalnolix.hnht.VP.Account;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.User.AccountMenu;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.VP.AccountInformation.AccountInformationActivity;
import com.zalnolix.hnht.VP.ChangePassword.ChangePasswordActivity;
import com.zalnolix.hnht.VP.ThongKe.ThongKeActivity;

import java.util.List;

public class AccountAdapter extends BaseAdapter {
    Context context;
    List<AccountMenu> result;

    /**
     * Keeps a reference to the given list; getCount reads its size on each call.
     */
    public AccountAdapter(Context context, List<AccountMenu> result) {
        this.context = context;
        this.result = result;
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

    /**
     * Each call inflates a new row and does not use the passed view, so nothing from an earlier
     * position carries over.
     */
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View rowViewGroupMenu;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rowViewGroupMenu = inflater.inflate(R.layout.account_item, parent, false);
        TextView name = (TextView) rowViewGroupMenu.findViewById(R.id.tvName);
        name.setText(result.get(position).getName());
        ImageView imageView = (ImageView) rowViewGroupMenu.findViewById(R.id.ivIcon);
        // The presenter sends codes 1, 3 and 4; for example, the entry with code 3 gets the
        // statistics icon and opens ThongKeActivity.
        switch (result.get(position).getIcon()){
            case 1:
                imageView.setImageResource(R.drawable.taikhoan_white);
                rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(context, AccountInformationActivity.class);
                        // The context may not be an activity, and starting an activity from such a
                        // context requires this flag.
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainIntent);
                    }
                });
                break;
            case 2:
                imageView.setImageResource(R.drawable.capnhat);
                rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                break;
            case 3:
                imageView.setImageResource(R.drawable.thongke);
                rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(context, ThongKeActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainIntent);
                    }
                });
                break;
            case 4:
                imageView.setImageResource(R.drawable.change_password);
                rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mainIntent = new Intent(context, ChangePasswordActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mainIntent);
                    }
                });
                break;
        }
        return rowViewGroupMenu;
    }
}
