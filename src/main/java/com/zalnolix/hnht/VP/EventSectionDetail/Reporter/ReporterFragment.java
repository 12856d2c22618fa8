/*
 * Shows the speakers of an event program as rows inside the section-detail activity and opens a
 * details dialog when a row is tapped. onCreateView inflates the layout, takes the host activity,
 * creates the presenter and binds the views. onViewCreated then passes the activity's program to
 * the presenter, which calls updateListReporter back before returning. That method fills one row
 * per reporter on a worker thread, posts each row to the UI thread, then calls the activity's
 * loadPageDone. The arrow icon sits at a fixed pixel offset from one third of the display width.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Reporter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolix.hnht.Entity.Event.Reporter;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.Util;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import java.util.List;

public class ReporterFragment extends Fragment implements IReporterDetail.View{

    /**
     * Receives one row per reporter; it is emptied and refilled on each updateListReporter call.
     */
    @BindView(R.id.listReporter)
    LinearLayout listReporter;
    @BindView(R.id.iconArrow)
    ImageView iconArrow;
    @BindView(R.id.rlReporter)
    RelativeLayout rlReporter;

    /**
     * The hosting activity, taken again in onCreateView, so a fragment that the system restores
     * without newInstance uses its new activity; onViewCreated and the dialog read it from here.
     */
    private EventSectionDetailActivity mEventDetailActivity;
    private View mView;
    private ReporterPresenter mReporterPresenter;

    /**
     * The bundle stays empty; the activity reaches the fragment only through its field.
     */
    public static ReporterFragment newInstance(EventSectionDetailActivity eventDetailActivity) {
        ReporterFragment fragmentFirst = new ReporterFragment();
        Bundle args = new Bundle();
        fragmentFirst.setArguments(args);
        fragmentFirst.mEventDetailActivity = eventDetailActivity;
        return fragmentFirst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.menu_list_reporter_fra, container, false);
        // The cast requires the host to be an EventSectionDetailActivity; any other host throws
        // ClassCastException here.
        mEventDetailActivity = (EventSectionDetailActivity) getActivity();
        mReporterPresenter = new ReporterPresenter(this, mEventDetailActivity);
        // Binding before returning means the fields are set when onViewCreated starts the
        // presenter, whose callback writes to them.
        ButterKnife.bind(this, view);
        mView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter builds the list and calls updateListReporter within this call, so the rows
        // start filling now.
        mReporterPresenter.initListReporter(mEventDetailActivity.getEventProgram());
        setMarginIconArow();
    }

    /**
     * Replaces the icon's layout params with a fixed 40 by 46 pixel size and a left margin of a
     * third of the display width plus 70, using integer division. A 1080 px display gives 360 + 70
     * = 430, and a 1000 px one gives 333 + 70 = 403. The new params carry no RelativeLayout rules,
     * so rules from the XML for this icon no longer apply.
     */
    void setMarginIconArow(){
        Display mDisplay = mEventDetailActivity.getWindowManager().getDefaultDisplay();
        int width = mDisplay.getWidth();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(40, 46);
        lp.setMargins(width/3 * 1 + 70, 0, 0, 0);
        iconArrow.setLayoutParams(lp);
    }

    @Override
    public void updateListReporter(final List<Reporter> reporters) {
        // With no reporters the section and its arrow are hidden; the code below still runs, adds
        // nothing and still calls loadPageDone.
        if(reporters.size() == 0){
            iconArrow.setVisibility(View.GONE);
            rlReporter.setVisibility(View.GONE);
        }
        // Items are built on a worker thread, and each add is posted to the UI thread in loop
        // order, so the list keeps the reporters' order. The old rows are cleared here, on the UI
        // thread, since the list is attached to the window.
        listReporter.removeAllViews();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < reporters.size(); i++) {
                    final View planItem = LayoutInflater.from(mEventDetailActivity).inflate(R.layout.menu_list_reporter_item, null);
                    TextView tvReposterName = (TextView) planItem.findViewById(R.id.tvReposterName);
                    TextView tvReporterDescription = (TextView) planItem.findViewById(R.id.tvReporterDescription);
                    ImageView ivReporterAvatar = (ImageView) planItem.findViewById(R.id.ivReporterAvatar);
                    if(reporters.get(i).getAvatar() != null){
                        ivReporterAvatar.setImageBitmap(new Util().base64ToBitmap(reporters.get(i).getAvatar()));
                    }
                    tvReposterName.setText(reporters.get(i).getName());
                    tvReporterDescription.setText(reporters.get(i).getDescription());

                    // The index is copied to a final local so each row's listener opens the
                    // reporter it was built for.
                    final int finalI = i;
                    planItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showRepoterInfo(reporters.get(finalI));
                        }
                    });
                    mEventDetailActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listReporter.addView(planItem);
                        }
                    });
                }
                // Runs on the worker once every add has been posted, which can be before those
                // adds have run.
                mEventDetailActivity.loadPageDone();
            }
        });
        thread.start();
    }

    /**
     * Fills the doctor_info layout with one reporter's details and shows it in a dialog on the
     * host activity.
     */
    public void showRepoterInfo(Reporter reporter) {
        LayoutInflater adbInflater = LayoutInflater.from(getContext());
        View content = adbInflater.inflate(R.layout.doctor_info, null);
        final ImageView ivDoctorInfoAvatar = (ImageView) content.findViewById(R.id.ivDoctorInfoAvatar);
        TextView tvDoctorInfoName = (TextView) content.findViewById(R.id.tvDoctorInfoName);
        final TextView tvDoctorInfoDescription = (TextView) content.findViewById(R.id.tvDoctorInfoDescription);
        TextView tvDoctorInfoChuyenKhoa = (TextView) content.findViewById(R.id.tvDoctorInfoChuyenKhoa);
        TextView tvDoctorInfoAdress = (TextView) content.findViewById(R.id.tvDoctorInfoAdress);
        TextView tvDoctorInfoEmail = (TextView) content.findViewById(R.id.tvDoctorInfoEmail);

        // The description is always cleared, so the layout's text for it never shows.
        tvDoctorInfoDescription.setText("");

        // The getChuyenkhoa, getAddress and getEmail values are each set with a label only when
        // non-null and non-empty; otherwise that view keeps its layout text.
        if(reporter.getChuyenkhoa() != null && reporter.getChuyenkhoa().length() > 0){
            tvDoctorInfoChuyenKhoa.setText("Chuyên Khoa: " + reporter.getChuyenkhoa());
        }

        if(reporter.getAddress() != null && reporter.getAddress().length() > 0){
            tvDoctorInfoAdress.setText("Nơi Làm Việc: " + reporter.getAddress());
        }

        if(reporter.getEmail() != null && reporter.getEmail().length() > 0){
            tvDoctorInfoEmail.setText("Email: " + reporter.getEmail());
        }

        tvDoctorInfoName.setText(reporter.getName());
        if(reporter.getAvatar() != null){
            // Decoded from base64, as in the list above; the layout's image stays otherwise.
            ivDoctorInfoAvatar.setImageBitmap(new Util().base64ToBitmap(reporter.getAvatar()));
        }

        android.app.AlertDialog.Builder builder
                = new android.app.AlertDialog.Builder(
                mEventDetailActivity);
        // Not cancelable, so back and touches outside do not close it; only the OK button
        // dismisses it.
        builder.setCancelable(false);
        builder.setView(content);
        builder.setPositiveButton(
                R.string.alert_button_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        dialog.dismiss();
                    }
                });
        builder.create();
        builder.show();
    }
}
