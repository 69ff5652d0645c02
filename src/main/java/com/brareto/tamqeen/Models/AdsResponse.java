/*
 * Wraps a single AdsModel under data and inherits every other field from BaseResponse.
 */
package com.brareto.tamqeen.Models;

public class AdsResponse extends BaseResponse {
    private AdsModel data;

    public AdsModel getData() {
        return data;
    }

    public void setData(AdsModel data) {
        this.data = data;
    }
}
