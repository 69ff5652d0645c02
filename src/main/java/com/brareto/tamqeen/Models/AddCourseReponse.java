/*
 * Answer to adding a course: the common envelope plus the course's id.
 */
package com.brareto.tamqeen.Models;

public class AddCourseReponse extends BaseResponse {
    private int course_id;

    public int getCourse_id() {
        return course_id;
    }
}
