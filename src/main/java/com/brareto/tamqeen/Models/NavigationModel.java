package com.brareto.tamqeen.Models;

/**
 * One drawer row: its title and the resource id of its icon.
 */
public class NavigationModel {
    private String navTitle;
    private int navIcon;

    public NavigationModel(String navTitle, int navIcon) {
        this.navTitle = navTitle;
        this.navIcon = navIcon;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public int getNavIcon() {
        return navIcon;
    }
}
