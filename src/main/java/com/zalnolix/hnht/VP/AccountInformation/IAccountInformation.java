/*
 * Contract for the account screen: the presenter sends a user update, and the view gets back the
 * same type and bitmap or an error text.
 */
package com.zalnolix.hnht.VP.AccountInformation;

import android.graphics.Bitmap;

import com.zalnolix.hnht.Entity.DB.DataUser;

public interface IAccountInformation {
    interface View {
        void updateSuccess(int type, Bitmap bitmap);
        void updateFail(String error);
    }
    interface Presenter {
        void update(DataUser user, final int type, Bitmap bitmap);
    }
}
