/*
 * Holds one work-experience entry as plain strings with getters and setters, and can be serialized
 * through Java's Serializable interface.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class AddExperienceModel implements Serializable {
    /**
     * Each field starts as an empty string, so its getter returns "" rather than null until the
     * setter runs; a setter given null still stores null.
     */
    String EmployerName="", JobTitle="", Mission="", StartFrom="", StartTo="";

    public String getEmployerName() {
        return EmployerName;
    }

    public void setEmployerName(String employerName) {
        EmployerName = employerName;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getMission() {
        return Mission;
    }

    public void setMission(String mission) {
        Mission = mission;
    }

    public String getStartFrom() {
        return StartFrom;
    }

    public void setStartFrom(String startFrom) {
        StartFrom = startFrom;
    }

    public String getStartTo() {
        return StartTo;
    }

    public void setStartTo(String startTo) {
        StartTo = startTo;
    }
}
