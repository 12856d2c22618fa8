/*
 * Creates the presenter, sets up the title bar with a left title and a back button, and then hands
 * the signed-in user's token and the WebView to the presenter, which loads the page.
 */
package com.zalnolix.hnht.VP.Newspaper;

import android.os.Bundle;
import android.webkit.WebView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.MyActivity;

/**
 * Shows the server's news page; a signed-in guest's token goes with the request.
 */
public class NewspaperActivity extends MyActivity implements INewspaper.View {
    NewspaperPresenter mNewspaperPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newspaper_act);
        mNewspaperPresenter = new NewspaperPresenter(this);
        initTitle();
        WebView wvNewspaper = findViewById(R.id.wvNewspaper);
        mNewspaperPresenter.setView(getUser_2().getToken(), wvNewspaper);
    }

    void initTitle() {
        // Every title element is hidden first, so only the left title and the back button show.
        hideAllTitle();
        setTitleLeft("Tin Tức");
        showTitleLeft();
        showButtonBack();
    }

    @Override
    public void clickButtonBack() {
        // The back button in the title bar goes through the normal back handling and closes this
        // screen the way the system back key does.
        super.onBackPressed();
    }
}
