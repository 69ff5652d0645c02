/*
 * Holds one course record: ids as ints, names and times as strings, and a list of image entries.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The accessor names follow the field names as they stand, for example getFk_PurposeNamr for
 * Fk_PurposeNamr.
 */
public class CoursesModel implements Serializable {
    /**
     * These ints read as 0 until they are set, so 0 and a value that was never set cannot be told
     * apart.
     */
    private int id, Fk_CourseCategory,Fk_Purpose;
    private String Fk_CourseCategoryName;
    /**
     * This field holds the name string next to the int Fk_Purpose, just as Fk_CourseCategoryName
     * does next to Fk_CourseCategory.
     */
    private String Fk_PurposeNamr;
    /**
     * CourseFrom, TimeFrom and TimeTo are stored as raw strings, and nothing here parses them or
     * checks their order.
     */
    private String course, CourseFrom, TimeFrom, TimeTo;
    /**
     * img is null until setImg runs, so callers should check for null before they iterate over it.
     */
    private ArrayList<COurseImagesModel> img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getCourseFrom() {
        return CourseFrom;
    }

    public void setCourseFrom(String courseFrom) {
        CourseFrom = courseFrom;
    }

    public String getTimeFrom() {
        return TimeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        TimeFrom = timeFrom;
    }

    public String getTimeTo() {
        return TimeTo;
    }

    public void setTimeTo(String timeTo) {
        TimeTo = timeTo;
    }

    public String getFk_PurposeNamr() {
        return Fk_PurposeNamr;
    }

    public void setFk_PurposeNamr(String fk_PurposeNamr) {
        Fk_PurposeNamr = fk_PurposeNamr;
    }

    public int getFk_Purpose() {
        return Fk_Purpose;
    }

    public void setFk_Purpose(int fk_Purpose) {
        Fk_Purpose = fk_Purpose;
    }

    public int getFk_CourseCategory() {
        return Fk_CourseCategory;
    }

    public void setFk_CourseCategory(int fk_CourseCategory) {
        Fk_CourseCategory = fk_CourseCategory;
    }

    public String getFk_CourseCategoryName() {
        return Fk_CourseCategoryName;
    }

    public void setFk_CourseCategoryName(String fk_CourseCategoryName) {
        Fk_CourseCategoryName = fk_CourseCategoryName;
    }

    /**
     * This returns the stored list itself, so any change a caller makes to it also shows in this
     * model.
     */
    public ArrayList<COurseImagesModel> getImg() {
        return img;
    }

    public void setImg(ArrayList<COurseImagesModel> img) {
        this.img = img;
    }
}
