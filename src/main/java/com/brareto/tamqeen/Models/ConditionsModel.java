/*
 * Holds the terms text and the about-us text, which come back in one reply.
 */
package com.brareto.tamqeen.Models;

public class ConditionsModel {
    private String about_us, conditions;

    public String getAbout_us() {
        return about_us;
    }

    public String getConditions() {
        return conditions;
    }
}
