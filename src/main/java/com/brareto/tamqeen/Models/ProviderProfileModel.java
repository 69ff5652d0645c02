/*
 * Gson-filled institute profile: seven texts, two yes/no flags and the numeric jobType.
 */
package com.brareto.tamqeen.Models;

/**
 * An institute's profile; jobType 1 is full time, anything else part time.
 */
public class ProviderProfileModel {
    /**
     * Field names must match the JSON keys exactly, spelling included, for example
     * commericalFileNum.
     */
    private String imgUrl, name, commericalFileNum, phone, email, activity, address;
    /**
     * Missing JSON keys leave both flags false and jobType 0, which is not 1 and so reads as part
     * time.
     */
    private boolean femaleSection, remotlyJob;
    private int jobType;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getCommericalFileNum() {
        return commericalFileNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getActivity() {
        return activity;
    }

    public String getAddress() {
        return address;
    }

    public boolean isFemaleSection() {
        return femaleSection;
    }

    public boolean isRemotlyJob() {
        return remotlyJob;
    }

    public int getJobType() {
        return jobType;
    }
}
