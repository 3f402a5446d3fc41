/*
 * Starts an ApiServer before every subclass test and stops whichever instance the server field
 * holds afterward, even one a test swapped in.
 */
package com.zendefen.yygj;

import com.zendefen.yygj.stub.ApiServer;

import org.junit.After;
import org.junit.Before;

/** Runs the API stand-in around each test. */
public abstract class WithApiServer {

  protected ApiServer server;

  @Before
  public void startServer() throws Exception {
    server = ApiServer.start();
  }

  @After
  public void stopServer() {
    server.stop();
  }
}
