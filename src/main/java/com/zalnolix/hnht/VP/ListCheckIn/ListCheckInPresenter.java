/*
 * Holds the check-in activity but starts no work; the activity and adapter make the list's
 * requests.
 */
package com.zalnolix.hnht.VP.ListCheckIn;

public class ListCheckInPresenter implements IListCheckIn.Presenter {
    private ListCheckInActivity listCheckInActivity;
    public ListCheckInPresenter(ListCheckInActivity listCheckInActivity){
        this.listCheckInActivity = listCheckInActivity;
    }

}
