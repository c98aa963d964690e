/*
 * Runs the app's activities the way a device would, keeping a stack of activity controllers with
 * the launcher always at the bottom. Every public action (call, back, waitFor) ends in settle, and
 * tap acts directly on the current screen. settle idles the main looper, opens each in-app
 * activity that was started, closes finished ones above the launcher and hands back their results,
 * and repeats until a pass changes nothing. Intents that cannot be opened in-process, and the
 * activities that were opened, are kept in lists that are emptied each time they are read.
 */
package com.mars.gameday.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mars.gameday.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as a device would: starts the launcher, opens each activity that
 * the app starts, closes the finished ones (handing their results back), and lets the main
 * looper and the app's background threads run.
 */
public class Host {

    /**
     * Controllers with the foreground one on top; settle never pops the last entry, so peek always
     * finds the launcher or something above it.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Intents with no component or an unloadable class; outsideIntents drains this list.
     */
    private final List<Intent> outside = new ArrayList<>();
    /**
     * Grows across every settle and is drained by openedActivities, unlike the per-call list that
     * settle returns.
     */
    private final List<Activity> opened = new ArrayList<>();
    public final Page page;

    private Host() {
        // setup drives the launcher through create, start and resume; it must be on the stack
        // before settle, which peeks and pauses it.
        stack.push(Robolectric.buildActivity(MainActivity.class).setup());
        // The launcher must still be on top after this settle, or the cast below throws.
        settle();
        page = new Page((MainActivity) top());
    }

    /** Starts the launcher and opens the bridge to its page. */
    public static Host launch() {
        return new Host();
    }

    public Activity top() {
        // Never empty, so peek never returns null here.
        return stack.peek().get();
    }

    /** Sends a call as the page does, lets it run, and returns the callbacks that came back. */
    public List<Page.Result> call(String service, String action, String argsJson) {
        // Every call settles afterwards, so activities that the call started are open before the
        // results are read.
        page.exec(service, action, argsJson);
        settle();
        return page.results();
    }

    /**
     * Runs what is due on the main looper, opens the activities started meanwhile and closes the
     * finished ones; returns those it opened.
     */
    public List<Activity> settle() {
        // A fresh list for each call, separate from the field of the same name that it shadows.
        List<Activity> opened = new ArrayList<>();
        boolean changed = true;
        // Repeats until nothing changes, because opening can start more activities and closing can
        // trigger results that start others: if A finishes and the screen below starts C in
        // onActivityResult, the second pass opens C.
        while (changed) {
            changed = false;
            // Runs the posted work first, so that startActivity calls made from handlers are
            // recorded before the queue is drained.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            // getNextStartedActivity removes each intent as it returns it, so no intent is opened
            // twice.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                Class<? extends Activity> activityClass = activityClass(intent);
                // Implicit intents and classes not on the class path cannot be built here, so they
                // are only recorded.
                if (activityClass == null) {
                    outside.add(intent);
                    continue;
                }
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
                stack.peek().pause(); // the screen below leaves the foreground, as on a device
                // The controller is pushed before setup, so the new activity is on top once its
                // lifecycle has run.
                stack.push(controller);
                controller.setup();
                opened.add(controller.get());
                this.opened.add(controller.get());
                changed = true;
            }
            // The size test keeps the launcher even if it finishes, so top() always has an
            // activity.
            while (stack.size() > 1 && top().isFinishing()) {
                ActivityController<? extends Activity> finished = stack.pop();
                Activity activity = finished.get();
                // The finished activity is torn down before its result reaches the one below,
                // matching the order on a device.
                finished.pause().stop().destroy();
                try {
                    // receiveResult matches the intent against the pending startActivityForResult
                    // requests of the screen below, and it throws when there is no match.
                    shadowOf(top()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // Started with startActivity: nobody waits for a result.
                }
                // The revealed screen resumes only after it has had its result, so
                // onActivityResult runs before onResume.
                stack.peek().resume();
                changed = true;
            }
        }
        return opened;
    }

