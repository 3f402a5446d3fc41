package com.zendefen.yygj;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the API stand-in, then the app from its launcher intent; prints what the main screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends WithApiServer {

  @Test
  public void start() throws Exception {
    Activity main = TestSupport.launchApp();
    System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getSimpleName()
        + " and " + main.getClass().getSimpleName());
    System.out.println("The main screen shows: " + TestSupport.texts(main.getWindow().getDecorView()));
  }
}
