/*
 * Shows a payment confirmation screen in one of two modes, chosen by the "from" intent extra, and
 * starts either a repayment plan or a consumption plan on the server. onCreate binds the views,
 * then initView reads the card id, the mode and an AddConsumptionResponse from the intent. It
 * switches which layouts are visible and fills the amount fields for that mode. A click on either
 * commit button sends the matching start request through HttpRequestManager with this screen's
 * PlanPresenter, and the outcome arrives in loadDataSuccess or loadDataFailure. On success it
 * closes earlier screens of the flow, posts refresh events and opens OrderTradeActivity for the
 * same card.
 */
package com.zendefen.yygj.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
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
import com.andyhu.andytools.utils.ToastUtils;
import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.zendefen.yygj.R;
import com.zendefen.yygj.base.ThisAppApplication;
import com.zendefen.yygj.bean.response.AddConsumptionResponse;
import com.zendefen.yygj.bean.response.SampleResponse;
import com.zendefen.yygj.manager.HttpRequestManager;
import com.zendefen.yygj.mvp.presenter.PlanPresenter;

import org.greenrobot.eventbus.EventBus;

public class PayPromiseMoneyActivity extends BaseActivity implements TopBarViewWithLayout.onTopBarClickListener, PlanPresenter.PlanView {


    @BindView(R.id.promise_top)
    TopBarViewWithLayout promiseTop;
    @BindView(R.id.transaction_money_tv)
    TextView transactionMoneyTv;
    @BindView(R.id.splite_money_tv)
    TextView spliteMoneyTv;
    @BindView(R.id.promise_money_tv)
    TextView promiseMoneyTv;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.select_balance_img)
    ImageView selectBalanceImg;
    @BindView(R.id.balance_layout)
    RelativeLayout balanceLayout;
    @BindView(R.id.commit_pay_btn)
    TextView commitPayBtn;
    @BindView(R.id.splite_money_layout)
    RelativeLayout spliteMoneyLayout;
    @BindView(R.id.ok_min_money_layout)
    RelativeLayout okMinMoneyLayout;
    @BindView(R.id.exchange_promise_money_layout)
    RelativeLayout exchangePromiseMoneyLayout;
    @BindView(R.id.ok_min_money_tv)
    TextView okMinMoneyTv;
    @BindView(R.id.pay_promise)
    LinearLayout payPromise;
    @BindView(R.id.commit_plan_commit_btn)
    TextView commitPlanCommitBtn;
    @BindView(R.id.plan_money_commit_layout)
    LinearLayout planMoneyCommitLayout;


    /**
     * Whether the account balance is chosen as the payment source. It starts true, so a commit
     * works without touching the balance row, and each tap on that row flips it.
     */
    private boolean isSelectBalance = true;

    /**
     * Amounts read from the "intent_object" extra. It stays null when the extra is missing, and
     * then the amount fields keep whatever text the layout gives them.
     */
    private AddConsumptionResponse addConsumptionResponse;
    /**
     * Mode marker from the "from" extra. Only the exact value "PlanListActivity" selects the plan
     * fee mode; null or any other value gives the deposit payment mode.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_promise);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
        ButterKnife.bind(this);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
        initView();
        initListener();
    }


    private void initListener() {

    }

    /**
     * Card id from the "card_id" extra, sent with the start request and passed on to
     * OrderTradeActivity. It stays -1 when the extra is absent.
     */
    private int cardId = -1;
    /**
     * Created in initView with this activity as its view, so request results come back through
     * this class's PlanView callbacks. Both commit paths in onViewClicked hand it to
     * HttpRequestManager.
     */
    private PlanPresenter presenter;

    @SuppressLint("SetTextI18n")
    private void initView() {
        presenter = new PlanPresenter(this,this);
        if (getIntent() != null) {
            addConsumptionResponse = (AddConsumptionResponse) getIntent().getSerializableExtra("intent_object");
            cardId = getIntent().getIntExtra("card_id", -1);
            from = getIntent().getStringExtra("from");
        }
        // Coming from the plan list shows the repayment plan fee confirmation instead of the deposit payment
        if (from != null && "PlanListActivity".equals(from)) {
            spliteMoneyLayout.setVisibility(View.VISIBLE);
            okMinMoneyLayout.setVisibility(View.VISIBLE);
            exchangePromiseMoneyLayout.setVisibility(View.GONE);
            promiseTop.setTvTitle("计划所需费用确认");

            payPromise.setVisibility(View.GONE);
            planMoneyCommitLayout.setVisibility(View.VISIBLE);
        } else {
            spliteMoneyLayout.setVisibility(View.GONE);
            okMinMoneyLayout.setVisibility(View.GONE);
            exchangePromiseMoneyLayout.setVisibility(View.VISIBLE);
            promiseTop.setTvTitle("支付保证金");
            payPromise.setVisibility(View.VISIBLE);
            planMoneyCommitLayout.setVisibility(View.GONE);
        }
        promiseTop.setOnTopBarClickListener(this);
        // Each mode reads different getters. Plan mode shows the consumption fee, the per-count
        // repayment fee and the card's needed amount. Deposit mode shows the fee, the labor and
        // the deposit amount, plus their sum and the wallet balance.
        if (addConsumptionResponse != null) {

            if (from != null && "PlanListActivity".equals(from)) {
                transactionMoneyTv.setText(StringUtils.cutTwoStr(addConsumptionResponse.getConsumptionFeeAmount()));
                spliteMoneyTv.setText(StringUtils.cutTwoStr(addConsumptionResponse.getRepaymentFeePerCount()));
                okMinMoneyTv.setText(StringUtils.cutTwoStr(addConsumptionResponse.getCardNeedsAmount()));
            } else {
                transactionMoneyTv.setText(StringUtils.cutTwoStr(addConsumptionResponse.getFee()));
                spliteMoneyTv.setText(StringUtils.cutTwoStr(addConsumptionResponse.getLabor()));
                promiseMoneyTv.setText(StringUtils.cutTwoStr(addConsumptionResponse.getAmount()));
                // The total is summed as ints before formatting, e.g. fee 300, amount 10000 and
                // labor 200 give 10500. promiseMoneyTv and payMoney are filled only in this mode.
                int totalMoney = addConsumptionResponse.getFee() + addConsumptionResponse.getAmount() + addConsumptionResponse.getLabor();
                payMoney.setText(StringUtils.cutTwoStr(totalMoney));
                balanceTv.setText("账户余额（" + StringUtils.cutTwoStr(addConsumptionResponse.getWalletsCashAsset()) + "）");
            }
        }


    }

    @Override
    public void onClickLeftButton() {
        finish();
    }

    @Override
    public void onClickRightButton() {

    }


    @OnClick({R.id.balance_layout, R.id.commit_pay_btn,R.id.commit_plan_commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.balance_layout:
                // Tapping the balance row flips the flag and swaps the check icon. From the
                // starting value true, a first tap gives false with the off icon, and a commit
                // then only shows a toast asking for a payment channel.
                if (!isSelectBalance) {
                    isSelectBalance = true;
                    selectBalanceImg.setBackgroundResource(R.drawable.icon_select_on);
                } else {
                    isSelectBalance = false;
                    selectBalanceImg.setBackgroundResource(R.drawable.icon_select_off);
                }
                break;
            // Both commit buttons share one branch. Which request is sent depends on the mode, not
            // on the button tapped; it always carries the card id and tag 0, and nothing is sent
            // while the balance flag is false.
            case R.id.commit_plan_commit_btn:
            case R.id.commit_pay_btn:
                if (isSelectBalance) {
                    if (from != null && "PlanListActivity".equals(from)) {
                        HttpRequestManager.repaymentStart(cardId, presenter, 0);
                    } else {
                        HttpRequestManager.consumptionStart(cardId, presenter, 0);
                    }
                } else {
                    ToastUtils.showToast(this, "请选择支付渠道");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadDataSuccess(Object data, int requestTag) {
        // Only a SampleResponse counts as success. Null or any other data leaves the screen open
        // and shows nothing.
        if (data != null && data instanceof SampleResponse) {
            if (from != null && "PlanListActivity".equals(from)) {
                ToastUtils.showToast(this, "还款计划已启动");
                // Closes the earlier screens of the flow so Back from the order screen does not
                // return to them; this activity finishes below.
                ThisAppApplication.finishSingleActivityByClass(SetRepaymentPlanActivity.class);
                ThisAppApplication.finishSingleActivityByClass(PlanListActivity.class);
            } else {
                ToastUtils.showToast(this, "支付成功，消费计划已启动");
                ThisAppApplication.finishSingleActivityByClass(AddConsumePlanActivity.class);
            }
            // Both string events are posted on the default EventBus in either mode before the
            // order screen opens, so subscribers matching these strings learn that a plan has
            // started.
            EventBus.getDefault().post("event_refresh_tag");
            EventBus.getDefault().post("event_refresh_card_info_tag");
            Intent intent = new Intent();
            intent.putExtra("card_id", cardId);
            intent.setClass(this, OrderTradeActivity.class);
            startActivity(intent);
            // Finishing after startActivity takes this screen off the back stack, so Back from
            // OrderTradeActivity does not return to the payment screen.
            finish();
        }

    }

    @Override
    public void loadDataError(Throwable e, int requestTag) {

    }

    @Override
    public void loadDataFailure(int code, String message, int requestTag) {
        // A failure reported by the server only shows its message as a toast; the screen stays
        // open so the user can commit again.
        ToastUtils.showToast(this, message);
    }
}
