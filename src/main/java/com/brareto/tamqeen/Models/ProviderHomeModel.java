/*
 * Gson-filled job row for the institute's home; jobId is a number, and the texts, image URL
 * included, are null if the JSON leaves them out.
 */
package com.brareto.tamqeen.Models;

/**
 * One of an institute's jobs; department is the department's name.
 */
public class ProviderHomeModel {
    private int jobId;
    private String jobTitle, department, description, imgUrl;

    public int getJobId() {
        return jobId;
    }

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
}
