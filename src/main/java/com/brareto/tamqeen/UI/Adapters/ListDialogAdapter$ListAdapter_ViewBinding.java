/*
 * Fills ListDialogAdapter.ListAdapter's tv_row_title from a row view and clears it again on
 * unbind. ButterKnife's findRequiredViewAsType throws if the id is missing or is not a TextView,
 * so such a layout fails here rather than at setText.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class ListDialogAdapter$ListAdapter_ViewBinding implements Unbinder {
  private ListDialogAdapter.ListAdapter target;

  @UiThread
  public ListDialogAdapter$ListAdapter_ViewBinding(ListDialogAdapter.ListAdapter target,
      View source) {
    this.target = target;

    target.tv_row_title = Utils.findRequiredViewAsType(source, R.id.tv_row_title, "field 'tv_row_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialogAdapter.ListAdapter target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_title = null;
  }
}
