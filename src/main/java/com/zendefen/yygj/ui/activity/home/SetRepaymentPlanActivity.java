package com.zendefen.yygj.ui.activity.home;

import com.andyhu.andytools.base.BaseActivity;

/**
 * 设置还款计划: a screen of the larger app that is not in this code; here it only opens.
 */
public class SetRepaymentPlanActivity extends BaseActivity {
}
