package com.mars.gameday.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrodor.backend.CueBackend;
import com.selrodor.engine.android_wrapper.Wrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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
 *   menu id                      the top screen's options-menu item with that id
 *   back | screen | wait ms      back key; print the top screen; let ms of time pass
 *   tap text                     a tap on the shown item or card with that text
 *   grant                        the user grants the permissions the top screen asked for
 *   tone trigger                 the tone engine hears a trigger (CUE live)
 *   device                       prints the torch, vibrator and light show colour (CUE live)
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
        CueBackend.start();
        CueLiveDevices.install();
        // Presence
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
            case "menu":
                shadowOf(host.top()).clickMenuItem(id(rest));
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.waitFor(Long.parseLong(rest));
                break;
            case "tone":
                if (!Wrapper.getInstance().hear(rest)) {
                    System.out.println("  not heard: the tone engine is not listening");
                }
                break;
            case "device":
                System.out.println("  " + CueLiveDevices.describe(host.top()));
                return;
            case "grant":
                grant();
                break;
            case "tap":
                tap(host.top().getWindow().getDecorView(), rest).performClick();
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

    /** Grants the permissions the top activity asked for last, as the user does in the system dialog. */
    private void grant() {
        ShadowActivity.PermissionsRequest request = shadowOf(host.top()).getLastRequestedPermission();
        shadowOf(host.top().getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        host.top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The shown view that can be tapped and holds the given text (a list item, a card). */
    private static View tap(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tap(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (view.getParent() instanceof View) {
            return null;
        }
        throw new IllegalArgumentException("no shown text " + text);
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
