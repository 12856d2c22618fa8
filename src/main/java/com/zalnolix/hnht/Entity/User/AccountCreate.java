package com.zalnolix.hnht.Entity.User;

/**
 * Request body of account creation and of the account search. The search sends empty email and
 * password, and gender -1 when none is chosen.
 */
public class AccountCreate {
    String Ten;
    String Ho;
    String Email;
    String Password;
    int GioiTinh;
    String NgaySinh;

    public AccountCreate(String ten, String ho, String email, String password, int gioiTinh, String ngaySinh) {
        Ten = ten;
        Ho = ho;
        Email = email;
        Password = password;
        GioiTinh = gioiTinh;
        NgaySinh = ngaySinh;
    }
}