    /** Lets real time pass, the looper's clock with it, so that servers, threads and timers run. */
    public void waitFor(long millis) {
        // Time advances in 25 ms steps, rounded up: waitFor(30) runs two steps, 50 ms in all.
        long step = 25;
        long start = System.nanoTime();
        for (long waited = 0; waited < millis; waited += step) {
            try {
                // Real time keeps pace with the looper's clock, for code that reads the wall clock.
                Thread.sleep(Math.max(0, waited + step - (System.nanoTime() - start) / 1_000_000));
            } catch (InterruptedException e) {
                // Keeps the interrupt flag for the caller and stops without advancing the clock
                // any further.
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            // Settling after each tick opens and closes what the timers started before the scroll
            // pass reads top().
            settle();
            computeScroll(top().getWindow().getDecorView());
        }
    }

    /**
     * Does for the top screen what drawing a frame does for scrolling views, so that what slides
     * as frames are drawn (a drawer opening) moves on with the time.
     */
    private static void computeScroll(View view) {
        // Views that animate through a Scroller move their scroll position forward here.
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Presses back on the top activity. */
    public void back() {
        // settle then closes the activity if pressing back finished it.
        top().onBackPressed();
        settle();
    }

    /** The activities opened since the last time this was asked. */
    public List<Activity> openedActivities() {
        // A copy is returned so that the caller's list survives the clear.
        List<Activity> out = new ArrayList<>(opened);
        opened.clear();
        return out;
    }

    /**
     * Taps the view that shows the text (or the nearest clickable view around it), on the top
     * screen's dialog that shows, if one does, else on the top screen.
     */
    public void tap(String text) {
        Dialog dialog = dialog(top());
        // The dialog is searched instead of the screen, not as well as it, so text behind a
        // showing dialog cannot be tapped.
        View root = (dialog != null ? dialog.getWindow() : top().getWindow()).getDecorView();
        View view = find(root, text);
        if (view == null) {
            throw new IllegalArgumentException("nothing shows \"" + text + "\"");
        }
        // Climbs to the nearest clickable ancestor; it stops at the window's root view, whose
        // parent is not a View.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // performClick calls the listener directly, with no touch position, so a view covered by
        // another still gets the click.
        view.performClick();
    }

    /** The shown text view with that text, in the view or below it; else null. */
    public static View find(View view, String text) {
        // A hidden or gone view hides its whole subtree, even children that are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text matches its plain string; the
        // match is exact and case-sensitive.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order: the first match wins when several views show the
                // same text.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Intents started for activities outside the app (share sheets, browsers, dialers). */
    public List<Intent> outsideIntents() {
        List<Intent> out = new ArrayList<>(outside);
        outside.clear();
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        // An intent with no component is implicit and has no class to open.
        ComponentName component = intent.getComponent();
        if (component == null) {
            return null;
        }
        try {
            // Loads the class by name; a name that is not on the class path yields null, and the
            // intent is treated as outside.
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** What a screen shows: its title, then each visible text in layout order. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        if (activity.getTitle() != null) {
            // The title is quoted so that an empty or spaced title stays visible in the output.
            out.append(" \"").append(activity.getTitle()).append('"');
        }
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = dialog(activity);
        if (dialog != null) {
            // The dialog's texts follow the screen's, under their own heading.
            out.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** The last dialog shown over the activity, if it still shows; else null. */
    public static Dialog dialog(Activity activity) {
        // Only the most recent dialog is considered; an older one that is still showing is not
        // reported.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context context = dialog == null ? null : dialog.getContext();
        // Unwraps themed context wrappers until it reaches the activity or a context that wraps
        // nothing.
        while (context instanceof ContextWrapper && context != activity) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // context equals activity only when the dialog was non-null, so dialog cannot be null when
        // isShowing is called.
        return context == activity && dialog.isShowing() ? dialog : null;
    }

    /**
     * Appends every visible text in depth-first layout order, applying the same visibility rule as
     * find.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            Map<String, String> headers = shadowOf((WebView) view).getLastAdditionalHttpHeaders();
            out.append("\n  web page ").append(shadowOf((WebView) view).getLastLoadedUrl())
                    .append(headers == null || headers.isEmpty() ? "" : " headers " + new TreeMap<>(headers));
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                // Newlines become spaces, so each text stays on one output line.
                out.append("\n  ").append(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }
}
