/*
 * Builds and shows the launcher activity with ApiStandInServer running, then prints the title and
 * each grid label, three per line.
 */
package com.tools.box;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandInServer;

/** Starts the app as its launcher does, with the stand-in APIs, and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
  @Test
  public void start() throws Exception {
    HttpServer server = ApiStandInServer.start();
    MainToolsActivity activity = Robolectric.buildActivity(MainToolsActivity.class).setup().visible().get();
    // The container's first child is the fragment's root, taken as the grid; every child must be a
    // TextView.
    ViewGroup grid = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    StringBuilder screen = new StringBuilder(activity.getTitle() + ":");
    for (int i = 0; i < grid.getChildCount(); i++) {
      // Children 0, 3, 6 and so on start a new line; the others follow after " | ".
      screen.append(i % 3 == 0 ? "\n" : " | ").append(((TextView) grid.getChildAt(i)).getText());
    }
    System.out.println(screen);
    server.stop(0);
  }
}
