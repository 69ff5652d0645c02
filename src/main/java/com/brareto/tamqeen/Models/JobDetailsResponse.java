/*
 * Wraps one JobDetailsModel under data and inherits its other fields from BaseResponse.
 */
package com.brareto.tamqeen.Models;

public class JobDetailsResponse extends BaseResponse {
    private JobDetailsModel data;

    public JobDetailsModel getData() {
        return data;
    }

    public void setData(JobDetailsModel data) {
        this.data = data;
    }
}
