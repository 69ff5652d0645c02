/*
 * Holds a person's profile: the same contact and name fields as ClientData, plus one
 * CertifcationModel and lists of SkillsModel, CoursesModel and ExperienceModel. A ProfileResponse
 * carries one of these under data. Every object field, each list included, is null until its
 * setter runs. The getters return the stored references, so a caller that changes a returned list
 * or certification also changes this profile.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonDataModel implements Serializable {
    private String Address;
    private String IdRegister;
    private String Email;
    private String Phone;
    private String Img;
    private String Date;
    /**
     * This holds one qualification record, not a list, so a profile can carry only one
     * CertifcationModel at a time.
     */
    private CertifcationModel Certifcation;
    /**
     * The name skilles stands as written, and the accessors follow it as getSkilles and
     * setSkilles.
     */
    private ArrayList<SkillsModel> skilles;
    /**
     * The course field holds a list, and its accessors are getCourse and setCourse.
     */
    private ArrayList<CoursesModel> course;

    public ArrayList<SkillsModel> getSkilles() {
        return skilles;
    }

    public void setSkilles(ArrayList<SkillsModel> skilles) {
        this.skilles = skilles;
    }

    public ArrayList<CoursesModel> getCourse() {
        return course;
    }

    public void setCourse(ArrayList<CoursesModel> course) {
        this.course = course;
    }

    /**
     * exper is declared between accessor groups; it is still an ordinary field and stays null
     * until setExper runs.
     */
    private ArrayList<ExperienceModel> exper;

    public ArrayList<ExperienceModel> getExper() {
        return exper;
    }

    public void setExper(ArrayList<ExperienceModel> exper) {
        this.exper = exper;
    }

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
     * These four name parts are declared here, after their accessors, and are null until set.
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

    public CertifcationModel getCertifcation() {
        return Certifcation;
    }

    public void setCertifcation(CertifcationModel certifcation) {
        Certifcation = certifcation;
    }
}
