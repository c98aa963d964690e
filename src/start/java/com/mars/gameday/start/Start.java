package com.mars.gameday.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the launcher under Robolectric and runs the steps given in the
 * {@code steps} system property (a file, or the steps themselves), one a line:
 * <pre>
 *   Service action [JSON args]   a call from the page, as cordova.exec(service, action, args)
 *   click id | type id text      a tap on, or text typed into, the view with that id on the top screen
 *   tap text                     a tap on what shows that text, on the dialog that shows or the top screen
 *   menu id                      the top screen's options-menu item with that id
 *   back | screen | wait ms      back key; print the top screen; let ms of time pass
 * </pre>
 * It prints each callback's status and message, and each screen that opens with what it shows.
 * Run by surefire (README): {@code mvn test -Dtest=Start -Dsteps=...}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private Host host;

    @Test
    public void run() throws IOException {
        String steps = System.getProperty("steps", "");
        Path file = Paths.get(steps);
        List<String> lines = !steps.isEmpty() && Files.isRegularFile(file)
                ? Files.readAllLines(file, StandardCharsets.UTF_8)
                : Arrays.asList(steps.split("\n"));

        // Stand-in servers on 127.0.0.1 (README, "Stand-ins"), one line a part.
        // FanEngine
        // CUE live
        // Presence
        presenceservers.PresenceStandIns.start();
        // Experience

        host = Host.launch();
        System.out.println("started " + Host.screen(host.top()));
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                step(line);
            } catch (RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
        }
    }

    private void step(String line) {
        String[] words = line.split("\\s+", 3);
        String rest = words.length > 1 ? line.substring(words[0].length()).trim() : "";
        if (Character.isUpperCase(words[0].charAt(0))) {
            String args = words.length > 2 ? words[2] : "[]";
            List<Page.Result> results = host.call(words[0], words.length > 1 ? words[1] : "", args);
            if (results.isEmpty()) {
                System.out.println("  no callback yet");
            }
            report(results);
            return;
        }
        switch (words[0]) {
            case "click":
                view(rest).performClick();
                break;
            case "type":
                ((TextView) view(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "tap":
                host.tap(rest);
                break;
            case "menu":
                shadowOf(host.top()).clickMenuItem(id(rest));
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.waitFor(Long.parseLong(rest));
                break;
            case "screen":
                System.out.println("  " + Host.screen(host.top()));
                return;
            default:
                throw new IllegalArgumentException("unknown step: " + words[0]);
        }
        report(host.page.results());
    }

    /** Prints what the last step brought: callbacks, the screens it opened, outside intents. */
    private void report(List<Page.Result> results) {
        for (Activity activity : host.settle()) {
            System.out.println("  opened " + Host.screen(activity));
        }
        results.addAll(host.page.results());
        for (Page.Result result : results) {
            System.out.println("  callback " + result.callbackId + ": " + result);
        }
        for (Intent intent : host.outsideIntents()) {
            System.out.println("  intent " + intent + " " + intent.getExtras());
        }
    }

    private int id(String name) {
        Activity activity = host.top();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        return id;
    }

    private View view(String name) {
        View view = host.top().findViewById(id(name));
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + host.top().getClass().getName());
        }
        return view;
    }
}
