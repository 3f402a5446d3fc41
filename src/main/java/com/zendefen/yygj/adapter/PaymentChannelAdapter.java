/*
 * Shows payment channels in a RecyclerView, one row per list bean, inflated from
 * item_payment_channel and filled by the holder's setChannel with a name, three rules and two
 * descriptions. setData swaps in a whole new list and redraws every row. A tap on a row's notice
 * area reports that row's bean and position to the listener given through
 * setPaymentChannelItemListener. The listener may be set before or after rows are bound, because
 * the click reads the field only when it fires.
 */
package com.zendefen.yygj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendefen.yygj.R;
import com.zendefen.yygj.bean.response.PaymentChannelListResponse;

import java.util.ArrayList;
import java.util.List;

public class PaymentChannelAdapter extends RecyclerView.Adapter<PaymentChannelAdapter.ViewHolder> {


    private Context context;
    private LayoutInflater mInflater;
    /**
     * The constructor always overwrites this empty list, so the field can still end up null when a
     * caller passes null.
     */
    private List<PaymentChannelListResponse.ListBean> channelListBeans = new ArrayList<>();
    private PaymentChannelItemListener mItemListener;

    public PaymentChannelAdapter(Context context, List<PaymentChannelListResponse.ListBean> channelListBeans) {
        this.context = context;
        // The caller's list is kept as it is, so later changes the caller makes to it show only
        // after setData or a notify call.
        this.channelListBeans = channelListBeans;

        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<PaymentChannelListResponse.ListBean> channelListBeans) {
        this.channelListBeans = channelListBeans;
        // Every row is rebound at once because no item-level changes are reported.
        notifyDataSetChanged();
    }


    public void setPaymentChannelItemListener(PaymentChannelItemListener mItemListener) {
        this.mItemListener = mItemListener;
    }

    @Override
    public PaymentChannelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and false leaves adding the row to the
        // RecyclerView.
        View view = mInflater.inflate(R.layout.item_payment_channel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentChannelAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final PaymentChannelListResponse.ListBean channelBean = channelListBeans.get(position);
        holder.setChannel(channelBean);
        // A fresh click listener replaces the previous one on each bind, so a recycled row reports
        // the bean it shows now, not one it showed before.
        holder.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemListener != null) {
                    mItemListener.itemClick(channelBean, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so null from the constructor or setData shows nothing.
        return channelListBeans == null ? 0 : channelListBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_payment_channels_tv_name)
        TextView name;
        @BindView(R.id.item_payment_channels_tv_rule_1)
        TextView rule1;
        @BindView(R.id.item_payment_channels_tv_rule_2)
        TextView rule2;
        @BindView(R.id.item_payment_channels_tv_rule_3)
        TextView rule3;
        @BindView(R.id.item_payment_channels_tv_descript_1)
        TextView descript1;
        @BindView(R.id.item_payment_channels_tv_descript_2)
        TextView descript2;
        @BindView(R.id.notice)
        LinearLayout notice;

        /**
         * The bean last passed to setChannel, which getChannel returns.
         */
        private PaymentChannelListResponse.ListBean channel;

        public PaymentChannelListResponse.ListBean getChannel() {
            return channel;
        }

        /**
         * The rule and description lists must not be null, since their sizes are read before any
         * check. For example, two rules clear all three rule views rather than showing the two.
         */
        private void setChannel(PaymentChannelListResponse.ListBean channel) {
            this.channel = channel;
            name.setText(channel.getName());
            // The three rule views show rules only when at least three exist; a shorter list
            // clears them, so a recycled row keeps nothing of the channel bound before.
            if (channel.getRules().size() >= 3) {
                rule1.setText(channel.getRules().get(0));
                rule2.setText(channel.getRules().get(1));
                rule3.setText(channel.getRules().get(2));
            } else {
                rule1.setText("");
                rule2.setText("");
                rule3.setText("");
            }
            // Same rule for descriptions: both views show them only when there are two or more.
            if (channel.getDescriptions().size() >= 2) {
                descript1.setText(channel.getDescriptions().get(0));
                descript2.setText(channel.getDescriptions().get(1));
            } else {
                descript1.setText("");
                descript2.setText("");
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields so that they are set before onBindViewHolder calls
            // setChannel.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PaymentChannelItemListener {
        void itemClick(PaymentChannelListResponse.ListBean channel, int position);
    }
}
