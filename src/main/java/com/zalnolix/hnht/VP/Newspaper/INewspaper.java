/*
 * View and presenter contracts; the presenter receives a token and a WebView.
 */
package com.zalnolix.hnht.VP.Newspaper;

import android.webkit.WebView;

public interface INewspaper {
    interface View{

    }
     interface Presenter{
        void setView(String token, WebView wvNewspaper);
     }
}
