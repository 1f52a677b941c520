package cn.talrolor.promotion;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Starts the app as a user would: the local server plays the app's server, Robolectric the device. Opens
 * the launcher activity, lets the app run, and prints what is on the screen.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(HostRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Printed so a run shows which address the app talks to.
        System.out.println("app server: " + HostRunner.server().baseUrl());
        Host host = new Host();
        host.launch();
        // Three seconds of app clock, then the screen as it stands at that moment is printed.
        host.run(Duration.ofSeconds(3));
        System.out.println(host.screen());
    }
}
