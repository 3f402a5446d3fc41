/*
 * Shows the first consumption order of a repayment plan and lets the user request an SMS code, pay
 * that order, or end the plan. onCreate binds the views, reads the card id from the intent and
 * then sends the order request. Every network call passes an integer request tag, and the shared
 * presenter callbacks branch on it: 0 ends the plan, 1 loads the order, 2 requests the code, and 3
 * pays. The loaded order is kept in one field. The code and pay actions read that field, and the
 * success paths for tags 1, 2 and 3 overwrite it. A successful payment or plan stop posts two
 * refresh events and opens the main screen.
 */
package com.zendefen.yygj.ui.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andyhu.andytools.base.BaseActivity;
import com.andyhu.andytools.utils.StatusBarUtils;
import com.andyhu.andytools.utils.StringUtils;
import com.andyhu.andytools.utils.TimerUtil;
import com.andyhu.andytools.utils.ToastUtils;
import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.andyhu.andytools.view.dialog.AlertDialogS;
import com.andyhu.andytools.view.dialog.DialogManager;
import com.andyhu.andytools.view.dialog.DialogUtils;
import com.zendefen.yygj.R;
import com.zendefen.yygj.bean.response.ConsumptionOrderResponse;
import com.zendefen.yygj.bean.response.SampleResponse;
import com.zendefen.yygj.manager.HttpRequestManager;
import com.zendefen.yygj.mvp.presenter.OrderTradePresenter;
import com.zendefen.yygj.mvp.presenter.PlanPresenter;
import com.zendefen.yygj.ui.WenMainActivity;

import org.greenrobot.eventbus.EventBus;

