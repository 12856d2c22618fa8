/*
 * Shows one row per CheckInEvent with its name, address and a From - To time range, and hides the
 * session title. Tapping a row shows progress on ListCheckInActivity and sends a CheckInReq built
 * from the event's IDKhachHT through AuthorServer.CheckIn on an io thread. Back on the main thread
 * it hides progress and raises an alert of type 0, showing either the server's reply or an error
 * text.
 */
package com.zalnolix.hnht.VP.ListCheckIn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.Entity.Service.ErrorMessage;
import com.zalnolix.hnht.Entity.User.CheckInReq;
import com.zalnolix.hnht.Model.Author.AuthorServer;
import com.zalnolix.hnht.R;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public class ListCheckInAdapter extends BaseAdapter {
    /**
     * Used only to get the inflater; progress and alerts go through listCheckInActivity.
     */
    Context context;
    List<CheckInEvent> result;

    ListCheckInActivity listCheckInActivity;
    public ListCheckInAdapter(Context context, List<CheckInEvent> result, ListCheckInActivity listCheckInActivity){
        this.context = context;
        this.result = result;
        this.listCheckInActivity = listCheckInActivity;
    }
    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the CheckInEvent.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflaters = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on each call, so the click listener below is attached to every row
        // afresh.
        View rowViewGroupMenu = mInflaters.inflate(R.layout.checkin_event, parent, false);

        TextView tvMyEventTitle = (TextView) rowViewGroupMenu.findViewById(R.id.tvMyEventTitle);
        TextView tvMySesstionTitle = (TextView) rowViewGroupMenu.findViewById(R.id.tvMySesstionTitle);
        TextView tvMyEventTime = (TextView) rowViewGroupMenu.findViewById(R.id.tvMyEventTime);
        TextView tvMyEventAddress = (TextView) rowViewGroupMenu.findViewById(R.id.tvMyEventAddress);

        tvMyEventTitle.setText(result.get(position).Name);
        // Check-in rows do not use the layout's session title line.
        tvMySesstionTitle.setVisibility(View.GONE);
        tvMyEventAddress.setText(result.get(position).Address);
        // The two times are joined as given; for example, From "08:00" and To "10:00" show as
        // "08:00 - 10:00".
        tvMyEventTime.setText(result.get(position).From+" - "+result.get(position).To);

        rowViewGroupMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //show
                listCheckInActivity.showProgess();

                Single<String> single  = Single.fromCallable(new Callable<String>() {
                    @Override
                    public String call() throws IOException {
                        AuthorServer mAuthorServer = new AuthorServer();
                        // The id is turned into text by string concatenation, so an IDKhachHT of
                        // 42 is sent as "42"; result here is still the adapter's list.
                        return mAuthorServer.CheckIn(new CheckInReq(""+result.get(position).IDKhachHT));
                    }
                });
                single.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String result) {
                                // hide
                                listCheckInActivity.hideProgess();
                                // Here result is the server's reply string, which hides the
                                // adapter's list of the same name, and it is shown word for word
                                // as the alert body.
                                listCheckInActivity.showAlert(listCheckInActivity,(String) listCheckInActivity.getText(R.string.title_register_success),result,0);

                            }

                            @Override
                            public void onError(Throwable e) {
                                //hide
                                listCheckInActivity.hideProgess();
                                // Network failures are matched on text in toString, and get the
                                // same error title as the other failure alerts below.
                                if(e.toString().contains("Failed to connect")){
                                    listCheckInActivity.showAlert(listCheckInActivity,(String) listCheckInActivity.getText(R.string.title_register_error),"Xin kiểm tra lại mạng",0);
                                }else{
                                    try{
                                        // Other errors are parsed as an ErrorMessage JSON body. A
                                        // null parse makes error.message throw, which reaches the
                                        // catch and shows the generic text instead.
                                        ErrorMessage error = new Gson().fromJson(e.getMessage(), ErrorMessage.class);
                                        String message = error.message;

                                        listCheckInActivity.showAlert(listCheckInActivity,(String) listCheckInActivity.getText(R.string.title_register_error),message,0);

                                    }catch(Exception ex){
                                        listCheckInActivity.showAlert(listCheckInActivity,(String) listCheckInActivity.getText(R.string.title_register_error),"Đã có lõi xảy ra xin thử lại",0);
                                    }

                                }

                            }
                        });
            }
        });
        return rowViewGroupMenu;
    }
}
