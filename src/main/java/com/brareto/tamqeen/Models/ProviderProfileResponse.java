/*
 * Wraps one ProviderProfileModel under data and inherits its other fields from BaseResponse.
 */
package com.brareto.tamqeen.Models;

public class ProviderProfileResponse extends BaseResponse {
    private ProviderProfileModel data;

    public ProviderProfileModel getData() {
        return data;
    }

    public void setData(ProviderProfileModel data) {
        this.data = data;
    }
}
