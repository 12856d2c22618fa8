/*
 * Shows the rating questions of one event and sends the user's answers back to the server.
 * onCreate binds the views, reads the event id from the intent and asks EventRatePresenter to load
 * the questions. The presenter calls back updateRate, which builds one row per question into
 * listRate. Each row gets listeners that write the chosen label or typed text into the matching
 * Rate in the shared rates list. The send button turns that list into answers through UtilServer
 * and hands them to the presenter, whose success or failure callback shows an alert; the success
 * alert carries code 1, which funcitionAlert treats as the signal to close.
 */
package com.zalnolix.hnht.VP.EventRate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.Entity.Event.EventRateAnswer;
import com.zalnolix.hnht.Entity.Event.Rate;
import com.zalnolix.hnht.Model.Util.UtilServer;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

import java.util.List;

public class EventRateActivity extends MyActivity implements IEventRate.View {
    @BindView(R.id.btnSendDanhGia)
    TextView btnSendDanhGia;
    @BindView(R.id.listRate)
    LinearLayout listRate;
    /**
     * Holds the list last passed to updateRate. Row listeners write answers into its elements by
     * index, and btnSendDanhGia reads it. It is only assigned in updateRate, so it stays null
     * until the questions arrive.
     */
    List<Rate> rates;
    /**
     * Points to this activity, so the anonymous runnables and listeners can reach runOnUiThread,
     * LayoutInflater.from and findViewById.
     */
    EventRateActivity view;
    String idEvent;

