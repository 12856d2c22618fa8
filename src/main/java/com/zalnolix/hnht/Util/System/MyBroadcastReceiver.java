/*
 * Logs the action and the full intent URI of each broadcast it receives under the class tag, and
 * shows the same two lines as a long toast in the receiving context.
 */
package com.zalnolix.hnht.Util.System;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class MyBroadcastReceiver extends BroadcastReceiver {

    private static final String TAG = "MyBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = "Action: " + intent.getAction() + "\n";
        String uri = "URI: " + intent.toUri(Intent.URI_INTENT_SCHEME) + "\n";
        String log = action + uri;

        Log.d(TAG, log);
        Toast.makeText(context, log, Toast.LENGTH_LONG).show();
    }
}
