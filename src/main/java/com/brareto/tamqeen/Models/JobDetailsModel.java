/*
 * Gson-filled details of one job: its texts, the owning institute's user id, the applicant list
 * and the two counts. The counts are stored as the server sends them and are not computed from
 * users.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

/**
 * A job as its institute sees it, with its applicants and the two counters.
 */
public class JobDetailsModel {
    private String imgUrl, jobTitle, orgnizationName, description, orgUserId;
    private int applicantNumber, applicantAcceptedNumber;
    /**
     * Null when the JSON has no users key, since Gson leaves missing fields at their default.
     */
    private ArrayList<JobUsersModel> users;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getOrgnizationName() {
        return orgnizationName;
    }

    public String getDescription() {
        return description;
    }

    public String getOrgUserId() {
        return orgUserId;
    }

    public int getApplicantNumber() {
        return applicantNumber;
    }

    public int getApplicantAcceptedNumber() {
        return applicantAcceptedNumber;
    }

    public ArrayList<JobUsersModel> getUsers() {
        return users;
    }
}
