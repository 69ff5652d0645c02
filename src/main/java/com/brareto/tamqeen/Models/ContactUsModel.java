/*
 * The contact phone and email, carried as ContactUsResponse's data.
 */
package com.brareto.tamqeen.Models;

public class ContactUsModel {
    private String phone, email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
