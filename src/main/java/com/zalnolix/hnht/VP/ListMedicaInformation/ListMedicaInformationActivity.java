/*
 * Screen that shows a list of medical information entries. On creation it binds its list view,
 * asks the presenter to fetch the entries and sets up the title bar. The presenter answers on the
 * main thread through loadMedicalInformation or loadMedicalInformationFail. onDestroy tells the
 * presenter to drop any pending request, so no answer reaches a destroyed screen.
 */
package com.zalnolix.hnht.VP.ListMedicaInformation;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolix.hnht.Entity.Service.MedicalInformation;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

import java.util.List;

public class ListMedicaInformationActivity extends MyActivity implements IListMedicaInformation.View {

    @BindView(R.id.list_medical_information)
    ListView mListView;

    private ListMedicaInformationPresenter mListMedicaInformationPresenter;
    private ListMediaclInformationAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_medical_information_act);
        // Binding must happen before the presenter starts, because the success callback sets an
        // adapter on mListView.
        ButterKnife.bind( this);
        mListMedicaInformationPresenter = new ListMedicaInformationPresenter(this);
        mListMedicaInformationPresenter.initMedicalInformations();
        initTitle();

    }
    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }
    void initTitle() {
        hideAllTitle();
        setTitleLeft("Thông tin y học");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void loadMedicalInformation(List<MedicalInformation> medicalInformations) {
        // Each successful load builds a new adapter, which replaces any previous one.
        mAdapter = new ListMediaclInformationAdapter(getBaseContext(), medicalInformations);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void loadMedicalInformationFail(String error) {
        // The error text from the presenter is not shown; the user gets the same fixed message
        // whatever the cause.
        showAlert(this,
                (String)(getResources().getText(R.string.title_register_error)), "Có lỗi xảy ra xin quay lại sau.", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mListMedicaInformationPresenter.dispose();
    }
}
