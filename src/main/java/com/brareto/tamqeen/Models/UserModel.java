package com.brareto.tamqeen.Models;

/**
 * The signed-in user as stored by SharedPrefManager; type 1 is a person, 2 an institute.
 */
public class UserModel {
    private String user_id;
    private int type;

    public String getUser_id() {
        return user_id;
    }

    public int getType() {
        return type;
    }
}
