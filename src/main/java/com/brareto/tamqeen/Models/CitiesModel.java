/*
 * Holds an int id with a name string, and this same class is reused for cities, course categories,
 * departments and purposes.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class CitiesModel implements Serializable {
    private int Id;
    private String name_ar;

    /**
     * This is the only constructor, so Java adds no no-argument one, and every instance in code
     * has to pass both values.
     */
    public CitiesModel(int id, String name_ar) {
        Id = id;
        this.name_ar = name_ar;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }
}
