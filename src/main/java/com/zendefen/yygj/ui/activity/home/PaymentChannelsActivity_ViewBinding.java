/*
 * Fills PaymentChannelsActivity's two view fields from its layout and clears them in unbind. When
 * given only the activity, it uses the window's decor view as the lookup root. Each lookup
 * requires the view to exist with the stated type.
 */
package com.zendefen.yygj.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zendefen.yygj.R;

public class PaymentChannelsActivity_ViewBinding implements Unbinder {
  private PaymentChannelsActivity target;

  @UiThread
  public PaymentChannelsActivity_ViewBinding(PaymentChannelsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentChannelsActivity_ViewBinding(PaymentChannelsActivity target, View source) {
    this.target = target;

    target.paymentChannelsTop = Utils.findRequiredViewAsType(source, R.id.payment_channels_top, "field 'paymentChannelsTop'", TopBarViewWithLayout.class);
    target.paymentChannelsListView = Utils.findRequiredViewAsType(source, R.id.payment_channels_list_view, "field 'paymentChannelsListView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentChannelsActivity target = this.target;
    // unbind may run only once; a second call throws IllegalStateException because the target has
    // already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentChannelsTop = null;
    target.paymentChannelsListView = null;
  }
}
