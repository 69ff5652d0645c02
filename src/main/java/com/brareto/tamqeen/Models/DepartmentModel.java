package com.brareto.tamqeen.Models;

import java.io.Serializable;

/**
 * Travels as the "dept" intent extra, hence Serializable.
 */
public class DepartmentModel implements Serializable {
    private int id;
    private String name, img;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
