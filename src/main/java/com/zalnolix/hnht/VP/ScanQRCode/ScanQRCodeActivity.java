/*
 * Full-screen camera scanner that sends each decoded code text to the presenter as a user id and
 * reacts to the reply. onCreate builds the presenter and the scanner view, onResume and onPause
 * start and stop the camera, and handleResult hands the text to GetCheckIn. The presenter calls
 * back on the main thread. A non-empty event list opens the check-in list screen, while an empty
 * list or an error shows an alert. onDestroy cancels requests still pending.
 */
package com.zalnolix.hnht.VP.ScanQRCode;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.zalnolix.hnht.Entity.Event.CheckInEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;
import com.zalnolix.hnht.VP.ListCheckIn.ListCheckInActivity;

import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanQRCodeActivity extends MyActivity implements IScanQRCode.View, ZXingScannerView.ResultHandler {

    ScanQRCodePresenter mScanQRCodePresenter;
    ZXingScannerView zXingScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getSupportActionBar().setElevation(0);
        mScanQRCodePresenter = new ScanQRCodePresenter(this);

        requestPermission();
        initTitle();
        // The scanner view is the whole content; the result handler and the camera are only set up
        // in onResume, which runs after this.
        zXingScannerView = new ZXingScannerView(this);
        setContentView(zXingScannerView);
    }

    public void openListCheckIn(View view, List<CheckInEvent> listEventCheckIn) {
        Intent mainIntent = new Intent(this, ListCheckInActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The list is passed to ListCheckInActivity as one JSON string under the "data" extra, not
        // as objects.
        String value = new Gson().toJson(listEventCheckIn);
        mainIntent.putExtra("data", value);
        startActivity(mainIntent);
    }

    void initTitle() {
        hideAllTitle();
        setTitleLeft("Quét Mã Vạch");
        showTitleLeft();
        showButtonBack();
    }

    void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ScanQRCodeActivity.this,
                    new String[]{android.Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }

    @Override
    public void funcitionAlert(int type) {
        if (type == 1) {
            onBackPressed();
        } else
        {
            zXingScannerView.startCamera();
            zXingScannerView.setResultHandler(this);
        }
    }

    @Override
    public void handleResult(Result result) {
        //Đây là kết quả sau khi quét mã
        //lấy kết quả bằng - result.getText()
        mScanQRCodePresenter.GetCheckIn(result.getText());
    }

    @Override
    protected void onPause() {
        super.onPause();
        zXingScannerView.stopCamera();  // Ngừng camera
    }

    @Override
    protected void onResume() {
        super.onResume();
        zXingScannerView.setResultHandler(this);
        zXingScannerView.startCamera();  // Kích hoạt lại camera
    }

    @Override
    public void scanSuccess(String mess) {
        showAlert(this, (String) getResources().getText(R.string.title_register_success), mess, 0);
    }

    @Override
    public void scanFail(String mess) {
        showAlert(this, (String) getResources().getText(R.string.title_register_error), mess, 0);
    }

    @Override
    public void getListEventCheckIn(List<CheckInEvent> listEventCheckIn) {
        // Any non-empty list moves on to the list screen; a list of zero shows a notice and keeps
        // the scanner screen open.
        if(listEventCheckIn.size() > 0)
        openListCheckIn(this.getCurrentFocus(), listEventCheckIn);
        else
        {
            showAlert(this,"Thông Báo","Quý khách không có sự kiện nào hôm nay.",0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScanQRCodePresenter.dispose();
    }
}
