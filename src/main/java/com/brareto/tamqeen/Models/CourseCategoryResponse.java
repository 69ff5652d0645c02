/*
 * Wraps one CourseCategoryModel under data, so the category list sits one level deeper.
 */
package com.brareto.tamqeen.Models;

public class CourseCategoryResponse extends BaseResponse {
    private CourseCategoryModel data;

    public CourseCategoryModel getData() {
        return data;
    }

    public void setData(CourseCategoryModel data) {
        this.data = data;
    }
}