    EventRatePresenter eventRatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_rate_act);
        // Must run before the presenter can call updateRate, because ButterKnife fills listRate
        // and btnSendDanhGia and attaches the click handler here; without it those fields stay
        // null.
        ButterKnife.bind(this);
        view = this;
        eventRatePresenter = new EventRatePresenter(this);

        initTitle();

        idEvent = getIntent().getStringExtra("idEvent");
        // A missing extra becomes event id 0, while a non-numeric one makes Integer.parseInt throw
        // NumberFormatException.
        eventRatePresenter.initRate(idEvent != null ? Integer.parseInt(idEvent) : 0);
    }

    @Override
    public void clickButtonBack() {
        // Closes the screen through the normal back handling of the superclass.
        super.onBackPressed();
    }

    /**
     * Hides every title element, then shows only a left-aligned title and the back button, so no
     * element set by MyActivity by default stays visible.
     */
    void initTitle() {
        hideAllTitle();
        setTitleLeft("ĐÁNH GIÁ");
        showTitleLeft();
        showButtonBack();
    }


    @OnClick(R.id.btnSendDanhGia)
    public void btnSendDanhGia() {
        // Builds the server answer list from the customer id of the logged-in user and the current
        // rates. The presenter reports an error, without sending a request, when that list is
        // empty.
        eventRatePresenter.traloicauhoi(new UtilServer().convertRateServerTraloicauhoi(Integer.parseInt(getUser_2().getIDKhach()), rates));
    }

    @Override
    public void funcitionAlert(int okcode) {
        super.funcitionAlert(okcode);
        // Code 1 is the one the success alert passes to showAlert, so the screen closes only after
        // a successful send; the failure alert's code 0 leaves it open for another try.
        if(okcode==1){
            super.onBackPressed();
        }
    }
    @Override
    public void updateRate(List<Rate> ratesServer) {
        // An empty question list disables the send button and greys it out, so there is nothing to
        // submit.
        if(ratesServer.size()==0){
            btnSendDanhGia.setBackgroundResource(R.drawable.button_gray);
            btnSendDanhGia.setEnabled(false);
        }else {
            btnSendDanhGia.setBackgroundResource(R.drawable.button);
            btnSendDanhGia.setEnabled(true);
        }
        rates = ratesServer;
        // The rebuild goes through runOnUiThread, which runs at once when already on the main
        // thread. removeAllViews first means a second call replaces the rows instead of appending
        // to them.
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listRate.removeAllViews();
                // getLoaicauhoi picks the row type. Example: for types 1, 4 and 3 with five
                // answers, the list gets a five-label radio group, a text box and five checkboxes.
                // A type outside 1 to 5 gets no row, and nothing writes to its Rate.
                for (int i = 0; i < rates.size(); i++) {
                    LayoutInflater layoutInflater = LayoutInflater.from(view);
                    //radio
                    if (rates.get(i).getLoaicauhoi() == 1) {
                        View planItem = layoutInflater.inflate(R.layout.event_rate_question_item, null);
                        TextView tvRateTitle = planItem.findViewById(R.id.tvRateTitle);
                        tvRateTitle.setText(rates.get(i).getCauhoi());
                        RadioGroup rgAnswer = planItem.findViewById(R.id.rgAnswer);
                        RadioButton anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Rất không phù hợp");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Không phù hợp");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Bình thường");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Phù hợp");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Rất phù hợp");
                        rgAnswer.addView(anserItem);
                        // Copies the loop index into an effectively final local so the anonymous
                        // listener can capture it; the listener uses it to find its Rate in rates.
                        int finalI = i;
                        rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // Finds the checked button by the group's checked id and stores
                                // its label as the answer, so the server gets the label text, not
                                // a position.
                                RadioButton radioButton = view.findViewById(group.getCheckedRadioButtonId());
                                rates.get(finalI).setNoidungcautraloi(radioButton.getText().toString());
                            }
                        });
                        // Already on the UI thread, so the row is added at once, and the rows keep
                        // the order of rates.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listRate.addView(planItem);
                            }
                        });
                    }
                    //radio
                    else if (rates.get(i).getLoaicauhoi() == 5) {
                        View planItem = layoutInflater.inflate(R.layout.event_rate_question_item, null);
                        TextView tvRateTitle = planItem.findViewById(R.id.tvRateTitle);
                        tvRateTitle.setText(rates.get(i).getCauhoi());
                        RadioGroup rgAnswer = planItem.findViewById(R.id.rgAnswer);
                        RadioButton anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Rất chưa tốt");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Chưa tốt");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Bình thường");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Tốt");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Rất tốt");
                        rgAnswer.addView(anserItem);
                        int finalI = i;
                        rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                RadioButton radioButton = view.findViewById(group.getCheckedRadioButtonId());
                                rates.get(finalI).setNoidungcautraloi(radioButton.getText().toString());
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listRate.addView(planItem);
                            }
                        });
                    }
                    //radio 0/1
                    else if (rates.get(i).getLoaicauhoi() == 2) {
                        View planItem = layoutInflater.inflate(R.layout.event_rate_question_item, null);
                        TextView tvRateTitle = planItem.findViewById(R.id.tvRateTitle);
                        tvRateTitle.setText(rates.get(i).getCauhoi());
                        RadioGroup rgAnswer = planItem.findViewById(R.id.rgAnswer);
                        RadioButton anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("Yes");
                        rgAnswer.addView(anserItem);
                        anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                        anserItem.setText("No");
                        rgAnswer.addView(anserItem);
                        int finalI = i;
                        rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                RadioButton radioButton = view.findViewById(group.getCheckedRadioButtonId());
                                rates.get(finalI).setNoidungcautraloi(radioButton.getText().toString());
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listRate.addView(planItem);
                            }
                        });
                    }
                    //checkbox
                    else if (rates.get(i).getLoaicauhoi() == 3 && rates.get(i).getEventRateAnswers().size() > 3) {
                        View planItem = layoutInflater.inflate(R.layout.event_rate_question_item, null);
                        TextView tvRateTitle = planItem.findViewById(R.id.tvRateTitle);
                        tvRateTitle.setText(rates.get(i).getCauhoi());
                        RadioGroup rgAnswer = planItem.findViewById(R.id.rgAnswer);
                        for (int j = 0; j < rates.get(i).getEventRateAnswers().size(); j++) {
                            EventRateAnswer eventRateAnswer = rates.get(i).getEventRateAnswers().get(j);
                            CheckBox anserItem = (CheckBox) layoutInflater.inflate(R.layout.event_rate_question_checkbox, null);
                            anserItem.setText(eventRateAnswer.getAnswer());
                            int finalI = i;
                            int finalJ = j;
                            anserItem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // Runs on every toggle and ignores isChecked, so checking and
                                    // then unchecking one box calls changeCautraloi twice with the
                                    // same answer text. The result then depends on how Rate
                                    // combines repeated calls.
                                    rates.get(finalI).changeCautraloi(rates.get(finalI).getEventRateAnswers().get(finalJ).getAnswer());
                                }
                            });
                            rgAnswer.addView(anserItem);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listRate.addView(planItem);
                            }
                        });
                    }
                    //radio
                    else if (rates.get(i).getLoaicauhoi() == 3 && rates.get(i).getEventRateAnswers().size() <= 3) {
                        View planItem = layoutInflater.inflate(R.layout.event_rate_question_item, null);
                        TextView tvRateTitle = planItem.findViewById(R.id.tvRateTitle);
                        tvRateTitle.setText(rates.get(i).getCauhoi());
                        RadioGroup rgAnswer = planItem.findViewById(R.id.rgAnswer);
                        for (int j = 0; j < rates.get(i).getEventRateAnswers().size(); j++) {
                            EventRateAnswer eventRateAnswer = rates.get(i).getEventRateAnswers().get(j);
                            RadioButton anserItem = (RadioButton) layoutInflater.inflate(R.layout.event_rate_question_radio, null);
                            anserItem.setText(eventRateAnswer.getAnswer());
                            rgAnswer.addView(anserItem);
                        }
                        int finalI = i;
                        rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                RadioButton radioButton = view.findViewById(group.getCheckedRadioButtonId());
                                rates.get(finalI).setNoidungcautraloi(radioButton.getText().toString());
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listRate.addView(planItem);
                            }
                        });
                    }
                    //text
                    else if (rates.get(i).getLoaicauhoi() == 4) {
                        // Type 4 uses a separate layout with an etRateAnswer text field instead of
                        // a radio group.
                        View planItem = layoutInflater.inflate(R.layout.event_rate_question_text, null);
                        TextView tvRateTitle = planItem.findViewById(R.id.tvRateTitle);
                        tvRateTitle.setText(rates.get(i).getCauhoi());
                        int finalI = i;
                        EditText textAnswer = planItem.findViewById(R.id.etRateAnswer);
                        // The text is copied into the Rate on every change, typed on any keyboard.
                        textAnswer.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                rates.get(finalI).setNoidungcautraloi(s.toString());
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listRate.addView(planItem);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void traloicauhoiSuccess() {
        // The code 1 passed here is the one funcitionAlert uses to close the screen.
        showAlert(this, "Thông Báo", "Cảm ơn bạn đã đánh giá.", 1);
    }

    @Override
    public void traloicauhoiFail(String mess) {
        // Takes the title from a string resource and passes code 0, so dismissing this alert keeps
        // the screen open.
        showAlert(this, (String) getResources().getText(R.string.title_register_error), mess, 0);
    }
}
