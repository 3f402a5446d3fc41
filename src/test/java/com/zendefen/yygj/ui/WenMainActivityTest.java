/*
 * Robolectric tests for the main screen's shortcut grid: each test launches the app, taps a grid
 * cell by adapter position and checks which activity is started. The help entry must open a
 * WebView on the API host's /help page. Taking cash must first ask for real-name verification
 * until the IS_PASSCERT flag in the app_info preferences is true.
 */
package com.zendefen.yygj.ui;

import static com.zendefen.yygj.TestSupport.click;
import static com.zendefen.yygj.TestSupport.launchApp;
import static com.zendefen.yygj.TestSupport.start;
import static com.zendefen.yygj.TestSupport.texts;
import static com.zendefen.yygj.TestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zendefen.yygj.R;
import com.zendefen.yygj.common.WenConstants;
import com.zendefen.yygj.ui.activity.book.BookActivity;
import com.zendefen.yygj.ui.activity.home.WannaTakeCashActivity;
import com.zendefen.yygj.ui.activity.mine.RealNameActivity;
import com.zendefen.yygj.ui.activity.webview.WebViewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WenMainActivityTest {

  /**
   * Clicks the bar_icon view inside the cell; findViewHolderForAdapterPosition returns null for a
   * position with no laid-out holder, so only cells already shown can be tapped.
   */
  private static void tapShortcut(Activity main, int position) {
    RecyclerView grid = main.findViewById(R.id.top_bar_grid);
    click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.bar_icon));
  }

  @Test
  public void shortcutsOpenTheirScreens() throws Exception {
    Activity main = launchApp();
    // The window's texts must be exactly these three in this order, which fixes the positions 0, 1
    // and 2 used below.
    assertEquals(List.of("账本", "我要取现", "帮助中心"), texts(main.getWindow().getDecorView()));

    tapShortcut(main, 0);
    waitForStarted(main, BookActivity.class);

    tapShortcut(main, 2);
    Intent web = waitForStarted(main, WebViewActivity.class);
    // The captured intent is started directly so the WebView, the first child of the content
    // frame, can be asked which URL it loaded.
    ViewGroup content = start(WebViewActivity.class, web).findViewById(android.R.id.content);
    WebView webView = (WebView) content.getChildAt(0);
    assertEquals(WenConstants.HTTP_HOST_API + "/help", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void takeCashAsksForRealNameVerificationFirst() throws Exception {
    Activity main = launchApp();
    tapShortcut(main, 1);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("请先完成实名认证", shadowOf(dialog).getMessage().toString());
    click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    waitForStarted(main, RealNameActivity.class);

    // commit writes synchronously, so the flag is stored before the next tap reads it.
    main.getSharedPreferences("app_info", Context.MODE_PRIVATE).edit().putBoolean("IS_PASSCERT", true).commit();
    tapShortcut(main, 1);
    waitForStarted(main, WannaTakeCashActivity.class);
  }
}
