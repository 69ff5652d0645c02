/*
 * Wraps a list of JobByDeptModel entries under data.
 */
package com.brareto.tamqeen.Models;

import java.util.ArrayList;

public class JobByDeptResponse extends BaseResponse {
    private ArrayList<JobByDeptModel> data;

    public ArrayList<JobByDeptModel> getData() {
        return data;
    }

    public void setData(ArrayList<JobByDeptModel> data) {
        this.data = data;
    }
}
