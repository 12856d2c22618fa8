/*
 * Empty view and presenter contracts for the settings screen.
 */
package com.zalnolix.hnht.VP.Setting;

public interface ISetting {
    public interface View{

    }
    interface Presenter{
    }
}
