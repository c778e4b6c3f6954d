/*
 * Walks the app's screens, six at most. Each turn lets 3200 ms pass, saves and prints the current
 * screen, lets 2000 ms more pass, then opens the activity it started. The walk ends early when
 * none was started.
 */
package com.ixrato.distributor;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the app as its host would, lets its timers run, follows each
 * screen it opens, and for each saves a PNG under target/screens and prints its visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        Activity screen = host.launch();
        for (int n = 1; screen != null && n <= 6; n++) {
            host.run(3200);
            // Files are numbered by turn: a third screen of class X goes to
            // target/screens/3-X.png.
            File png = AppHost.savePng(host.current, new File("target/screens/" + n + "-" + host.current.getClass().getSimpleName() + ".png"));
            System.out.println("== " + host.current.getClass().getName() + " -> " + png);
            for (String text : AppHost.visibleText(host.current.getWindow().getDecorView())) {
                System.out.println("   " + text);
            }
            host.run(2000);
            screen = host.followStarted();
        }
    }
}
