/*
 * Shows a static screen from the info_act layout with every title area hidden except the back
 * button, which closes the screen through the default back handling.
 */
package com.zalnolix.hnht.VP.Main.HuongDan;

import android.os.Bundle;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

public class HuongDanActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_act);
        hideAllTitle();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();
    }
}
