/*
 * Wraps a list of ProviderHomeModel entries under jobs.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class ProviderHomeResponse extends BaseResponse {
    private ArrayList<ProviderHomeModel> jobs;

    public ArrayList<ProviderHomeModel> getJobs() {
        return jobs;
    }

    public void setJobs(ArrayList<ProviderHomeModel> jobs) {
        this.jobs = jobs;
    }
}
