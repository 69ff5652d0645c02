/*
 * Wraps one ConditionsModel under data and adds nothing else to BaseResponse.
 */
package com.brareto.tamqeen.Models;

public class ConditionsResponse extends BaseResponse {
    private ConditionsModel data;

    public ConditionsModel getData() {
        return data;
    }

    public void setData(ConditionsModel data) {
        this.data = data;
    }
}
