package com.mars.gameday.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranotix.lib.eventtimer.EventTimer;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.selrodor.backend.CueBackend;
import com.selrodor.engine.android_wrapper.Wrapper;
import com.zenritor.android.ExperienceSDK;
import com.zenritor.android.api.ExpApiClient;
import com.zenritor.android.exception.ExperienceException;
import com.zenritor.android.model.TicketSystem;
import com.zenritor.android.model.UserInfo;
import com.zenritor.android.model.api.EventInfoResponse;
import com.zenritor.server.ExperienceServer;

import org.json.JSONArray;
import org.json.JSONException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the launcher under Robolectric and runs the steps given in the
 * {@code steps} system property (a file, or the steps themselves), one a line:
 * <pre>
 *   Service action [JSON args]   a call from the page, as cordova.exec(service, action, args)
 *   click id | type id text      a tap on, or text typed into, the view with that id, on the dialog or the top screen
 *   tap text                     a tap on what shows that text, on the dialog that shows or the top screen
 *   menu id                      the top screen's options-menu item with that id
 *   back | screen | wait ms      back key; print the top screen; let ms of time pass
 *   grant [permission]           the user grants the permissions the top screen asked for, in the
 *                                system's dialog; or the named one, as in the app's settings
 *   js Name.method [JSON args]   the page's script calls its JavaScript interface Name
 *   events route ids             the app asks the Experience API for events' info
 *   timer seconds                the event countdown view on the top screen, to seconds from now
 *   tone trigger                 the tone engine hears a trigger (CUE live)
 *   device                       prints the torch, vibrator and light show colour (CUE live)
 * </pre>
 * It prints each callback's status and message, and each screen that opens with what it shows.
 * Run by surefire (README): {@code mvn test -Dtest=Start -Dsteps=...}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The log tags of the app's own code, whose lines the js step prints. */
    private static final List<String> APP_LOG_TAGS = Arrays.asList("ExpappSDK", "zxing");

    private Host host;
    private EventTimer timer;

    @Test
    public void run() throws IOException {
        String steps = System.getProperty("steps", "");
        Path file = Paths.get(steps);
        // The property counts as a file only when it names a regular file; otherwise it holds the
        // steps, one per line. With no property, the single empty line is skipped.
        List<String> lines = !steps.isEmpty() && Files.isRegularFile(file)
                ? Files.readAllLines(file, StandardCharsets.UTF_8)
                : Arrays.asList(steps.split("\n"));

        // Stand-in servers on 127.0.0.1 (README, "Stand-ins"), one line a part.
        com.daldalor.fan_engine.server.FanEngineServer.start(); // FanEngine
        CueBackend.start(); // CUE live
        CueLiveDevices.install();
        // Presence
        presenceservers.PresenceStandIns.start();
        // Registered before the launch, so events sent while the app starts are printed too.
        hearPresenceAnalytics();
        ExperienceServer.start(); // Experience

        host = Host.launch();
        System.out.println("started " + Host.screen(host.top()));
        for (String line : lines) {
            line = line.trim();
            // Blank lines and lines starting with '#' are comments.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // A failing step is printed and the run goes on with the next one.
            try {
                step(line);
            } catch (RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
        }
    }

    private void step(String line) {
        // At most three words, so JSON args with spaces stay whole. For example, "Device get [1,
        // 2]" gives "Device", "get", "[1, 2]".
        String[] words = line.split("\\s+", 3);
        // Everything after the first word, for steps whose one argument may hold spaces, such as
        // "tap Sign in".
        String rest = words.length > 1 ? line.substring(words[0].length()).trim() : "";
        // A capitalised first word is a service call from the page; lower-case words are the
        // commands below.
        if (Character.isUpperCase(words[0].charAt(0))) {
            if (words[0].equals("CueLive")) {
                // CUE live's screens redraw on short timers: frames come only as time passes, else
                // each frame asked for moves the clock on by itself and runs those timers out at once.
                ShadowChoreographer.setPaused(true);
            }
            // With no args given, an empty JSON array is sent.
            String args = words.length > 2 ? words[2] : "[]";
            List<Page.Result> results = host.call(words[0], words.length > 1 ? words[1] : "", args);
            // Later callbacks can still arrive during report, which collects again after settling.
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
            case "timer":
                // The view is reused while the top screen is unchanged. A new top screen gets its
                // own view in its content.
                if (timer == null || timer.getContext() != host.top()) {
                    timer = new EventTimer(host.top());
                    ((ViewGroup) host.top().findViewById(android.R.id.content)).addView(timer);
                }
                // Seconds from now, in milliseconds: "timer 90" sets now + 90000.
                timer.setTimeInMillis(System.currentTimeMillis() + Long.parseLong(rest) * 1000);
                break;
            case "tone":
                if (!Wrapper.getInstance().hear(rest)) {
                    System.out.println("  not heard: the tone engine is not listening");
                }
                break;
            case "device":
                System.out.println("  " + CueLiveDevices.describe(host.top()));
                // These steps print only and return, skipping the report of callbacks and screens.
                return;
            case "screen":
                System.out.println("  " + Host.screen(host.top()));
                return;
            case "grant":
                if (rest.isEmpty()) {
                    grant();
                } else {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(rest);
                }
                break;
            case "js":
                // script reports by itself, between the call and its effects.
                script(words[1], words.length > 2 ? words[2] : "[]");
                return;
            case "events":
                events(words[1], Arrays.asList(words[2].split(",")));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + words[0]);
        }
        // Callbacks queued during the command are printed with what else it brought.
        report(host.page.results());
    }

    /** Prints what the last step brought: callbacks, the screens it opened, outside intents. */
    private void report(List<Page.Result> results) {
        // Settles first, so screens, callbacks and intents caused by the step have arrived before
        // anything is read.
        host.settle();
        for (Activity activity : host.openedActivities()) {
            System.out.println("  opened " + Host.screen(activity));
        }
        // The list passed in must accept additions; results that arrived while settling are
        // appended.
        results.addAll(host.page.results());
        for (Page.Result result : results) {
            System.out.println("  callback " + result.callbackId + ": " + result);
        }
        for (Intent intent : host.outsideIntents()) {
            System.out.println("  intent " + intent + " " + intent.getExtras());
        }
        for (String record : presenceservers.PresenceStandIns.recorded()) {
            System.out.println("  stand-in recorded " + record);
        }
    }

    /** Prints each analytic event of the Presence SDK as the app's receiver hears it. */
    private static void hearPresenceAnalytics() {
        IntentFilter filter = new IntentFilter();
        for (String action : PresenceEventAnalytics.ACTIONS) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("  analytic event " + intent.getAction() + " " + intent.getExtras());
            }
        }, filter);
    }

    /**
     * Calls name.method(args) on the JavaScript interface object of the top screen's web view, as the
     * page's script does; prints what it returned, logged and changed.
     */
    private void script(String call, String argsJson) {
        Activity activity = host.top();
        WebView webView = webView(activity.getWindow().getDecorView());
        // call must hold a dot: the interface name comes before it, the method name after it.
        Object bridge = shadowOf(webView).getJavascriptInterface(call.substring(0, call.indexOf('.')));
        String name = call.substring(call.indexOf('.') + 1);
        try {
            JSONArray args = new JSONArray(argsJson);
            for (Method method : bridge.getClass().getMethods()) {
                // Matched by name, annotation and argument count only. Among overloads with equal
                // counts, the first that getMethods gives is used.
                if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)
                        && method.getParameterCount() == args.length()) {
                    Object[] values = new Object[args.length()];
                    for (int i = 0; i < values.length; i++) {
                        // String parameters get the JSON value as text, so 5 becomes "5". Other
                        // parameters get the JSON value as it is.
                        values[i] = method.getParameterTypes()[i] == String.class ? args.getString(i) : args.get(i);
                    }
                    // Taken before the call so that only what the call changed is printed.
                    List<String> before = effects(activity, webView);
                    Object returned = method.invoke(bridge, values);
                    report(host.page.results());
                    if (method.getReturnType() != void.class) {
                        System.out.println("  returned " + returned);
                    }
                    List<String> after = effects(activity, webView);
                    // Only lines not seen before remain. A log line identical to an earlier one is
                    // also dropped.
                    after.removeAll(before);
                    for (String effect : after) {
                        System.out.println("  " + effect);
                    }
                    return;
                }
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        // Reached when no method matches the name and argument count.
        throw new IllegalArgumentException("no method " + call);
    }

    /** What the app has shown or done outside its screens: logs, notifications, brightness, vibration, the page's script. */
    private List<String> effects(Activity activity, WebView webView) {
        List<String> effects = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only INFO and above, and only from the app's own tags.
            if (item.type >= Log.INFO && APP_LOG_TAGS.contains(item.tag)) {
                effects.add("log " + item.tag + ": " + item.msg);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        for (Notification notification : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            effects.add("notification \"" + notification.extras.get(Notification.EXTRA_TITLE) + "\": " + notification.extras.get(Notification.EXTRA_TEXT));
        }
        // -1 means the setting was never written.
        effects.add("screen brightness " + Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1)
                + ", mode " + Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));
        effects.add("vibrated " + shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds() + " ms");
        effects.add("page runs " + shadowOf(webView).getLastLoadedUrl());
        effects.add("result code " + shadowOf(activity).getResultCode());
        return effects;
    }

    /** The host app's call of ExpApiClient: route allInfo, userInfo or productInfo, for the events with those ids. */
    private void events(String route, List<String> ids) {
        ExpApiClient api = ExperienceSDK.getExpApiClient();
        try {
            // Any route other than userInfo or productInfo, allInfo included, asks getEventInfos.
            // The ids come from a comma list: "events userInfo 12,34" asks for "12" and "34".
            List<EventInfoResponse> infos = route.equals("userInfo") ? api.getEventUserInfos(ids, TicketSystem.EMPTY, new UserInfo())
                    : route.equals("productInfo") ? api.getEventProductInfos(ids, TicketSystem.EMPTY, new UserInfo())
                    : api.getEventInfos(ids, TicketSystem.EMPTY, new UserInfo());
            System.out.println("  " + infos.size() + " events");
            for (EventInfoResponse info : infos) {
                System.out.println("  " + info);
            }
        } catch (ExperienceException e) {
            throw new IllegalStateException(e);
        }
    }

    private static WebView webView(View view) {
        // Depth first: the first web view found is returned, or null when the screen has none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView webView = webView(((ViewGroup) view).getChildAt(i));
            if (webView != null) {
                return webView;
            }
        }
        return null;
    }

    /** Grants the permissions the top activity asked for last, as the user does in the system dialog. */
    private void grant() {
        // Needs a permission request from the top screen; without one the request is null.
        ShadowActivity.PermissionsRequest request = shadowOf(host.top()).getLastRequestedPermission();
        shadowOf(host.top().getApplication()).grantPermissions(request.requestedPermissions);
        // All zeros, which is PackageManager.PERMISSION_GRANTED for every permission requested.
        int[] results = new int[request.requestedPermissions.length];
        host.top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private int id(String name) {
        Activity activity = host.top();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // Falls back to the platform's ids, such as those on system dialogs. Returns 0 when
        // neither package has the name.
        if (id == 0) {
            id = activity.getResources().getIdentifier(name, "id", "android");
        }
        return id;
    }

    private View view(String name) {
        Dialog dialog = Host.dialog(host.top());
        // A showing dialog is searched first, then the top screen.
        View view = dialog != null ? dialog.findViewById(id(name)) : null;
        view = view != null ? view : host.top().findViewById(id(name));
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + host.top().getClass().getName());
        }
        return view;
    }
}
