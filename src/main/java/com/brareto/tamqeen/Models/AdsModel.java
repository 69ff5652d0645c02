/*
 * Filled by Gson, which GsonConverterFactory uses to map the server's JSON keys to fields of the
 * same name.
 */
package com.brareto.tamqeen.Models;

/**
 * One job ad as a person sees it.
 */
public class AdsModel {
    /**
     * ID, Img, NameDept and NameOr keep their capitals because Gson matches keys by exact field
     * name.
     */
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
