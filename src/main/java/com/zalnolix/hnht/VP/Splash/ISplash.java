/*
 * Pairs the splash presenter's version check with the view's success and failure callbacks.
 */
package com.zalnolix.hnht.VP.Splash;

public interface ISplash {
    interface Presenter {
        void CheckVersion();
    }

    interface View {
        void checkVersionSuccess();

        void checkVersionFail();

    }

}
