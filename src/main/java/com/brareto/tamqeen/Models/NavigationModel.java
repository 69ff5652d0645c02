package com.brareto.tamqeen.Models;

/**
 * One drawer row: its title and the resource id of its icon.
 */
public class NavigationModel {
    private String navTitle;
    private int natIcon;

    public NavigationModel(String navTitle, int natIcon) {
        this.navTitle = navTitle;
        this.natIcon = natIcon;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public int getNatIcon() {
        return natIcon;
    }
}