public class OrderTradeActivity extends BaseActivity implements TopBarViewWithLayout.onTopBarClickListener,
        PlanPresenter.PlanView, OrderTradePresenter.OrderTradeView {

    @BindView(R.id.top_bar)
    TopBarViewWithLayout topBar;
    @BindView(R.id.order_no_tv)
    TextView orderNoTextView;
    @BindView(R.id.plan_amount_tv)
    TextView planAmountTextView;
    @BindView(R.id.order_fee_tv)
    TextView orderFeeTextView;
    @BindView(R.id.sms_edit_text)
    EditText smsEditText;
    @BindView(R.id.send_sms_tv)
    TextView sendSmsTextView;
    @BindView(R.id.trade_tv)
    TextView tradeTextView;

    private ConsumptionOrderResponse consumptionOrder;
    /**
     * Stays -1 when the intent carries no card_id extra; the value is sent as is with both the
     * order request and the stop request.
     */
    private int cardId = -1;

    /**
     * 用于结束计划
     */
    private PlanPresenter planPresenter;
    /**
     * 用于获取订单信息 获取验证码 支付
     */
    private OrderTradePresenter orderTradePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_trade);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
        // Binding must come before initView, which writes to topBar and uses the other bound
        // views.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
        // initData runs before initView because initView sends the order request, which needs
        // cardId.
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        topBar.setOnTopBarClickListener(this);
    }

    private void initData() {
        if (getIntent() != null) {
            cardId = getIntent().getIntExtra("card_id", -1);
        }
        Log.e("cardListBean", "cardId: " + cardId);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        topBar.setTvTitle("支付第一笔消费订单");

        topBar.setLeftLayoutShow(false);
        topBar.setRightText("结束计划");
        topBar.setRightLayoutShow(true);


        // Both presenters take this activity as their view, so all replies come back to the load
        // callbacks below.
        orderTradePresenter = new OrderTradePresenter(this, this);
        planPresenter = new PlanPresenter(this, this);
        refreshFirstConsumptionOrder();
    }

    /**
     * 获取第一笔订单信息
     */
    private void refreshFirstConsumptionOrder() {

        // Tag 1 marks the reply as the order load when the load callbacks branch on it.
        int requestTag = 1;
        Log.e("发送获取订单的请求", "requestTag:" + requestTag + " cardId:" + cardId);
        HttpRequestManager.getFirstConsumptionOrder(cardId, orderTradePresenter, requestTag);

    }

    /**
     * 更新UI 1、更新订单信息；2、是否禁用验证码输入框
     */
    private void updateConsumptionOrderUI() {

        orderNoTextView.setText(consumptionOrder.getOrderNo());
        // The fee is the real amount minus the plan amount, each taken as a long; with a real
        // amount of 10150 and a plan amount of 10000, 150 is passed to cutTwoStr. This needs a
        // non-null order with both amounts set.
        orderFeeTextView.setText(StringUtils.cutTwoStr(consumptionOrder.getRealAmount().longValue() - consumptionOrder.getPlanAmount().longValue()));
        planAmountTextView.setText(StringUtils.cutTwoStr(consumptionOrder.getPlanAmount().longValue()));
        /*
         * smsFlag 为 0 时无需验证码，可直接支付
         * 则禁用验证码输入框
         */
        if (consumptionOrder.getSmsFlag() == 0) {
            ToastUtils.showToast(this, "无需验证码，可立即支付");
            smsEditText.setHint("无需验证码，可立即支付");
            smsEditText.setEnabled(false);
        } else {
            ToastUtils.showToast(this, "请按提示输入验证码");
            smsEditText.setHint("请输入验证码");
            smsEditText.setEnabled(true);
        }
    }

    @OnClick({R.id.send_sms_tv, R.id.trade_tv})
    public void onViewClicked(View view) {
        // Both buttons share this handler, which shows the progress dialog before the switch on
        // the view id; a path that sends no request dismisses it again.
        showProgressDialog();
        switch (view.getId()) {
            case R.id.send_sms_tv:
                requestTradeSms();
                break;
            case R.id.trade_tv:
                requestTrade();
                break;
        }
    }

    /**
     * 请求验证码
     */
    private void requestTradeSms() {

        int requestTag = 2;

        // The order stays null until a tag 1 reply arrives, so a tap before then only shows a
        // toast.
        if (consumptionOrder == null) {
            dismissProgressDialog();
            ToastUtils.showToast(this, "未获取订单信息，请结束订单后重试");
        } else {

            HttpRequestManager.postOrderTradeSms(consumptionOrder.getKid(), orderTradePresenter, requestTag);
        }
    }

    /**
     * 支付
     */
    private void requestTrade() {

        int requestTag = 3;

        if (consumptionOrder == null) {
            dismissProgressDialog();
            ToastUtils.showToast(this, "未获取订单信息，请结束订单后重试");
        } else {

            String veriCode = null;
            /* 如果无需验证码则不处理 有验证码 则取值 */
            if (1 == consumptionOrder.getSmsFlag()) {
                veriCode = smsEditText.getText().toString();
                if (StringUtils.isEmpty(veriCode)) {
                    dismissProgressDialog();
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
            }
            // veriCode is sent as null when no code is required.
            HttpRequestManager.postPayForConsumptionOrder(consumptionOrder.getKid(), veriCode, orderTradePresenter, requestTag);
        }

    }


    /**
     * 左右按键
     */
    @Override
    public void onClickLeftButton() {
        finish();
    }

    @Override
    public void onClickRightButton() {
        // Nothing is sent until the right-hand dialog button is pressed; the tag 0 reply then goes
        // through planPresenter to loadDataSuccess.
        DialogUtils.showDialogCustomListener(this, "提示", "确定结束还款计划吗？", "取消", "确定", new DialogManager.OnRightButtonClickListener() {
            @Override
            public void onButonClick(AlertDialogS dialogS) {
                HttpRequestManager.repaymentStop(cardId, planPresenter, 0);
                dialogS.dismiss();
            }
        });
    }


    /**
     * 获取数据成功
     *
     * @param data
     * @param requestTag
     */
    @Override
    public void loadDataSuccess(Object data, int requestTag) {
        // Each branch checks both the reply type and the tag, so a reply whose type does not match
        // its tag is ignored.
        if (data != null) {
            dismissProgressDialog();
            if (data instanceof SampleResponse && requestTag == 0) {
                Log.e("OrderTrade", "结束计划成功");
                ToastUtils.showToast(this, "结束计划成功");
                // Both refresh notices are posted as plain string events on the default bus.
                EventBus.getDefault().post("event_refresh_card_info_tag");
                EventBus.getDefault().post("event_refresh_tag");
                startActivity(WenMainActivity.class);
            }
            if (data instanceof ConsumptionOrderResponse && 1 == requestTag) {
                Log.e("OrderTrade", "获取订单数据成功");
                consumptionOrder = (ConsumptionOrderResponse) data;
                Log.e("OrderTrade", "获取订单数据" + consumptionOrder.toString());
                updateConsumptionOrderUI();
            }
            /* 获取验证码 */
            if (data instanceof ConsumptionOrderResponse && 2 == requestTag) {
                Log.e("OrderTrade", "获取验证码成功");
                // Each successful code request starts a new countdown timer on the send text.
                TimerUtil timerUtil = new TimerUtil(this, sendSmsTextView, "重新获取");
                timerUtil.runTimer();
                ToastUtils.showToast(this, "获取验证码成功");
                // The code reply replaces the stored order, so the UI and the SMS flag later read
                // by requestTrade come from it.
                consumptionOrder = (ConsumptionOrderResponse) data;
                updateConsumptionOrderUI();
            }
            /* 已申请支付 */
            if (data instanceof ConsumptionOrderResponse && 3 == requestTag) {
                Log.e("OrderTrade", "已请求支付");
                consumptionOrder = (ConsumptionOrderResponse) data;
                ToastUtils.showToast(this, "已申请支付");
                EventBus.getDefault().post("event_refresh_card_info_tag");
                EventBus.getDefault().post("event_refresh_tag");
                startActivity(WenMainActivity.class);
            }
        }
    }

    /**
     * 获取数据错误
     *
     * @param e
     * @param requestTag
     */
    @Override
    public void loadDataError(Throwable e, int requestTag) {
        // The tag is ignored here, so every request error gets the same toast.
        dismissProgressDialog();
        ToastUtils.showToast(this, "网络请求异常，请稍后再试");
        Log.e("OrderTrade", "获取数据错误");
    }

    /**
     * 获取数据失败
     *
     * @param code
     * @param message
     * @param requestTag
     */
    @Override
    public void loadDataFailure(int code, String message, int requestTag) {
        dismissProgressDialog();
        Log.e("OrderTrade", "获取数据失败" + "requestTag:" + requestTag + " message:" + message);
        if (1 == requestTag) {
            ToastUtils.showToast(this, "请求订单信息失败，请结束计划后重新尝试");
        } else if (2 == requestTag) {
            ToastUtils.showToast(this, "请求验证码失败，请稍后再试");
        } else if (3 == requestTag) {
            ToastUtils.showToast(this, "请求支付失败");
        } else {
            // Tag 0, which ends the plan, and any other unlisted tag land here and show the
            // server's message.
            ToastUtils.showToast(this, message);
        }

    }

}
