/*
 * One course image path; Serializable, so it can be put in an Intent or Bundle.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class COurseImagesModel implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }
}
