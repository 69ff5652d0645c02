package com.brareto.tamqeen.Models;

import android.graphics.Bitmap;

import okhttp3.MultipartBody;

/**
 * One course row of the person registration. Every text starts as an empty string;
 * course_category and purpose hold names. The picked certificate's bitmap and upload part are
 * transient, so logging the model with Gson leaves them out.
 */
public class AddCourseModel {
    private String course_name = "", course_from = "", date_from = "", date_to = "", course_category = "", purpose = "";
    private transient Bitmap bitmap;
    private transient MultipartBody.Part image;

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_from() {
        return course_from;
    }

    public void setCourse_from(String course_from) {
        this.course_from = course_from;
    }

    public String getDate_from() {
        return date_from;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public String getCourse_category() {
        return course_category;
    }

    public void setCourse_category(String course_category) {
        this.course_category = course_category;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MultipartBody.Part getImage() {
        return image;
    }

    public void setImage(MultipartBody.Part image) {
        this.image = image;
    }
}
