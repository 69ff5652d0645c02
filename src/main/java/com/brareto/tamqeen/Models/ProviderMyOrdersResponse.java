/*
 * Uses the same ProviderHomeModel element type as ProviderHomeResponse, but stores the list under
 * data rather than jobs.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class ProviderMyOrdersResponse extends BaseResponse {
    private ArrayList<ProviderHomeModel>data;

    public ArrayList<ProviderHomeModel> getData() {
        return data;
    }

    public void setData(ArrayList<ProviderHomeModel> data) {
        this.data = data;
    }
}
