/*
 * Shows and saves the profile form for the object returned by getUser_2. onCreate fills the fields
 * from that object and turns each category JSON from getDm into an AccountInfo list for one of
 * five pickers. Tapping a picker field calls showDialog with that list and a type code from 0 to
 * 4. The adapter's row tap comes back to setInfo, which keeps the choice and shows its name. An
 * avatar from the camera or the gallery arrives in onActivityResult, is shrunk by getResizedBitmap
 * and sent to the presenter with type 0, while Save sends the whole form with type 1.
 * updateSuccess writes the user through the DAO and leaves the screen only for type 1.
 */
package com.zalnolix.hnht.VP.AccountInformation;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.Entity.DM.CoQuan;
import com.zalnolix.hnht.Entity.DM.HocVi;
import com.zalnolix.hnht.Entity.DM.Khoa;
import com.zalnolix.hnht.Entity.DM.QuocTich;
import com.zalnolix.hnht.Entity.DM.TinhThanh;
import com.zalnolix.hnht.Entity.Event.AccountInfo;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.Util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AccountInformationActivity extends MyActivity implements IAccountInformation.View {

    @BindView(R.id.info_avatar)
    ImageView info_avatar;
    @BindView(R.id.info_first_name)
    EditText info_first_name;
    @BindView(R.id.info_last_name)
    EditText info_last_name;
    @BindView(R.id.etBirthday)
    TextView etBirthday;
    @BindView(R.id.etHV)
    TextView etHV;
    @BindView(R.id.info_gender)
    RadioGroup info_gender;
    @BindView(R.id.info_phone_number)
    EditText info_phone_number;
    @BindView(R.id.info_account_number)
    EditText info_account_number;
    @BindView(R.id.info_contact)
    EditText info_contact;
    @BindView(R.id.info_action_day)
    TextView info_action_day;

    List<HocVi> hocvis;
    @BindView(R.id.info_action_location)
    TextView info_action_location;

    AccountInformationPresenter mAccountinformationPresenter;
    /**
     * Holds this activity so the anonymous TextWatcher in showDialog can pass it to the adapter,
     * because this inside the watcher means the watcher.
     */
    AccountInformationActivity view;

    List<CoQuan> coQuans;
    List<Khoa> khoas;
    List<TinhThanh> tinhThanhs;
    List<QuocTich> quocTiches;

    @BindView(R.id.info_nationality)
    TextView info_nationality;
    @BindView(R.id.info_work)
    TextView info_work;
    @BindView(R.id.info_specialty)
    TextView info_specialty;

    /**
     * The entries picked in this session, one per type code. Each stays null until its picker is
     * used, and updateAccount then leaves the stored id for that field as it was.
     */
    AccountInfo hocvi;
    AccountInfo coquan;
    AccountInfo quoctich;
    AccountInfo tinhthanh;
    AccountInfo khoa;

    /**
     * One shared picker dialog, built in onCreate and refilled by showDialog for whichever list is
     * opened.
     */
    Dialog dialog;
    /**
     * Built once in onCreate and holding only entries with a non-empty name. showDialog shows
     * these lists and search filters them.
     */
    List<AccountInfo> listHocVi = new ArrayList<>();
    List<AccountInfo> listCoQuan = new ArrayList<>();
    List<AccountInfo> listKhoa = new ArrayList<>();
    List<AccountInfo> listTinhThanh = new ArrayList<>();
    List<AccountInfo> listQuocTich = new ArrayList<>();

    AccountInfoAdapter mAdapter;
    /**
     * Kept so showDialog can remove the previous picker's watcher before adding a new one.
     */
    TextWatcher searchWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_information_act);
        ButterKnife.bind(this);
        getSupportActionBar().setElevation(0);
        view = this;
        mAccountinformationPresenter = new AccountInformationPresenter(this);
        initTitle();
        initForm();
        initSpinnerNationality();
        initSpinnerLocaltion();
        initSpinnerSpecialty();
        initSpinnerWork();
        initSpinnerHocVi();
        // The dialog is built last. showDialog reads it and is reached only from click handlers,
        // so it runs after onCreate has finished.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.account_info_filter);

    }

    /**
     * Reuses the shared dialog for one list. type is carried into every adapter built here, so
     * setInfo stores the pick in the matching field.
     */
    void showDialog(final List<AccountInfo> data, final int type){

        EditText etSearch = dialog.findViewById(R.id.etSearch);
        ListView lvAccountInfo = dialog.findViewById(R.id.lvAccountInfo);

        // The watcher and the search of the picker opened before are dropped first, so each
        // picker opens unfiltered with only its own watcher.
        etSearch.removeTextChangedListener(searchWatcher);
        etSearch.setText("");
        etSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters the full data, not the previous result, so deleting
                // characters widens the list again.
                mAdapter = new AccountInfoAdapter(view, search(data, s.toString()), type);
                lvAccountInfo.setAdapter(mAdapter);
            }
        });

        mAdapter = new AccountInfoAdapter(this, data, type);
        lvAccountInfo.setAdapter(mAdapter);
        dialog.show();
    }

    /**
     * Case-insensitive substring match on the name that keeps the original order. For example, the
     * query "b" keeps "ABC" and drops "xyz". An empty query keeps every entry because indexOf of
     * an empty string is 0, so clearing the search box shows the whole list.
     */
    List<AccountInfo> search(List<AccountInfo> data,String search){
        List<AccountInfo> newList = new ArrayList<>();
        String query = search.toLowerCase();
        for (AccountInfo accountInfo : data){
            if(accountInfo.getName().toLowerCase().indexOf(query)!=-1)
                newList.add(accountInfo);
        }

        return newList;
    }

    /**
     * Type codes: 0 hocvi, 1 coquan, 2 khoa, 3 tinhthanh, 4 quoctich. Any other code stores
     * nothing but still closes the dialog.
     */
    void setInfo(AccountInfo accountInfo, int type){
        switch (type){
            case 0:
                hocvi = accountInfo;
                etHV.setText(accountInfo.getName());
                break;
            case 1:
                coquan = accountInfo;
                info_work.setText(accountInfo.getName());
                break;

            case 2:
                khoa = accountInfo;
                info_specialty.setText(accountInfo.getName());
                break;

            case 3:
                tinhthanh = accountInfo;
                info_action_location.setText(accountInfo.getName());
                break;

            case 4:
                quoctich = accountInfo;
                info_nationality.setText(accountInfo.getName());
                break;
        }
        dialog.dismiss();
    }

    void initForm() {
        info_first_name.setText(getUser_2().getHo());
        info_last_name.setText(getUser_2().getTen());
        info_phone_number.setText(getUser_2().getSdt());
        // Child 1 of the group is checked when getGioiTinh is true, and child 0 otherwise.
        // updateAccount reverses this, so the order of the two buttons in the layout matters.
        info_gender.check(getUser_2().getGioiTinh() ? info_gender.getChildAt(1).getId() : info_gender.getChildAt(0).getId());
        info_account_number.setText(getUser_2().getCmnd());
        info_contact.setText(getUser_2().getDChi());
        info_action_day.setText(getUser_2().getNgayCapCMND());
        // The avatar is kept as Base64 text on the user object and decoded into a bitmap here.
        if (getUser_2().getAvatar() != null)
            info_avatar.setImageBitmap(new Util().base64ToBitmap(getUser_2().getAvatar()));
        etBirthday.setText(getUser_2().getBirth_day());
    }

    public void initSpinnerHocVi() {
        Gson gson = new Gson();
        hocvis = gson.fromJson(getDm().getHocvi(), new TypeToken<List<HocVi>>() {
        }.getType());

        // Entries with an empty name are left out of the picker but still take part in the match
        // below, which shows the current choice in the field.
        for (HocVi hocVi : hocvis) {
            if (hocVi.getHHHV_vie() != null && hocVi.getHHHV_vie().length() != 0)
                listHocVi.add(new AccountInfo(hocVi.getHHHV_vie(), hocVi.getIdHHHV()));

            // A null user id is compared as "", so it matches only an entry whose trimmed id is
            // empty. Each entry's getIdHHHV must not be null because trim is called on it.
            if (hocVi.getIdHHHV().trim().equals(getUser_2().getIdHHHV() != null ? getUser_2().getIdHHHV().trim() : "")) {
                etHV.setText(hocVi.getHHHV_vie());
            }
        }
    }

    public void initSpinnerWork() {
        Gson gson = new Gson();
        coQuans = gson.fromJson(getDm().getCoquan(), new TypeToken<List<CoQuan>>() {
        }.getType());

        for (CoQuan coQuan : coQuans) {
            if (coQuan.getTenCoQuan() != null && coQuan.getTenCoQuan().length() != 0)
                listCoQuan.add(new AccountInfo(coQuan.getTenCoQuan(), coQuan.getIDCoQuan() + ""));

            if (coQuan.getIDCoQuan() == getUser_2().getIDCoQuan()) {
                info_work.setText(coQuan.getTenCoQuan());
            }
        }
    }

    public void initSpinnerSpecialty() {
        Gson gson = new Gson();
        khoas = gson.fromJson(getDm().getKhoa(), new TypeToken<List<Khoa>>() {
        }.getType());

        for (Khoa khoa : khoas) {
            if (khoa.getTenChuyenKhoa() != null && khoa.getTenChuyenKhoa().length() != 0)
                listKhoa.add(new AccountInfo(khoa.getTenChuyenKhoa(), khoa.getIDChuyenKhoa()));

            if (khoa.getIDChuyenKhoa().trim().equals(getUser_2().getIDChuyenKhoa() != null ? getUser_2().getIDChuyenKhoa().trim() : "")) {
                info_specialty.setText(khoa.getTenChuyenKhoa());
            }
        }
    }

    public void initSpinnerLocaltion() {
        Gson gson = new Gson();
        tinhThanhs = gson.fromJson(getDm().getTinhthanh(), new TypeToken<List<TinhThanh>>() {
        }.getType());

        for (TinhThanh tinhThanh : tinhThanhs) {
            if (tinhThanh.getTenTinh() != null && tinhThanh.getTenTinh().length() != 0)
                listTinhThanh.add(new AccountInfo(tinhThanh.getTenTinh(), tinhThanh.getIDTinh() + ""));

            // The entry's id is turned into text so it can be compared with the user's trimmed
            // string id.
            if ((tinhThanh.getIDTinh() + "").trim().equals(getUser_2().getIdtinhthanh() != null ? getUser_2().getIdtinhthanh().trim() : "")) {
                info_action_location.setText(tinhThanh.getTenTinh());
            }
        }
    }

    public void initSpinnerNationality() {
        Gson gson = new Gson();
        quocTiches = gson.fromJson(getDm().getQuoctich(), new TypeToken<List<QuocTich>>() {
        }.getType());

        for (QuocTich quocTich : quocTiches) {
            // Besides empty names, a name that is exactly one space is also left out of the
            // picker.
            if (quocTich.getQuocTich_vie() != null && quocTich.getQuocTich_vie().length() != 0 && !quocTich.getQuocTich_vie().equals(" "))
                listQuocTich.add(new AccountInfo(quocTich.getQuocTich_vie(), quocTich.getIdquoctich()));

            if (quocTich.getIdquoctich().trim().equals(getUser_2().getIdquoctich() != null ? getUser_2().getIdquoctich().trim() : "")) {
                info_nationality.setText(quocTich.getQuocTich_vie());
            }
        }
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft("Thông tin chung");
        showTitleLeft();
        showButtonMenu();
        showButtonBack();
    }

    @OnClick(R.id.btEditAvatar)
    public void btnEditAvatar() {
        View view = getLayoutInflater().inflate(R.layout.bottom_menu, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        Button camera_sel = view.findViewById(R.id.btnCamera);
        Button gallery_sel = view.findViewById(R.id.btnGallery);

        // Request code 0 for the camera and 1 for the gallery selects the branch taken in
        // onActivityResult.
        camera_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(takePicture, 0);
            }
        });

        gallery_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, 1);
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.show();
    }

    @OnClick(R.id.etHV)
    public void etHV(){
        showDialog(listHocVi, 0);
    }

    @OnClick(R.id.info_specialty)
    public void info_specialty(){
        showDialog(listKhoa, 2);
    }

    @OnClick(R.id.info_work)
    public void info_work(){
        showDialog(listCoQuan, 1);
    }

    @OnClick(R.id.info_nationality)
    public void info_nationality(){
        showDialog(listQuocTich, 4);
    }

    @OnClick(R.id.info_action_location)
    public void info_action_location(){
        showDialog(listTinhThanh, 3);
    }

    @OnClick(R.id.btEditAvatar1)
    public void btnEditAvatar1() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // The capture intent carries no output uri, so the camera returns a small
                    // bitmap in the "data" extra.
                    Bitmap photo = (Bitmap) imageReturnedIntent.getExtras().get("data");
                    // The camera picture is always turned 90 degrees, while the gallery branch
                    // reads its rotation from the media store.
                    photo = getResizedBitmap(photo, 300, 300, 90);
                    DataUser dataUser = getUser_2();
                    // The avatar is set on the user before the call, and updateSuccess sets it
                    // again from the same bitmap.
                    dataUser.setAvatar(new Util().bitmapToBase64(photo));
                    mAccountinformationPresenter.update(dataUser, 0, photo);

                }

                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = imageReturnedIntent.getData();
                    Bitmap bitmap = null;
                    try {
                        // If loading throws IOException, the guest is told and nothing is updated.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                        // The picture is turned as the gallery records it, upright when it records
                        // nothing.
                        Cursor orientation = getContentResolver().query(selectedImage, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
                        // getResizedBitmap recycles the full-size bitmap and leaves only the copy
                        // that fits within 300 by 300.
                        bitmap = getResizedBitmap(bitmap, 300, 300, orientation != null && orientation.moveToFirst() ? orientation.getInt(0) : 0);
                        if (orientation != null) orientation.close();
                        DataUser dataUser = getUser_2();
                        dataUser.setAvatar(new Util().bitmapToBase64(bitmap));
                        mAccountinformationPresenter.update(dataUser, 0, bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        updateFail("Đã có lõi xảy ra xin thử lại");
                    }
                }
                break;
        }
    }


    /**
     * Scales both axes by the smaller factor, so the image fits inside newWidth x newHeight and
     * keeps its aspect ratio. It is then rotated by degrees. Example: 600x400 into 300x300 gives
     * factors 0.5 and 0.75, so 0.5 is used and the image becomes 300x200.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight, int degrees) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        if (scaleWidth < scaleHeight)
            matrix.postScale(scaleWidth, scaleWidth);
        else matrix.postScale(scaleHeight, scaleHeight);

        // createBitmap sizes its output to the transformed bounds, so after a 90 degree rotation
        // the 300x200 of the example comes out as 200x300.
        matrix.postRotate(degrees, width / 2, height / 2);

        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(
                bm, 0, 0, width, height, matrix, false);
        // The source is recycled, so callers must not draw or reuse bm after this returns.
        bm.recycle();
        return resizedBitmap;
    }

    @OnClick(R.id.etBirthday)
    public void BirthdayClick() {

        // Reads the saved value rather than etBirthday, so after a date is picked without saving,
        // the picker reopens on the stored date. Stored parts 12, 05 and a year Y give
        // initDayPicker(Y, 5, 12). With no stored date, or fewer than three parts, -1 makes the
        // picker start on today.
        String[] birth_day = null;
        if (getUser_2().getBirth_day() != null)
            birth_day = getUser_2().getBirth_day().split("/");

        if (birth_day != null && birth_day.length > 2) {
            initDayPicker(Integer.valueOf(birth_day[2].trim()), Integer.valueOf(birth_day[1].trim()), Integer.valueOf(birth_day[0].trim()), etBirthday);
        } else {
            initDayPicker(-1, -1, -1, etBirthday);
        }
    }

    @OnClick(R.id.info_action_day)
    public void ActionDayClick() {
        String[] action_day = null;
        if (getUser_2().getNgayCapCMND() != null)
            action_day = getUser_2().getNgayCapCMND().split("/");
        // Needs exactly three parts, whereas BirthdayClick accepts three or more.
        if (action_day != null && (action_day.length == 3)) {
            initDayPicker(Integer.valueOf(action_day[2].trim()), Integer.valueOf(action_day[1].trim()), Integer.valueOf(action_day[0].trim()), info_action_day);
        } else {
            initDayPicker(-1, -1, -1, info_action_day);
        }
    }

    @OnClick(R.id.btnSave)
    public void btnSave() {
        updateAccount();

    }

    @OnClick(R.id.btnHuy)
    public void btnHuy() {
        onBackPressed();
    }

    /**
     * Writes the form back into the object from getUser_2 and sends it with type 1. A picker's id
     * changes only when a choice was made in this session.
     */
    public void updateAccount() {
        getUser_2().setTen(info_last_name.getText().toString().trim());
        getUser_2().setHo(info_first_name.getText().toString().trim());
        if (hocvi != null)
            getUser_2().setIdHHHV(hocvi.getId());
        if (tinhthanh != null)
            getUser_2().setIdtinhthanh(tinhthanh.getId());
        if (coquan != null)
            getUser_2().setIDCoQuan(Integer.parseInt(coquan.getId()));
        if (khoa != null)
            getUser_2().setIDChuyenKhoa(khoa.getId());
        if (quoctich != null)
            getUser_2().setIdquoctich(quoctich.getId());
        getUser_2().setSdt(info_phone_number.getText().toString().trim());
        // True unless child 0 is checked, which reverses the mapping in initForm.
        getUser_2().setGioiTinh(info_gender.getCheckedRadioButtonId() != info_gender.getChildAt(0).getId());
        getUser_2().setDChi(info_contact.getText().toString().trim());
        // Dates go back as the text shown, in the day/zero-padded month/year form the date picker
        // writes.
        getUser_2().setNgayCapCMND(info_action_day.getText().toString().trim());
        getUser_2().setCmnd(info_account_number.getText().toString().trim());
        getUser_2().setBirth_day(etBirthday.getText().toString().trim());
        mAccountinformationPresenter.update(getUser_2(), 1, null);
    }

    /**
     * -1 in any argument means today's value is used for that part.
     */
    public void initDayPicker(int year, int month, int day, final TextView viewPicker) {
        final Calendar calendar = Calendar.getInstance();
        int mYear = year != -1 ? year : calendar.get(Calendar.YEAR);
        // month arrives 1-based from the stored dd/MM/yyyy text, the picker expects 0-based
        int mMonth = month != -1 ? month - 1 : calendar.get(Calendar.MONTH);
        int mDay = day != -1 ? day : calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Only the month is zero-padded. The picker's month 2 with day 5 is written as
                // 5/03 followed by the year.
                String month_txt = month + 1 + "";
                if (month + 1 < 10) {
                    month_txt = "0" + (month + 1);
                }
                viewPicker.setText(day + "/" + month_txt + "/" + year);

                viewPicker.setTextColor(Color.BLACK);
            }
        }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }


    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    /**
     * Type 1 is the form save from updateAccount and closes the screen. Type 0 is an avatar
     * change, and the screen stays open. A non-null bitmap replaces the stored avatar before the
     * user is written through the DAO and the image view is refreshed.
     */
    @Override
    public void updateSuccess(int type, Bitmap bitmap) {
        if (bitmap != null)
            getUser_2().setAvatar(new Util().bitmapToBase64(bitmap));
        getDaoSession().getDataUserDao().update(getUser_2());
        if (getUser_2().getAvatar() != null) {
            info_avatar.setImageBitmap(new Util().base64ToBitmap(getUser_2().getAvatar()));
        }
        if (type == 1)
            onBackPressed();
    }

    @Override
    public void updateFail(String message) {
        showAlert(this, "Thông báo", message, 1);
    }
}
