/*
 * Wraps one PersonDataModel under data, so the full profile with its lists is reached through
 * getData.
 */
package com.brareto.tamqeen.Models;

public class ProfileResponse extends BaseResponse {
    private PersonDataModel data;

    public PersonDataModel getData() {
        return data;
    }

    public void setData(PersonDataModel data) {
        this.data = data;
    }
}
