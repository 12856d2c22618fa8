package com.zalnolix.hnht.VP.Newspaper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnolix.hnht.Util.Constant;

public class NewspaperPresenter implements INewspaper.Presenter {
    private NewspaperActivity mNewspaperActivity;

    public NewspaperPresenter(NewspaperActivity newspaperActivity) {
        this.mNewspaperActivity = newspaperActivity;
    }

    /**
     * Links open inside the WebView. A signed-out guest (null token) gets the page without a token.
     */
    @Override
    public void setView(String token, WebView wvNewspaper) {
        wvNewspaper.setWebViewClient(new WebViewClient());
        wvNewspaper.loadUrl(Constant.URLNewspaper + (token != null ? token : ""));
    }
}
