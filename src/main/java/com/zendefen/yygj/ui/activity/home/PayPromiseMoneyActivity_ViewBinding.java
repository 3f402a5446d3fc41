/*
 * Connects PayPromiseMoneyActivity's annotated fields to the views in its layout, routes clicks on
 * three of them to onViewClicked, and undoes all of it in unbind. The one-argument constructor
 * uses the activity window's decor view as the lookup root, so it has to run after setContentView.
 * Each lookup requires the view to exist with the stated type, and the description string names
 * the field in the error raised otherwise. The three clickable views are also kept in private
 * fields because unbind needs them to detach their listeners after the activity's own fields are
 * cleared.
 */
package com.zendefen.yygj.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.zendefen.yygj.R;

public class PayPromiseMoneyActivity_ViewBinding implements Unbinder {
  private PayPromiseMoneyActivity target;

  private View balanceLayoutView;
  private View commitPayBtnView;
  private View commitPlanCommitBtnView;

  @UiThread
  public PayPromiseMoneyActivity_ViewBinding(PayPromiseMoneyActivity target) {
    // Delegates with the window's decor view as the search root, which covers the whole content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPromiseMoneyActivity_ViewBinding(final PayPromiseMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.promiseTop = Utils.findRequiredViewAsType(source, R.id.promise_top, "field 'promiseTop'", TopBarViewWithLayout.class);
    target.transactionMoneyTv = Utils.findRequiredViewAsType(source, R.id.transaction_money_tv, "field 'transactionMoneyTv'", TextView.class);
    target.spliteMoneyTv = Utils.findRequiredViewAsType(source, R.id.splite_money_tv, "field 'spliteMoneyTv'", TextView.class);
    target.promiseMoneyTv = Utils.findRequiredViewAsType(source, R.id.promise_money_tv, "field 'promiseMoneyTv'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.selectBalanceImg = Utils.findRequiredViewAsType(source, R.id.select_balance_img, "field 'selectBalanceImg'", ImageView.class);
    // Clickable views are first found as plain Views, so the same reference can take the click
    // listener and then be cast for the activity's field.
    view = Utils.findRequiredView(source, R.id.balance_layout, "field 'balanceLayout' and method 'onViewClicked'");
    target.balanceLayout = Utils.castView(view, R.id.balance_layout, "field 'balanceLayout'", RelativeLayout.class);
    balanceLayoutView = view;
    // The debouncing listener ignores a repeat click delivered before the previous one has been
    // handled, so a quick double tap on any of the three views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_pay_btn, "field 'commitPayBtn' and method 'onViewClicked'");
    target.commitPayBtn = Utils.castView(view, R.id.commit_pay_btn, "field 'commitPayBtn'", TextView.class);
    commitPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spliteMoneyLayout = Utils.findRequiredViewAsType(source, R.id.splite_money_layout, "field 'spliteMoneyLayout'", RelativeLayout.class);
    target.okMinMoneyLayout = Utils.findRequiredViewAsType(source, R.id.ok_min_money_layout, "field 'okMinMoneyLayout'", RelativeLayout.class);
    target.okMinMoneyTv = Utils.findRequiredViewAsType(source, R.id.ok_min_money_tv, "field 'okMinMoneyTv'", TextView.class);
    target.exchangePromiseMoneyLayout = Utils.findRequiredViewAsType(source, R.id.exchange_promise_money_layout, "field 'exchangePromiseMoneyLayout'", RelativeLayout.class);
    target.payPromise = Utils.findRequiredViewAsType(source, R.id.pay_promise, "field 'payPromise'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.commit_plan_commit_btn, "field 'commitPlanCommitBtn' and method 'onViewClicked'");
    target.commitPlanCommitBtn = Utils.castView(view, R.id.commit_plan_commit_btn, "field 'commitPlanCommitBtn'", TextView.class);
    commitPlanCommitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.planMoneyCommitLayout = Utils.findRequiredViewAsType(source, R.id.plan_money_commit_layout, "field 'planMoneyCommitLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPromiseMoneyActivity target = this.target;
    // A second unbind fails fast with IllegalStateException because the target reference was
    // already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promiseTop = null;
    target.transactionMoneyTv = null;
    target.spliteMoneyTv = null;
    target.promiseMoneyTv = null;
    target.payMoney = null;
    target.balanceTv = null;
    target.selectBalanceImg = null;
    target.balanceLayout = null;
    target.commitPayBtn = null;
    target.spliteMoneyLayout = null;
    target.okMinMoneyLayout = null;
    target.okMinMoneyTv = null;
    target.exchangePromiseMoneyLayout = null;
    target.payPromise = null;
    target.commitPlanCommitBtn = null;
    target.planMoneyCommitLayout = null;

    // The listeners are removed so these views no longer hold anonymous listeners that refer to
    // the old target, and then the stored references are dropped.
    balanceLayoutView.setOnClickListener(null);
    balanceLayoutView = null;
    commitPayBtnView.setOnClickListener(null);
    commitPayBtnView = null;
    commitPlanCommitBtnView.setOnClickListener(null);
    commitPlanCommitBtnView = null;
  }
}
