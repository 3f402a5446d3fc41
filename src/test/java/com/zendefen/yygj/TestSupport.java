package com.zendefen.yygj;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Drives screens under Robolectric's paused main looper, as a person would. */
public final class TestSupport {

  /** Idles the main looper until the condition holds, for at most five seconds. */
  public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 250; i++) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        return;
      }
      Thread.sleep(20);
    }
    fail("timed out waiting");
  }

  public static void waitForToast(String text) throws InterruptedException {
    waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Waits for the activity to start another one and returns its intent. */
  public static Intent waitForStarted(Activity activity, Class<?> started) throws InterruptedException {
    waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    if (!started.getName().equals(intent.getComponent().getClassName())) {
      fail("started " + intent.getComponent().getClassName());
    }
    return intent;
  }

  /** Taps the view, then idles so that ButterKnife's debouncing lets the next tap through. */
  public static void click(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  public static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
    return Robolectric.buildActivity(activityClass, intent).setup().get();
  }

  /** Starts the app as Android does, from the manifest's launcher intent, and lays it out. */
  @SuppressWarnings("unchecked")
  public static Activity launchApp() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Activity activity = start((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
    layout(activity);
    return activity;
  }

  public static void layout(Activity activity) {
    View decor = activity.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 720, 1280);
  }

  /** The shown text views under root that hold a text, in the order of the view tree. */
  private static List<TextView> textViews(View root) {
    List<TextView> found = new ArrayList<>();
    if (root.isShown() && root instanceof TextView && ((TextView) root).getText().length() > 0) {
      found.add((TextView) root);
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        found.addAll(textViews(((ViewGroup) root).getChildAt(i)));
      }
    }
    return found;
  }

  public static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    for (TextView view : textViews(root)) {
      texts.add(view.getText().toString());
    }
    return texts;
  }

  /** The shown view under root whose text is the given one. */
  public static View withText(View root, String text) {
    for (TextView view : textViews(root)) {
      if (text.equals(view.getText().toString())) {
        return view;
      }
    }
    return null;
  }
}
