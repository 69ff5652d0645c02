/*
 * Registration answer: the envelope plus the user's id and type.
 */
package com.brareto.tamqeen.Models;

public class RegisterResponse extends BaseResponse {
    private UserModel data;

    public UserModel getData() {
        return data;
    }
}
