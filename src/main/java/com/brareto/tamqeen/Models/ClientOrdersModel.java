package com.brareto.tamqeen.Models;

/**
 * A job a person applied for; status is the server's display text of the application.
 */
public class ClientOrdersModel {
    private String jobTitle, department, description, imgUrl, status;

    public String getJobTitle() {
        return jobTitle;
    }

    public String getDepartment() {
        return department;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getStatus() {
        return status;
    }
}
