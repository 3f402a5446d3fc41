/*
 * Pays a consumption order that arrives in the Intent under intent_object. onCreate shows its
 * amount and number, and the two buttons send requests through HttpRequestManager with tag 2 for
 * the SMS code and tag 3 for payment. The presenter calls loadDataSuccess or loadDataFailure back
 * on the main thread with that tag: success on tag 2 starts the resend countdown, success on tag 3
 * closes the screen, and a failure shows the server's message. Every reply dismisses the progress
 * dialog first.
 */
package com.zendefen.yygj.ui.activity.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zendefen.yygj.R;
import com.zendefen.yygj.bean.response.ConsumptionOrderResponse;
import com.zendefen.yygj.manager.HttpRequestManager;
import com.zendefen.yygj.mvp.presenter.OrderTradePresenter;

/**
 * Checkout of the consumption order given as intent_object. Request tags: 2 send SMS code, 3 pay.
 */
public class CheckoutActivity extends BaseActivity implements TopBarViewWithLayout.onTopBarClickListener,
        OrderTradePresenter.OrderTradeView {

    @BindView(R.id.checkout_layout)
    TopBarViewWithLayout checkoutLayout;
    @BindView(R.id.checkout_money)
    TextView checkoutMoney;
    @BindView(R.id.checkout_order_nu)
    TextView checkoutOrderNu;
    @BindView(R.id.icon_bank)
    ImageView iconBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.last_number)
    TextView lastNumber;
    @BindView(R.id.select_card_layout)
    RelativeLayout selectCardLayout;
    @BindView(R.id.yxq_ed)
    EditText yxqEd;
    @BindView(R.id.card_back_no_edit)
    EditText cardBackNoEdit;
    @BindView(R.id.sms_code_txt)
    TextView smsCodeTxt;
    @BindView(R.id.sms_edit)
    EditText smsEdit;
    @BindView(R.id.send_sms_txt)
    TextView sendSmsTxt;
    @BindView(R.id.new_card_info)
    LinearLayout newCardInfo;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.checkout_order_name)
    TextView checkoutOrderName;

    private ConsumptionOrderResponse consumptionOrder;
    private OrderTradePresenter orderTradePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        // Must follow setContentView, because ButterKnife looks up the @BindView ids in the layout
        // that is set by then.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
        // The starter must put a ConsumptionOrderResponse here; the lines below use it at once,
        // and getRealAmount must not be null either.
        consumptionOrder = (ConsumptionOrderResponse) getIntent().getSerializableExtra("intent_object");
        // The activity is both view and context of the presenter, so the results of tags 2 and 3
        // come back to the methods below.
        orderTradePresenter = new OrderTradePresenter(this, this);
        checkoutLayout.setTvTitle("收银台");
        checkoutLayout.setOnTopBarClickListener(this);
        // The amount is kept in fen and passed as a long to StringUtils.cutTwoStr for display.
        checkoutMoney.setText(StringUtils.cutTwoStr(consumptionOrder.getRealAmount().longValue()));
        checkoutOrderNu.setText(consumptionOrder.getOrderNo());
    }

    @OnClick({R.id.send_sms_txt, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_sms_txt:
                // Tag 2 marks the SMS request; the order's kid identifies it on the server.
                HttpRequestManager.postOrderTradeSms(consumptionOrder.getKid(), orderTradePresenter, 2);
                break;
            case R.id.btn_commit:
                String veriCode = smsEdit.getText().toString();
                // An empty code stops here, before the dialog or any request, so the user only
                // sees a toast.
                if (StringUtils.isEmpty(veriCode)) {
                    ToastUtils.showToast(this, "请输入验证码");
                    return;
                }
                // The dialog opens before the pay request and is closed by whichever result method
                // runs.
                showProgressDialog();
                HttpRequestManager.postPayForConsumptionOrder(consumptionOrder.getKid(), veriCode, orderTradePresenter, 3);
                break;
        }
    }

    @Override
    public void onClickLeftButton() {
        finish();
    }

    @Override
    public void onClickRightButton() {

    }

    @Override
    public void loadDataSuccess(Object data, int requestTag) {
        dismissProgressDialog();
        // Tag 2 starts a countdown on the send button that ends with the text shown as its last
        // argument; tag 3 toasts and leaves the screen.
        if (2 == requestTag) {
            new TimerUtil(this, sendSmsTxt, "重新获取").runTimer();
            ToastUtils.showToast(this, "获取验证码成功");
        } else if (3 == requestTag) {
            ToastUtils.showToast(this, "支付成功");
            finish();
        }
    }

    @Override
    public void loadDataError(Throwable e, int requestTag) {
        dismissProgressDialog();
        ToastUtils.showToast(this, "网络请求异常，请稍后再试");
    }

    @Override
    public void loadDataFailure(int code, String message, int requestTag) {
        dismissProgressDialog();
        // The message is the server's msg, or the network error text that BaseObserver builds, so
        // it is shown unchanged.
        ToastUtils.showToast(this, message);
    }
}
