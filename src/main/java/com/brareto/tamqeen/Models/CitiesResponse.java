/*
 * Wraps a list of CitiesModel entries under cities; the list is null until the setter runs.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class CitiesResponse extends BaseResponse {
    private ArrayList<CitiesModel> cities;

    public ArrayList<CitiesModel> getCities() {
        return cities;
    }

    public void setCities(ArrayList<CitiesModel> cities) {
        this.cities = cities;
    }
}
