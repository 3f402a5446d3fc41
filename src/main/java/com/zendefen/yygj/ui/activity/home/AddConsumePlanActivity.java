package com.zendefen.yygj.ui.activity.home;

import com.andyhu.andytools.base.BaseActivity;

/**
 * 新建消费计划: a screen of the larger app that is not in this code; here it only opens.
 */
public class AddConsumePlanActivity extends BaseActivity {
}
