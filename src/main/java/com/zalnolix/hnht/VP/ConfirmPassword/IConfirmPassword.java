package com.zalnolix.hnht.VP.ConfirmPassword;

/**
 * Contract between the account activation screen and its presenter.
 */
public interface IConfirmPassword {
    interface View {
        void validateSuccess();
        void validateFail(String message);
        void reSendMailSuccess();
    }

    interface Presenter {
        void validateUser(String email, String code);
        void reSendMail(String email);
    }
}
