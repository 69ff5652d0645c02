/*
 * Holds one stored experience entry with an int id, an exp string, the employer, the mission and
 * start and end strings.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

/**
 * Compared with AddExperienceModel, this class adds id and exp, drops JobTitle, and leaves its
 * strings null instead of empty.
 */
public class ExperienceModel implements Serializable {
    private int id;
    /**
     * Each string is null until set, and StartFrom and StartTo are not parsed or compared here.
     */
    private String EmployerName, Mission, StartFrom, StartTo, exp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getEmployerName() {
        return EmployerName;
    }

    public void setEmployerName(String employerName) {
        EmployerName = employerName;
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
