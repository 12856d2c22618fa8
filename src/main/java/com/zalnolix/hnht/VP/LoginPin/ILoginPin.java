/*
 * Declares empty View and Presenter contracts for the PIN login screen.
 */
package com.zalnolix.hnht.VP.LoginPin;

public interface ILoginPin {
    interface View{
    }
    interface Presenter{
    }
}
