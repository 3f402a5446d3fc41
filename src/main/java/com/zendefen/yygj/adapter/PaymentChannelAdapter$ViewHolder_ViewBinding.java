/*
 * Binds the seven views of a payment-channel row to the fields of a
 * PaymentChannelAdapter.ViewHolder when it is built, and unbind releases them again. Each view is
 * found by its id in the source view and must exist there with the stated type. unbind clears
 * every field and forgets the target, so the binding can be undone only once.
 */
package com.zendefen.yygj.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendefen.yygj.R;

public class PaymentChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentChannelAdapter.ViewHolder target;

  @UiThread
  public PaymentChannelAdapter$ViewHolder_ViewBinding(PaymentChannelAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message if the id is missing from the row
    // layout or the view has another type, so a layout change fails when the row is created rather
    // than later.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_payment_channels_tv_name, "field 'name'", TextView.class);
    target.rule1 = Utils.findRequiredViewAsType(source, R.id.item_payment_channels_tv_rule_1, "field 'rule1'", TextView.class);
    target.rule2 = Utils.findRequiredViewAsType(source, R.id.item_payment_channels_tv_rule_2, "field 'rule2'", TextView.class);
    target.rule3 = Utils.findRequiredViewAsType(source, R.id.item_payment_channels_tv_rule_3, "field 'rule3'", TextView.class);
    target.descript1 = Utils.findRequiredViewAsType(source, R.id.item_payment_channels_tv_descript_1, "field 'descript1'", TextView.class);
    target.descript2 = Utils.findRequiredViewAsType(source, R.id.item_payment_channels_tv_descript_2, "field 'descript2'", TextView.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentChannelAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing without
    // effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the binding no longer refers to the
    // holder once unbind returns.
    this.target = null;

    target.name = null;
    target.rule1 = null;
    target.rule2 = null;
    target.rule3 = null;
    target.descript1 = null;
    target.descript2 = null;
    target.notice = null;
  }
}
