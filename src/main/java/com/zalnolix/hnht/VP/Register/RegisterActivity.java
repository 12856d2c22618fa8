/*
 * Registration screen that collects names, birthday, gender, email and a repeated password, checks
 * them locally and hands an AccountCreate to RegisterPresenter. checkRegister returns the first
 * problem as a message, or an empty string when all checks pass. A problem is shown as alert type
 * 1; otherwise a progress indicator appears and the presenter sends the request. The presenter
 * answers through RegisterSuccess or RegisterFail, both of which hide the progress indicator.
 * Success shows alert type 0, and funcitionAlert turns that type into a move to
 * ConfirmPasswordActivity carrying the email, finishing this screen.
 */
package com.zalnolix.hnht.VP.Register;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.ConfirmPassword.ConfirmPasswordActivity;
import com.zalnolix.hnht.VP.FindUser.FindUserActivity;
import com.zalnolix.hnht.VP.Login.LoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RegisterActivity extends MyActivity implements IRegister.View {
    RegisterPresenter registerPresenter;
    Context context;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etBirthday)
    TextView etBirthday;
    @BindView(R.id.etGender)
    Spinner etGender;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPass)
    EditText etPass;
    @BindView(R.id.etPrePass)
    EditText etPrePass;
    @BindView(R.id.btnRegisterFinduser)
    TextView btnRegisterFinduser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_act);
        ButterKnife.bind(this);
        context = this;
        registerPresenter = new RegisterPresenter(this);
        // Html.fromHtml renders the bold tag, so the search word stands out inside the tappable
        // label.
        String sourceString = "Nếu đã từng tham gia hội nghị hội thảo tại BV XYZ trước đây hoặc không nhớ email của mình? <b>Tìm Kiếm</b> ";
        btnRegisterFinduser.setText(Html.fromHtml(sourceString));
        hideActivityBar();
        initSpinner();
    }

    /**
     * DatePicker months are zero-based, so one is added; the month is zero-padded but the day is
     * not, so 5 March 1990 becomes 5/03/1990.
     */
    private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            String month = ""+(selectedMonth + 1);
            if (selectedMonth + 1 < 10) {
                month = "0" + (selectedMonth + 1);
            }
            etBirthday.setText(selectedDay + "/" + month + "/" + selectedYear);
            etBirthday.setTextColor(Color.BLACK);
        }
    };
    /**
     * Opens a date picker preset to today; the chosen date arrives through datePickerListener.
     */
    public void initDayPicker() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        DatePickerDialog dialog = new DatePickerDialog(this,DatePickerDialog.THEME_HOLO_LIGHT ,datePickerListener, mYear, mMonth, mDay);
        dialog.show();
    }

    public void initSpinner() {
        // Index 0 is a placeholder prompt, so the real choices at positions 1 and 2 become gender
        // values 0 and 1 in SignIn.
        final List<String> list = new ArrayList<String>();
        list.add("Giới Tính");
        list.add("Nam");
        list.add("Nữ");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list) {
            // Disabling position 0 keeps the placeholder from being picked in the drop-down list.
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
            // Greys the placeholder row in the drop-down so it reads as a hint rather than a
            // choice.
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
            // The closed spinner starts on position 0, so it shows the grey prompt until a gender
            // is picked.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Collapsed item (non-popup item) is drawn as a fresh text view
                TextView text = new TextView(RegisterActivity.this);
                if (position == 0) {
                    text.setTextColor(Color.GRAY);
                } else {
                    text.setTextColor(Color.BLACK);
                }

                text.setText(list.get(position));
                return text;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        etGender.setAdapter(spinnerArrayAdapter);
    }

    /**
     * A non-empty result from checkRegister is the first validation message; alert type 1 triggers
     * nothing in funcitionAlert.
     */
    @OnClick(R.id.btnRegisterSignIn)
    public void SignIn() {
        if (checkRegister().length() != 0) {
            showAlert(RegisterActivity.this,"Thông Báo",checkRegister(),1);
        } else {
            showProgess();
            // Gender is the spinner position minus one, and position 0 has already been rejected
            // by checkRegister. Names, email and password are trimmed, and the birthday text is
            // passed as displayed, for example 5/03/1990.
            registerPresenter.Resiter(new AccountCreate(etFirstName.getText().toString().trim(),etLastName.getText().toString().trim(),etEmail.getText().toString().trim(),etPass.getText().toString().trim(),etGender.getSelectedItemPosition()-1,etBirthday.getText().toString()));
        }
    }
    /**
     * Opens the account search screen without finishing this one, so going back returns to the
     * form.
     */
    @OnClick(R.id.btnRegisterFinduser)
    public void RegisterFinduser() {
        Intent mainIntent = new Intent(this, FindUserActivity.class);
        this.startActivity(mainIntent);
    }
    @OnClick(R.id.btnRegister)
    public void RegisterLogin() {
        Intent mainIntent = new Intent(this, LoginActivity.class);
        this.startActivity(mainIntent);
    }
    @OnClick(R.id.etBirthday)
    public void BirthdayClick() {
        initDayPicker();
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure, or an empty string
     * when all pass. The birthday counts as missing while its text still equals the literal
     * placeholder. Names and passwords are tested only for zero length, so whitespace passes.
     */
    public String checkRegister() {
        String str = "";
        if (etLastName.getText().toString().length() == 0) {
            str = "Bạn chưa nhập Họ";
        } else if (etFirstName.getText().toString().length() == 0) {
            str = "Bạn chưa nhập Tên";
        } else if (etBirthday.getText().toString().equals("Ngày sinh")) {
            str = "Bạn chưa nhập Ngày Sinh";
        } else if (etGender.getSelectedItemId() == 0) {
            str = "Bạn chưa nhập Giới Tính";
        } else if (!isValidEmail(etEmail.getText().toString())) {
            str = "Email của bạn không hợp lệ.";
        } else if (etPrePass.getText().toString().length() == 0 || etPass.getText().toString().length() == 0) {
            str = "Bạn chưa nhập Mật Khẩu";
        } else if (!etPrePass.getText().toString().equals(etPass.getText().toString())) {
            str = "Mật khẩu và nhập lại mật khẩu của bạn không đúng";
        }

        return str;
    }

    /**
     * Null and empty input are rejected by TextUtils.isEmpty before the platform email pattern is
     * matched.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    /**
     * Also reached from RegisterFail for one specific server message, which is then handled
     * exactly like success.
     */
    @Override
    public void RegisterSuccess() {
        hideProgess();
        showAlert(RegisterActivity.this,"Đăng ký thành công","Mã kích hoạt đã được gửi đến hộp thư của bạn. Vui lòng kiểm tra hộp thư và kích hoạt tài khoản." ,0);
    }

    /**
     * Only type 0, the success alert, opens ConfirmPasswordActivity with the trimmed email, and
     * finish removes the form from the back stack.
     */
    @Override
    public void funcitionAlert(int type){
        if (type==0){
            Intent mainIntent = new Intent(this, ConfirmPasswordActivity.class);
            mainIntent.putExtra("email",etEmail.getText().toString().trim());
            startActivity(mainIntent);
            finish();
        }
    }

    /**
     * Maps server codes to user text: USER_EXIST also asks the presenter to mail a password for
     * the entered email, USER_INVALID is replaced inside the alert call, and any other text is
     * shown as received.
     */
    @Override
    public void RegisterFail(String mess) {
        hideProgess();
        if (mess.equals("USER_EXIST")){
            mess = "Email bạn sử dụng để đăng ký đã có trên hệ thống.\nNếu đúng là email của bạn thì hãy kiểm tra lại mail. Chúng tôi đã gửi mật khẩu cho bạn\n";
            // Runs in the background; if it fails, the presenter calls RegisterFail again with its
            // own text, which produces a second alert.
            registerPresenter.createAccountPassword(etEmail.getText().toString());
        }
        if (mess.equals("USER_EXIST_1")){
            mess = "Thông tin đăng ký này đã có trên hệ thống.\n" +
                    "\n" +
                    "Nếu bạn từng tham gia hội nghị - hội thảo tại BV XYZ thì hãy dùng chức năng gửi lại mật khẩu.\n" +
                    "\n" +
                    "Nếu bạn chưa từng tham gia hội nghị - hội thảo tại BV XYZ thì hãy liên hệ support@mail.example để được hỗ trợ";
        }
        if (mess.equals("khong_duoc_email")){
            RegisterSuccess();
        }else {
            showAlert(RegisterActivity.this, "Đăng ký không thành công", (mess.equals("USER_INVALID")) ? "Bạn chưa nhập Email hoặc Mật Khẩu." : mess, 1);
        }
    }
}
