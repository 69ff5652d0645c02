/*
 * Filled by Gson, with the same fields as JobsModel and AdsModel except that the id is lowercase,
 * so the JSON key here must be "id" and not "ID".
 */
package com.brareto.tamqeen.Models;

/**
 * A favourite job; id is the job's id.
 */
public class FavouriteModel {
    private int id;
    private String title, desc, Img, NameDept, NameOr;

    public int getId() {
        return id;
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
