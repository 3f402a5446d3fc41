package com.zendefen.yygj.ui.activity.book;

import com.andyhu.andytools.base.BaseActivity;

/**
 * 账本: a screen of the larger app that is not in this code; here it only opens.
 */
public class BookActivity extends BaseActivity {
}
