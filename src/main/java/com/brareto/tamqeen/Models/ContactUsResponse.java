/*
 * The common key and msg envelope, with data holding the contact phone and email.
 */
package com.brareto.tamqeen.Models;

public class ContactUsResponse extends BaseResponse {
    private ContactUsModel data;

    public ContactUsModel getData() {
        return data;
    }
}
