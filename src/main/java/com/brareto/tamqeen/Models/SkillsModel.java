/*
 * One skill's text, in the field skil; Serializable, so it can go into Intent extras.
 */
package com.brareto.tamqeen.Models;

import java.io.Serializable;

public class SkillsModel implements Serializable {
    private String skil;

    public String getSkil() {
        return skil;
    }
}
