/*
 * Attaches a ProviderHomeAdapter.ViewHolder's image, title, type and description views to its
 * fields through ButterKnife, and sets them back to null in unbind().
 */
package com.brareto.tamqeen.UI.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brareto.tamqeen.R;

public class ProviderHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProviderHomeAdapter.ViewHolder target;

  @UiThread
  public ProviderHomeAdapter$ViewHolder_ViewBinding(ProviderHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The name field is bound to the view whose id is title, so renaming either side means
    // changing this lookup as well as the @BindView annotation.
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviderHomeAdapter.ViewHolder target = this.target;
    // Repeating unbind() throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.type = null;
    target.description = null;
  }
}
