package com.zendefen.yygj.ui.activity.mine;

import com.andyhu.andytools.base.BaseActivity;

/**
 * 实名认证: a screen of the larger app that is not in this code; here it only opens.
 */
public class RealNameActivity extends BaseActivity {
}
