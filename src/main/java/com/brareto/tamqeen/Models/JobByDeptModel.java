/*
 * Holds one job entry from a department list: an int ID, an int Date and five strings for
 * department, image, title, NameOr and desc.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class JobByDeptModel implements Serializable {
    /**
     * Date is an int here, while ClientData, NotificationModel and PersonDataModel keep Date as a
     * String.
     */
    private int ID,Date;
    /**
     * These strings are null until set, and none of the setters check their input.
     */
    private String NameDept, Img, title, NameOr, desc;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNameDept() {
        return NameDept;
    }

    public void setNameDept(String nameDept) {
        NameDept = nameDept;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNameOr() {
        return NameOr;
    }

    public void setNameOr(String nameOr) {
        NameOr = nameOr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDate() {
        return Date;
    }

    public void setDate(int date) {
        Date = date;
    }
}
