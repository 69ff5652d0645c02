/*
 * Wraps a list of purposes, where each one is a CitiesModel id and name pair, under data.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class PurposeResponse extends BaseResponse {
    private ArrayList<CitiesModel> data;

    public ArrayList<CitiesModel> getData() {
        return data;
    }

    public void setData(ArrayList<CitiesModel> data) {
        this.data = data;
    }
}
