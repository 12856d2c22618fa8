/*
 * Lets a user search for an account by first name, last name, birthday and gender, and shows the
 * matches in a list. SignIn validates the form, maps the gender choice to a code and sends an
 * AccountCreate to the presenter while a progress indicator shows. The presenter answers through
 * loadFindUser, which swaps the form panel for the result panel, or through loadFindUserError.
 * accessMail passes an email to the presenter and shows a type 2 alert with the address masked,
 * and funcitionAlert opens the login screen for that type. Back and btnReset return to the form
 * and clear it.
 */
package com.zalnolix.hnht.VP.FindUser;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.Login.LoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FindUserActivity extends MyActivity implements IFindUser.View{

    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etBirthday)
    TextView etBirthday;
    @BindView(R.id.list_finduser)
    ListView mListView;
    @BindView(R.id.rlRegister)
    RelativeLayout rlRegister;
    @BindView(R.id.etGender)
    Spinner etGender;
    @BindView(R.id.rlFinduser)
    RelativeLayout rlFinduser;

    FindUserPresenter findUserPresenter;
    Context context;
    UserFindAdapter mAdapter;
    /**
     * Fills the birthday field as dd/MM/yyyy. The picker's month is zero-based, so it is raised by
     * one, and day and month below 10 get a leading zero: year 1990, month 2, day 5 gives
     * "05/03/1990". Black text marks a real value rather than the grey placeholder.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            String stMonth, stDay;
            selectedMonth = selectedMonth + 1;
            stMonth = "" + selectedMonth;
            stDay = "" + selectedDay;
            if (selectedMonth < 10)
                stMonth = "0" + stMonth;
            if (selectedDay < 10)
                stDay = "0" + stDay;
            etBirthday.setText(stDay + "/" + stMonth + "/" + selectedYear);
            etBirthday.setTextColor(Color.BLACK);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finduser_act);
        ButterKnife.bind(this);
        context = this;
        findUserPresenter = new FindUserPresenter(this);
        hideActivityBar();
        initSpinner();
    }


    @OnClick(R.id.btnRegisterLogin )
    public void RegisterLogin() {
        Intent mainIntent = new Intent(this, LoginActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Position 0 is a hint entry: isEnabled makes it unselectable in the drop-down. Both the
     * drop-down and the closed spinner draw it grey and the real choices black. getView builds its
     * own TextView instead of using the item layout.
     */
    public void initSpinner() {
        List<String> list = new ArrayList<String>();
        list.add("Giới Tính");
        list.add("Nam");
        list.add("Nữ");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent)
            {
                TextView text = new TextView(FindUserActivity.this);
                if (position == 0)
                {text.setTextColor(Color.GRAY);}
                else
                {text.setTextColor(Color.BLACK);}
                text.setText(list.get(position));
                return text;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        etGender.setAdapter(spinnerArrayAdapter);
    }

    @Override
    public void funcitionAlert(int type) {
        // Only type 2, the type accessMail uses, acts. CLEAR_TOP brings an existing LoginActivity
        // in the task to the top and closes the activities above it.
        if(type == 2){
            Intent mainIntent = new Intent(this, LoginActivity.class);
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainIntent);
        }
    }
    @OnClick(R.id.etBirthday)
    public void BirthdayClick() {
        initDayPicker();
    }

    public void initDayPicker() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog dialog = new DatePickerDialog(
                this, AlertDialog.THEME_HOLO_LIGHT, datePickerListener,
                mYear, mMonth, mDay) ;
        dialog.show();
    }

    /**
     * Returns an empty string when any of first name, last name or birthday has text. The
     * birthday's placeholder "Ngày sinh" counts as empty.
     */
    public String checkRegister(){
        String error = "";
        if(etFirstName.getText().toString().length() == 0 && etLastName.getText().toString().length() == 0 && (etBirthday.getText().toString().length() == 0 || etBirthday.getText().toString().equals("Ngày sinh"))){
            error = "Bạn cần phải nhập thông tin để tìm kiếm.";
        }
        return error;
    }

    @OnClick(R.id.btnSignIn)
    public void SignIn() {
        // The search goes ahead when at least one of first name, last name or birthday is filled;
        // gender alone is not enough.
        if (checkRegister().length() != 0) {
            this.showAlert(FindUserActivity.this,"Thông Báo", checkRegister(),1);
        }else {
            // Spinner position 0, the hint, maps to -1, position 1 maps to 1, and position 2 keeps
            // 0.
            int gender = 0;
            if (etGender.getSelectedItemPosition() == 0){
                gender = -1;
            }else if(etGender.getSelectedItemPosition() == 1){
                gender = 1;
            }
            this.showProgess();
            // Names are trimmed, and the birthday placeholder is sent as an empty string.
            findUserPresenter.FindUser(new AccountCreate(etFirstName.getText().toString().trim(), etLastName.getText().toString().trim(), "", "", gender, etBirthday.getText().toString().equals("Ngày sinh") ? "" : etBirthday.getText().toString()));
        }
    }

    @OnClick(R.id.btnReset)
    public void btnReset() {
        etFirstName.setText("");
        etLastName.setText("");
        // Restoring the placeholder text lets checkRegister and SignIn treat the birthday as empty
        // again.
        etBirthday.setText("Ngày sinh");
        etBirthday.setTextColor(Color.GRAY);
        etGender.setSelection(0);
    }

    @Override
    public void loadFindUser(List<String> res) {
        this.hideProgess();
        rlFinduser.setVisibility(View.VISIBLE);
        rlRegister.setVisibility(View.GONE);

        mAdapter = new UserFindAdapter(this, res);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void loadFindUserError() {
        this.hideProgess();
    }

    @Override
    public void accessMail(final String email) {
        findUserPresenter.createAccountPassword(email);
        this.showAlert(FindUserActivity.this,"Thông Báo","Tên đăng nhập và mật khẩu đã được gửi đến email " + HideEmail(email) + ". Hãy kiểm tra email để lấy thông tin đăng nhập và làm theo hướng dẫn.", 2);
    }

    @OnClick(R.id.btnCancel )
    public void Back() {
        // Hides the result panel and shows the form with its fields as last typed.
        rlFinduser.setVisibility(View.GONE);
        rlRegister.setVisibility(View.VISIBLE);
    }

    public String HideEmail(String email){
        String[] emailHeader = email.split("@");
        String emailFixed = "";
        for(int i = 0; i < emailHeader[0].length(); i++){
            if(i >= 5){
                emailFixed = emailFixed + "*";
            }else{
                emailFixed = emailFixed + emailHeader[0].substring(i, i + 1);
            }
        }
        emailFixed = emailFixed + "@" + emailHeader[1];
        return emailFixed;
    }
}
