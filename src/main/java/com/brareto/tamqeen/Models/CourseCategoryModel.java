/*
 * Holds a list of course categories, and it reuses CitiesModel for each id and name pair.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseCategoryModel implements Serializable {
    private ArrayList<CitiesModel> category;

    public ArrayList<CitiesModel> getCategory() {
        return category;
    }

    public void setCategory(ArrayList<CitiesModel> category) {
        this.category = category;
    }
}
