/*
 * Wraps two lists for the person home screen, departments under depts and jobs under jobs.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class PersonHomeResponse extends BaseResponse {
    /**
     * Each list is null until its own setter runs, so either one can be missing while the other is
     * set.
     */
    private ArrayList<DepartmentModel> depts;
    private ArrayList<JobsModel> jobs;

    public ArrayList<DepartmentModel> getDepts() {
        return depts;
    }

    public void setDepts(ArrayList<DepartmentModel> depts) {
        this.depts = depts;
    }

    public ArrayList<JobsModel> getJobs() {
        return jobs;
    }

    public void setJobs(ArrayList<JobsModel> jobs) {
        this.jobs = jobs;
    }
}
