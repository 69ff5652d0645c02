/*
 * Gson-filled applicant row; userId is text, like UserModel's user_id and JobDetailsModel's
 * orgUserId.
 */
package com.brareto.tamqeen.Models;

/**
 * One applicant of a job.
 */
public class JobUsersModel {
    private String userId, imgUrl, name, address;

    public String getUserId() {
        return userId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
