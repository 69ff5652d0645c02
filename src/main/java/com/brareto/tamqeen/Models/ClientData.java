/*
 * Holds a client's contact details, image, date and a name split into four parts, all as strings
 * with plain accessors.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

/**
 * The personal fields match those in PersonDataModel, but this class has no lists of
 * certification, skills, courses or experience.
 */
public class ClientData implements Serializable {
    /**
     * Each string field starts as null; nothing here checks format or length, so the values are
     * kept exactly as the setters received them.
     */
    private String Address;
    private String IdRegister;
    private String Email;
    private String Phone;
    private String Img;
    /**
     * Date is kept as a String, unlike the int Date in JobByDeptModel.
     */
    private String Date;

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String fName) {
        FName = fName;
    }

    public String getSName() {
        return SName;
    }

    public void setSName(String sName) {
        SName = sName;
    }

    public String getThName() {
        return ThName;
    }

    public void setThName(String thName) {
        ThName = thName;
    }

    public String getLName() {
        return LName;
    }

    public void setLName(String lName) {
        LName = lName;
    }

    /**
     * These four name parts are declared after their accessors, and each is null until its setter
     * is called.
     */
    private String FName;
    private String SName;
    private String ThName;
    private String LName;


    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIdRegister() {
        return IdRegister;
    }

    public void setIdRegister(String idRegister) {
        IdRegister = idRegister;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
