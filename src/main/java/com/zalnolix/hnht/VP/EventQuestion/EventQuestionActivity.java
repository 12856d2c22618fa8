/*
 * Shows the question thread for one IDHoiThaoCT and lets the current user post to it. onCreate
 * reads IDKhachMoi and IDHoiThaoCT from the intent and asks EventQuestionPresenter to load the
 * thread. The presenter then calls back one of two methods: updateQuestion rebuilds every row, and
 * addQuestion appends one row after a post succeeds. Both share the questions list and the
 * listQuestion container, and both end by scrolling to the bottom. onDestroy cancels the
 * presenter's pending requests so none of them reaches the destroyed screen.
 */
package com.zalnolix.hnht.VP.EventQuestion;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.Entity.Event.Question;
import com.zalnolix.hnht.Entity.Event.QuestionReq;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.Util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventQuestionActivity extends MyActivity implements IEventQuestion.View{
    EventQuestionPresenter eventQuestionPresenter;

    /**
     * Holds this activity so the anonymous Runnables can use it as a Context and call
     * runOnUiThread on it.
     */
    EventQuestionActivity view;
    String IDKhachMoi;
    int IDHoiThaoCT;
    @BindView(R.id.listQuestion)
    LinearLayout listQuestion;
    @BindView(R.id.scrollEventQuestion)
    NestedScrollView scrollEventQuestion;
    @BindView(R.id.etQuestionContent)
    EditText etQuestionContent;
    /**
     * Empty until updateQuestion replaces it. addQuestion appends to it, whether or not the
     * initial load has completed.
     */
    List<Question> questions = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_question_act);
        // Must follow setContentView, because the @BindView fields are looked up in that layout
        // and stay null until this call.
        ButterKnife.bind(this);
        view=this;
        Intent intent=this.getIntent();
        IDKhachMoi=intent.getStringExtra("IDKhachMoi");
        // If the extra is absent, IDHoiThaoCT is -1, and that value is still used for the load and
        // for every question sent.
        IDHoiThaoCT=intent.getIntExtra("IDHoiThaoCT",-1);
        eventQuestionPresenter=new EventQuestionPresenter(this);
        // Only starts the request; the rows appear later, when the presenter calls updateQuestion
        // on the main thread.
        eventQuestionPresenter.initQuestion(IDKhachMoi,IDHoiThaoCT);
        ImageView avartar=findViewById(R.id.ivQuestionAvatar);
        // The avatar is a base64 string decoded to a bitmap; when it is null, the image from the
        // layout stays.
        if (getUser_2().getAvatar()!=null){
            avartar.setImageBitmap(new Util().base64ToBitmap(getUser_2().getAvatar()));
        }


        initTitle();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    void initTitle(){
        hideAllTitle();
        setTitleLeft("ĐẶT CÂU HỎI");
        showTitleLeft();
        showButtonBack();
    }

    @OnClick(R.id.ivQuestionSend)
    public void ivQuestionSend(){
        // Empty input sends nothing. Text of spaces only has a non-zero length, so it is sent.
        if (etQuestionContent.getText().length()!=0){
            // The input is not cleared here; addQuestion clears it only after the server confirms.
            eventQuestionPresenter.addQuestion(new QuestionReq(IDKhachMoi,IDHoiThaoCT,etQuestionContent.getText().toString()));
        }

    }

    @Override
    public void updateQuestion(List<Question> questions) {
        // Keeps the caller's list itself, so later appends in addQuestion go into the list the
        // presenter built.
        this.questions=questions;
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clears the old rows first, so a second call does not show the rows twice.
                listQuestion.removeAllViews();
                for (int i=0;i<questions.size();i++){
                    LayoutInflater vi = LayoutInflater.from(view);
                    View planItem = null;
                    // Questions marked isMe use the event_question_me_item layout; all others use
                    // event_question_item.
                    if (questions.get(i).isMe()){
                        planItem = vi.inflate(R.layout.event_question_me_item, null);
                    }else{
                        planItem = vi.inflate(R.layout.event_question_item, null);
                    }

                    TextView tvQuestionContent=planItem.findViewById(R.id.tvQuestionContent);
                    ImageView ivQuestionAvatar=planItem.findViewById(R.id.ivQuestionAvatar);
                    // Only the guest's own rows show the avatar from getUser_2; the others keep
                    // the layout's picture.
                    if (questions.get(i).isMe() && getUser_2().getAvatar()!=null){
                        ivQuestionAvatar.setImageBitmap(new Util().base64ToBitmap(getUser_2().getAvatar()));
                    }
                    tvQuestionContent.setText(questions.get(i).getQuestion());
                    TextView tvQuestionTime=planItem.findViewById(R.id.tvQuestionTime);
                    tvQuestionTime.setText(questions.get(i).getTime());

                    listQuestion.addView(planItem);
                }
                // The scroll is posted so it runs after the new rows are laid out; an immediate
                // fullScroll could stop short of the last row.
                scrollEventQuestion.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollEventQuestion.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

    }

    @Override
    public void addQuestion(QuestionReq questionReq) {
        // The time shown is the device clock when the server confirms the post, formatted by
        // getDateServerStr, not a time returned by the server.
        Calendar callCal = Calendar.getInstance();
        // Both flags are true, as the presenter sets them for rows whose id matches IDKhachMoi, so
        // the row uses the "me" layout.
        questions.add(new Question(questionReq.getNoiDung(),"",
                new Util().getDateServerStr(callCal.getTime()),true,true));

        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater vi = LayoutInflater.from(view);
                View planItem = null;
                // The last element is the question appended just above, because that append
                // happens before this Runnable runs.
                if (questions.get(questions.size()-1).isMe()){
                    planItem = vi.inflate(R.layout.event_question_me_item, null);
                }else{
                    planItem = vi.inflate(R.layout.event_question_item, null);
                }

                TextView tvQuestionContent=planItem.findViewById(R.id.tvQuestionContent);
                tvQuestionContent.setText(questions.get(questions.size()-1).getQuestion());
                ImageView ivQuestionAvatar=planItem.findViewById(R.id.ivQuestionAvatar);
                // Unlike updateQuestion, there is no isMe check here, since the appended row was
                // built with both flags true.
                if (getUser_2().getAvatar()!=null){
                    ivQuestionAvatar.setImageBitmap(new Util().base64ToBitmap(getUser_2().getAvatar()));
                }
                TextView tvQuestionTime=planItem.findViewById(R.id.tvQuestionTime);
                tvQuestionTime.setText(questions.get(questions.size()-1).getTime());

                listQuestion.addView(planItem);
                // The input is cleared only here, after a confirmed post.
                etQuestionContent.setText("");
                scrollEventQuestion.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollEventQuestion.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests, so no callback touches views after they are destroyed.
        eventQuestionPresenter.dispose();
    }
}
