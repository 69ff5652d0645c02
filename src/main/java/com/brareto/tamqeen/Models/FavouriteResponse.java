/*
 * Wraps a list of FavouriteModel under data; the list is null until the setter runs.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class FavouriteResponse extends BaseResponse {
    private ArrayList<FavouriteModel> data;

    public ArrayList<FavouriteModel> getData() {
        return data;
    }

    public void setData(ArrayList<FavouriteModel> data) {
        this.data = data;
    }
}
