package com.andyhu.andytools.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the andytools top bar: a back area on the left, the title, and a text on the right.
 */
public class TopBarViewWithLayout extends LinearLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private onTopBarClickListener listener;

    public TopBarViewWithLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff1d8ae7);
        leftView = addText("返回", 0);
        titleView = addText("", 1);
        rightView = addText("", 0);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        rightView.setVisibility(GONE);
    }

    private TextView addText(String text, float weight) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(24, 24, 24, 24);
        addView(textView, new LayoutParams(weight == 0 ? LayoutParams.WRAP_CONTENT : 0, LayoutParams.WRAP_CONTENT, weight));
        return textView;
    }

    public void setTvTitle(String title) {
        titleView.setText(title);
    }

    public void setLeftLayoutShow(boolean show) {
        leftView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }

    public void setRightLayoutShow(boolean show) {
        rightView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnTopBarClickListener(onTopBarClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onClickLeftButton();
        } else {
            listener.onClickRightButton();
        }
    }

    public interface onTopBarClickListener {
        void onClickLeftButton();

        void onClickRightButton();
    }
}
