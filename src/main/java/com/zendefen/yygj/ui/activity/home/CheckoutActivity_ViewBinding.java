/*
 * Wires the views of a checkout screen into the fields of a CheckoutActivity and routes clicks on
 * the send-SMS text and the commit button to its onViewClicked method. The constructor looks up
 * each view by id in the source view, casts it to the field's type and assigns it. unbind later
 * clears those fields and both listeners. The binder keeps the target and the two clickable views
 * as state so that unbind can reach them, and it allows a single unbind per instance.
 */
package com.zendefen.yygj.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.zendefen.yygj.R;

public class CheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private CheckoutActivity target;

  /**
   * Kept only so unbind can detach the listener; the matching field on the target is cleared
   * separately.
   */
  private View sendSmsTxtView;

  private View btnCommitView;

  @UiThread
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is missing from the layout or the view
    // has another type; the quoted text names the field in that message.
    target.checkoutLayout = Utils.findRequiredViewAsType(source, R.id.checkout_layout, "field 'checkoutLayout'", TopBarViewWithLayout.class);
    target.checkoutMoney = Utils.findRequiredViewAsType(source, R.id.checkout_money, "field 'checkoutMoney'", TextView.class);
    target.checkoutOrderNu = Utils.findRequiredViewAsType(source, R.id.checkout_order_nu, "field 'checkoutOrderNu'", TextView.class);
    target.iconBank = Utils.findRequiredViewAsType(source, R.id.icon_bank, "field 'iconBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.lastNumber = Utils.findRequiredViewAsType(source, R.id.last_number, "field 'lastNumber'", TextView.class);
    target.selectCardLayout = Utils.findRequiredViewAsType(source, R.id.select_card_layout, "field 'selectCardLayout'", RelativeLayout.class);
    target.yxqEd = Utils.findRequiredViewAsType(source, R.id.yxq_ed, "field 'yxqEd'", EditText.class);
    target.cardBackNoEdit = Utils.findRequiredViewAsType(source, R.id.card_back_no_edit, "field 'cardBackNoEdit'", EditText.class);
    target.smsCodeTxt = Utils.findRequiredViewAsType(source, R.id.sms_code_txt, "field 'smsCodeTxt'", TextView.class);
    target.smsEdit = Utils.findRequiredViewAsType(source, R.id.sms_edit, "field 'smsEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_sms_txt, "field 'sendSmsTxt' and method 'onViewClicked'");
    target.sendSmsTxt = Utils.castView(view, R.id.send_sms_txt, "field 'sendSmsTxt'", TextView.class);
    sendSmsTxtView = view;
    // The debouncing listener drops a repeated click that arrives before the main thread has
    // handled the previous one, so a fast double tap yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.newCardInfo = Utils.findRequiredViewAsType(source, R.id.new_card_info, "field 'newCardInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    // Same handler as the SMS text; the target tells the two apart by the id of the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkoutOrderName = Utils.findRequiredViewAsType(source, R.id.checkout_order_name, "field 'checkoutOrderName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkoutLayout = null;
    target.checkoutMoney = null;
    target.checkoutOrderNu = null;
    target.iconBank = null;
    target.tvBankName = null;
    target.lastNumber = null;
    target.selectCardLayout = null;
    target.yxqEd = null;
    target.cardBackNoEdit = null;
    target.smsCodeTxt = null;
    target.smsEdit = null;
    target.sendSmsTxt = null;
    target.newCardInfo = null;
    target.btnCommit = null;
    target.checkoutOrderName = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, which would
    // otherwise stay reachable through the views after unbind.
    sendSmsTxtView.setOnClickListener(null);
    sendSmsTxtView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
