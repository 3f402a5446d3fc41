/*
 * Lists payment channels in a paged pull-to-refresh XRecyclerView. When one is tapped, it opens
 * SetRepaymentPlanActivity with that channel and the card from the intent. onCreate reads the card
 * first, then initView builds the presenter and adapter and triggers the first refresh. onRefresh
 * and onLoadMore request a page with tags 0 and 1. The result callbacks use the tag to stop the
 * matching spinner and to either replace or extend channelListBeans, and the page counter is
 * shared between the request methods and the callbacks.
 */
package com.zendefen.yygj.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andyhu.andytools.base.BaseActivity;
import com.andyhu.andytools.utils.StatusBarUtils;
import com.andyhu.andytools.utils.ToastUtils;
import com.andyhu.andytools.view.TopBarViewWithLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;
import com.zendefen.yygj.R;
import com.zendefen.yygj.adapter.PaymentChannelAdapter;
import com.zendefen.yygj.bean.response.CardListResponse;
import com.zendefen.yygj.bean.response.PaymentChannelListResponse;
import com.zendefen.yygj.manager.HttpRequestManager;
import com.zendefen.yygj.mvp.presenter.PaymentChannelPresenter;
import com.zendefen.yygj.weight.animator.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelsActivity extends BaseActivity implements TopBarViewWithLayout.onTopBarClickListener,
    XRecyclerView.LoadingListener, PaymentChannelAdapter.PaymentChannelItemListener,
    PaymentChannelPresenter.PaymentChannelView {

  @BindView(R.id.payment_channels_top)
  TopBarViewWithLayout paymentChannelsTop;
  @BindView(R.id.payment_channels_list_view)
  XRecyclerView paymentChannelsListView;

  private PaymentChannelAdapter paymentChannelAdapter;
  private CardListResponse.ListBean cardListBean;
  /**
   * page is the next page number to request, starting at 1; size asks for 20 rows per request.
   */
  private int page = 1, size = 20;
  private PaymentChannelPresenter paymentChannelPresenter;
  /**
   * Handed to the adapter at construction and sent again through setData after each load.
   * itemClick indexes into it by the tapped position.
   */
  private List<PaymentChannelListResponse.ListBean> channelListBeans = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_channels);
    StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
    ButterKnife.bind(this);
    StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_1d8ae7));
    initData();
    initView();
    initListener();
  }

  private void initListener() {
    paymentChannelsTop.setOnTopBarClickListener(this);
  }

  private void initData() {

    if (getIntent() != null) {
      cardListBean = (CardListResponse.ListBean) getIntent().getSerializableExtra("intent_object");
    }
    Log.e("cardListBean", "cardListBean: " + cardListBean.getCardId());

  }

  @SuppressLint("SetTextI18n")
  private void initView() {
    paymentChannelsTop.setTvTitle("请选择还款通道");
    paymentChannelPresenter = new PaymentChannelPresenter(this, this);
    int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
    paymentChannelsListView.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
    paymentChannelsListView.setRefreshProgressStyle(22);
    paymentChannelsListView.setLoadingMoreProgressStyle(7);
    paymentChannelsListView.setArrowImageView(R.drawable.iconfont_downgrey);
    paymentChannelAdapter = new PaymentChannelAdapter(this, channelListBeans);
    paymentChannelAdapter.setPaymentChannelItemListener(this);
    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    paymentChannelsListView.setLayoutManager(llm);
    paymentChannelsListView.setAdapter(paymentChannelAdapter);
    // The loading listener is attached before refresh() so that the initial load goes through
    // onRefresh.
    paymentChannelsListView.setLoadingListener(this);
    paymentChannelsListView.refresh();
  }

  @Override
  public void onClickLeftButton() {
    finish();
  }

  @Override
  public void onClickRightButton() {

  }

  @Override
  public void onRefresh() {
    page = 1;
    HttpRequestManager.getPaymentChannelList(page, size, paymentChannelPresenter, 0);
    Log.e("onRefresh", "onRefresh");
  }

  @Override
  public void onLoadMore() {
    // The page is bumped before the request; the server's reply later overwrites it, and a
    // failure steps it back so the same page is asked for again.
    page++;
    HttpRequestManager.getPaymentChannelList(page, size, paymentChannelPresenter, 1);
  }

  @Override
  public void loadDataSuccess(Object data, int requestTag) {
    // Tag 0 means a refresh and any other tag a load-more. The matching spinner is stopped even
    // when data is null.
    if (requestTag == 0) {
      paymentChannelsListView.refreshComplete();
    } else {
      paymentChannelsListView.loadMoreComplete();
    }
    if (data != null) {
      Log.e("loadData", "接收数据成功");
      if (data instanceof PaymentChannelListResponse) {
        Log.e("loadData", "before onLoadMore page = " + data);
        PaymentChannelListResponse paymentChannelListResponse = (PaymentChannelListResponse) data;
        // The page number in the response replaces the local counter, so after a load it holds
        // whatever page the server names rather than the value sent.
        page = paymentChannelListResponse.getPage();
        if (requestTag == 0) {
          // A refresh replaces the list reference, so the adapter has to be handed the new list
          // through setData().
          channelListBeans = paymentChannelListResponse.getList();
        } else if (requestTag == 1) {
          // After a refresh this list is the one taken from the response, so later pages are
          // appended to that same list.
          channelListBeans.addAll(paymentChannelListResponse.getList());
        }
        paymentChannelAdapter.setData(channelListBeans);
      }
    }
  }

  @Override
  public void loadDataError(Throwable e, int requestTag) {
    Log.e("loadData", "接收数据失败");
    // A failed load-more steps the counter back to the last loaded page, e.g. 3 after a failed
    // request for page 4. A failed refresh leaves it at 1.
    if (requestTag == 0) {
      paymentChannelsListView.refreshComplete();
    } else {
      paymentChannelsListView.loadMoreComplete();
      page--;
    }
  }

  @Override
  public void loadDataFailure(int code, String message, int requestTag) {
    ToastUtils.showToast(this, message);
    Log.e("loadData", "接收数据失败" + code + ", msg:" + message);
    // Same spinner and page handling as loadDataError, with the server's message also shown as a
    // toast.
    if (requestTag == 0) {
      paymentChannelsListView.refreshComplete();
    } else {
      paymentChannelsListView.loadMoreComplete();
      page--;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the UMShareAPI instance tied to this activity when it is destroyed.
    UMShareAPI.get(this).release();
  }

  @Override
  public void itemClick(PaymentChannelListResponse.ListBean listBean, int position) {
    Log.e("itemClice", "itemClicked" + position);

    // The channel is looked up again by position. If the position is out of range for
    // channelListBeans, the exception is caught and logged, and no screen opens.
    try {
      Intent intent = new Intent(this, SetRepaymentPlanActivity.class);
      Log.e("cardListBean", "before cardListBean: " + cardListBean.getCardId());
      Log.e("channelBean", "before channelBean: " + channelListBeans.get(position).getKid());
      intent.putExtra("intent_card", cardListBean);
      intent.putExtra("intent_payment_channel", channelListBeans.get(position));
      startActivity(intent);
    } catch (Exception e) {
      Log.e("itemClicked", "无法找到对应通道" + position + " ChannelSize:" + channelListBeans.size());
    }
  }
}
