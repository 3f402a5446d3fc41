package com.zendefen.yygj.ui.activity.home;

import com.andyhu.andytools.base.BaseActivity;

/**
 * 计划列表: a screen of the larger app that is not in this code; here it only opens.
 */
public class PlanListActivity extends BaseActivity {
}
