/*
 * Connects the single title TextView of a ListDialogAdapter1.ListAdapter row holder through
 * ButterKnife's Unbinder contract. The constructor fills the field from the row view, and unbind()
 * clears it again.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class ListDialogAdapter1$ListAdapter_ViewBinding implements Unbinder {
  private ListDialogAdapter1.ListAdapter target;

  @UiThread
  public ListDialogAdapter1$ListAdapter_ViewBinding(ListDialogAdapter1.ListAdapter target,
      View source) {
    this.target = target;

    // This throws if the row layout lacks tv_row_title1 or if that view is not a TextView, so the
    // layout and the field must stay in step.
    target.tv_row_title1 = Utils.findRequiredViewAsType(source, R.id.tv_row_title1, "field 'tv_row_title1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDialogAdapter1.ListAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_title1 = null;
  }
}
