/*
 * Fills the three views of a TopBarGridAdapter.ViewHolder from its item view by id, and clears
 * them again on unbind so the holder no longer keeps those views.
 */
package com.zendefen.yygj.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendefen.yygj.R;

/**
 * Binds each ViewHolder field by view id; every view is required.
 */
public class TopBarGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopBarGridAdapter.ViewHolder target;

  @UiThread
  public TopBarGridAdapter$ViewHolder_ViewBinding(TopBarGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, so a layout change that drops or retypes a view fails here at bind time.
    target.barIcon = Utils.findRequiredViewAsType(source, R.id.bar_icon, "field 'barIcon'", ImageView.class);
    target.batTv = Utils.findRequiredViewAsType(source, R.id.bat_tv, "field 'batTv'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopBarGridAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barIcon = null;
    target.batTv = null;
    target.barLayout = null;
  }
}
