/*
 * Drawer toggle callback; MainActivity opens the drawer when it is closed and closes it when it is
 * open.
 */
package com.brareto.tamqeen.Listeners;

public interface DrawerListner {
    void OpenCloseDrawer();
}
