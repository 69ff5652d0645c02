/*
 * Holds one qualification record: an int type code, a university name and a graduation year kept
 * as a string.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class CertifcationModel implements Serializable {
    /**
     * The field is an int, so it reads as 0 until it is set.
     */
    private int QualificationType;
    private String UniversityName;

    public int getQualificationType() {
        return QualificationType;
    }

    public void setQualificationType(int qualificationType) {
        QualificationType = qualificationType;
    }

    public String getUniversityName() {
        return UniversityName;
    }

    public void setUniversityName(String universityName) {
        UniversityName = universityName;
    }

    public String getGraduationYear() {
        return GraduationYear;
    }

    public void setGraduationYear(String graduationYear) {
        GraduationYear = graduationYear;
    }

    /**
     * This field sits after its accessors, but Java does not care about field order; like
     * UniversityName, it stays null until set.
     */
    private String GraduationYear;
}
