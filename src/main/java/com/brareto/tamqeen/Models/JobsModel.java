/*
 * Gson-filled job; ID, Img, NameDept and NameOr keep their capitals because Gson matches JSON keys
 * to field names exactly, so renaming them breaks parsing.
 */
package com.brareto.tamqeen.Models;

/**
 * An open job on the person's home.
 */
public class JobsModel {
    private int ID;
    private String title, desc, Img, NameDept, NameOr;

    public int getID() {
        return ID;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return Img;
    }

    public String getNameDept() {
        return NameDept;
    }

    public String getNameOr() {
        return NameOr;
    }
}
