/*
 * Gets the clicked view and its adapter position, which is -1 (NO_POSITION) while a layout is
 * pending.
 */
package com.brareto.tamqeen.Listeners;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
