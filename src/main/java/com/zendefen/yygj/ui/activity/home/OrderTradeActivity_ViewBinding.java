/*
 * Looks up the order-trade screen's views by id and assigns them to OrderTradeActivity's fields,
 * then routes clicks on the send-SMS and pay texts to its onViewClicked. unbind clears those
 * fields and detaches both listeners. The two clickable views are kept as fields only so that
 * unbind can reach them.
 */
package com.zendefen.yygj.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.zendefen.yygj.R;

public class OrderTradeActivity_ViewBinding implements Unbinder {
  private OrderTradeActivity target;

  private View sendSmsTvView;

  private View tradeTvView;

  @UiThread
  public OrderTradeActivity_ViewBinding(OrderTradeActivity target) {
    // Uses the window decor view as the search root, so setContentView must already have run;
    // OrderTradeActivity calls ButterKnife.bind after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTradeActivity_ViewBinding(final OrderTradeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the named type, and
    // the quoted text names the field in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBar'", TopBarViewWithLayout.class);
    target.orderNoTextView = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTextView'", TextView.class);
    target.planAmountTextView = Utils.findRequiredViewAsType(source, R.id.plan_amount_tv, "field 'planAmountTextView'", TextView.class);
    target.orderFeeTextView = Utils.findRequiredViewAsType(source, R.id.order_fee_tv, "field 'orderFeeTextView'", TextView.class);
    target.smsEditText = Utils.findRequiredViewAsType(source, R.id.sms_edit_text, "field 'smsEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_sms_tv, "field 'sendSmsTextView' and method 'onViewClicked'");
    target.sendSmsTextView = Utils.castView(view, R.id.send_sms_tv, "field 'sendSmsTextView'", TextView.class);
    sendSmsTvView = view;
    // Both listeners call the same handler with the clicked view, and OrderTradeActivity switches
    // on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_tv, "field 'tradeTextView' and method 'onViewClicked'");
    target.tradeTextView = Utils.castView(view, R.id.trade_tv, "field 'tradeTextView'", TextView.class);
    tradeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTradeActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.orderNoTextView = null;
    target.planAmountTextView = null;
    target.orderFeeTextView = null;
    target.smsEditText = null;
    target.sendSmsTextView = null;
    target.tradeTextView = null;

    // Detaching the listeners releases their hold on the activity through the views.
    sendSmsTvView.setOnClickListener(null);
    sendSmsTvView = null;
    tradeTvView.setOnClickListener(null);
    tradeTvView = null;
  }
}
