/*
 * Shows a grid of top-bar entries, each an icon and a name, and routes a tap on an icon by the
 * entry's url value. The value book opens BookActivity. The value takeCash opens
 * WannaTakeCashActivity only when a stored certification flag is true; otherwise a dialog points
 * the user to RealNameActivity. Any other value is handed to WebViewActivity as a link. The list
 * comes only from the constructor, and every screen is started from the context given there.
 */
package com.zendefen.yygj.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andyhu.andytools.utils.SharePreferenceUtils;
import com.andyhu.andytools.view.dialog.AlertDialogS;
import com.andyhu.andytools.view.dialog.DialogManager;
import com.andyhu.andytools.view.dialog.DialogUtils;
import com.zendefen.yygj.R;
import com.zendefen.yygj.bean.entity.TopBarVo;
import com.zendefen.yygj.ui.activity.book.BookActivity;
import com.zendefen.yygj.ui.activity.home.WannaTakeCashActivity;
import com.zendefen.yygj.ui.activity.mine.RealNameActivity;
import com.zendefen.yygj.ui.activity.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class TopBarGridAdapter extends RecyclerView.Adapter<TopBarGridAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<TopBarVo> topBarVos = new ArrayList<>();

    public TopBarGridAdapter(Context mContext, List<TopBarVo> topBarVos) {
        this.mContext = mContext;
        this.topBarVos = topBarVos;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_top_bar_gridview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TopBarVo topBarVo = topBarVos.get(position);
        // The icon value is a drawable resource id, and it is set as the view's background, not
        // its image.
        holder.barIcon.setBackgroundResource(topBarVo.getIcon());
        holder.batTv.setText(topBarVo.getName());
        // Only the icon takes taps; the name text gets no listener.
        holder.barIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing from the literal side means a null url matches neither keyword and
                // goes to the web branch.
                if ("book".equals(topBarVo.getUrl())) {
                    Intent intent = new Intent(mContext, BookActivity.class);
                    mContext.startActivity(intent);
                } else if ("takeCash".equals(topBarVo.getUrl())) {
                    //判断是否实名认证
                    if (!SharePreferenceUtils.readBoolean(mContext, "app_info", "IS_PASSCERT")) {
                        // The flag is read again on every tap, so a certification finished later
                        // takes effect on the next tap. A listener is given only for the
                        // right-hand confirm button.
                        DialogUtils.showDialogCustomListener(mContext, "提示", "请先完成实名认证",
                                "取消", "确定", new DialogManager.OnRightButtonClickListener() {
                                    @Override
                                    public void onButonClick(AlertDialogS dialogS) {
                                        // The dialog is closed before the certification screen is
                                        // started.
                                        dialogS.dismiss();
                                        Intent intent = new Intent(mContext, RealNameActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                });
                    } else {
                        Intent intent = new Intent(mContext, WannaTakeCashActivity.class);
                        mContext.startActivity(intent);
                    }
                } else {
                    //普通网页跳转
                    Bundle bundle = new Bundle();
                    // Both extras travel in one bundle: the url string under webview_data, and
                    // is_url set to true.
                    bundle.putString("webview_data", topBarVo.getUrl());
                    bundle.putBoolean("is_url", true);
                    Intent to = new Intent(mContext, WebViewActivity.class);
                    to.putExtras(bundle);
                    mContext.startActivity(to);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from the constructor counts as empty instead of failing.
        return topBarVos == null ? 0 : topBarVos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bar_icon)
        ImageView barIcon;
        @BindView(R.id.bat_tv)
        TextView batTv;
        @BindView(R.id.bar_layout)
        LinearLayout barLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
