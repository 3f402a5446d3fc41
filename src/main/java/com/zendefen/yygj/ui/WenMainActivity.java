/*
 * Opens the home screen and fills its grid with three shortcut entries, each holding an icon, a
 * label and a target string that the adapter receives.
 */
package com.zendefen.yygj.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.andyhu.andytools.base.BaseActivity;
import com.zendefen.yygj.R;
import com.zendefen.yygj.adapter.TopBarGridAdapter;
import com.zendefen.yygj.bean.entity.TopBarVo;
import com.zendefen.yygj.common.WenConstants;

import java.util.Arrays;

/**
 * 首页: the grid of shortcuts.
 */
public class WenMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wen_main);
        RecyclerView topBarGrid = findViewById(R.id.top_bar_grid);
        // With 3 columns, the three entries below fill exactly one row.
        topBarGrid.setLayoutManager(new GridLayoutManager(this, 3));
        // The first two targets are short keys and the third is a full web address on the API
        // host, so the adapter gets both kinds of target in one list.
        topBarGrid.setAdapter(new TopBarGridAdapter(this, Arrays.asList(
                new TopBarVo(R.drawable.icon_book, "账本", "book"),
                new TopBarVo(R.drawable.icon_take_cash, "我要取现", "takeCash"),
                new TopBarVo(R.drawable.icon_web, "帮助中心", WenConstants.HTTP_HOST_API + "/help"))));
    }
}
