/*
 * Wraps a list of ClientOrdersModel under jobs and inherits its remaining fields from
 * BaseResponse.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class ClientOrdersResponse extends BaseResponse {
    private ArrayList<ClientOrdersModel> jobs;

    public ArrayList<ClientOrdersModel> getJobs() {
        return jobs;
    }

    public void setJobs(ArrayList<ClientOrdersModel> jobs) {
        this.jobs = jobs;
    }
}
