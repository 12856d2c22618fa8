/*
 * Checks that the news screen loads the server's news page with the signed-in guest's stored token
 * as a query parameter.
 */
package com.zalnolix.hnht.VP.Newspaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;

import org.junit.Test;

public class NewspaperActivityTest extends ScreenTest {

    @Test
    public void theNewsPageOpensWithTheGuestsToken() throws Exception {
        signInSeedGuest();
        // The token is read from the guest stored under id 1 by signInSeedGuest.
        String token = Global.mDaoSession.getDataUserDao().load(1L).getToken();
        NewspaperActivity news = start(NewspaperActivity.class);
        WebView page = news.findViewById(R.id.wvNewspaper);
        assertEquals(stub.server.url() + "api/news?token=" + token, shadowOf(page).getLastLoadedUrl());
    }
}
