/*
 * Presenter and view contracts for the check-in list screen; both declare no methods.
 */
package com.zalnolix.hnht.VP.ListCheckIn;

public interface IListCheckIn {
    interface  Presenter {

    }
    interface  View{

    }
}
