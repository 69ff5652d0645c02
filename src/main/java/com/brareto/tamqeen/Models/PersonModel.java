/*
 * Plain holder for the inputs of the first registration step: each field is a String with a getter
 * and a setter and no checks, so any field that is never set stays null. Because it is
 * Serializable, the object is copied into the Intent extra and rebuilt on the next screen, so
 * changes made there don't reach the sender's instance.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

/**
 * The first registration step's answers; travels as the "person" intent extra. type is the
 * gender id and city the city id, both as text.
 */
public class PersonModel implements Serializable {
    /**
     * Every field is text, ids and the birth date included, so no number or date format is
     * enforced here; the callers build these strings and parse them.
     */
    private String fName, sName, thName, foName, benefite_id, dateOfBirth, type, email, password, phone, city;

    public String getfName() {
        return fName;
    }

    public void setfName(String fName) {
        this.fName = fName;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getThName() {
        return thName;
    }

    public void setThName(String thName) {
        this.thName = thName;
    }

    public String getFoName() {
        return foName;
    }

    public void setFoName(String foName) {
        this.foName = foName;
    }

    public String getBenefite_id() {
        return benefite_id;
    }

    public void setBenefite_id(String benefite_id) {
        this.benefite_id = benefite_id;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
