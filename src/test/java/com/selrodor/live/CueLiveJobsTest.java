/*
 * End-to-end Robolectric tests of CUE live as a fan uses it. Each test first calls open(), which
 * starts the backend and devices, optionally grants microphone and camera, pauses frames, launches
 * the Host and sends CueLive "show". Triggers are then "heard" through the engine Wrapper, and
 * virtual time is advanced with host.waitFor. The helpers below read and click views on whatever
 * activity is on top, and hear, click and tap all settle the host afterwards. Results reach
 * outside the screen through the backend's recorded userDetails, the device shadows and the
 * intents the Host records as leaving the app.
 */
package com.selrodor.live;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.mars.gameday.start.CueLiveDevices;
import com.mars.gameday.start.Host;
import com.mars.gameday.start.Page;
import com.selrodor.backend.CueBackend;
import com.selrodor.engine.android_wrapper.Wrapper;
import com.selrodor.live.view.ScoreView;
import com.selrodor.live.viewmodel.CUEDataViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job of CUE live as a user runs it: the page's CueLive "show", then taps and heard tones.
 */
@RunWith(RobolectricTestRunner.class)
public class CueLiveJobsTest {

    /**
     * Set by open(), and every helper reads it, so each test must call open() before anything
     * else.
     */
    private Host host;

    @Test
    public void showOpensTheLiveScreenWithTheDrawerTitledFromTheData() throws IOException {
        List<Page.Result> results = open(true);
        assertTrue(results.get(0).success);
        assertTrue(host.top() instanceof CUEActivity);
        NavigationView drawer = host.top().findViewById(R.id.main_activity_navigation_view);
        assertEquals("Live show", drawer.getMenu().getItem(0).getTitle().toString());
        // Index 3 is the drawer's fourth item.
        assertEquals("Contact", drawer.getMenu().getItem(3).getTitle().toString());
        assertEquals("Listening for the light show", text(R.id.fragment_light_show_listening_label));
    }

    @Test
    public void onboardingAsksForTheMicrophoneThenShowsTheInstructions() throws IOException {
        // Nothing is granted here, so the screen starts with its microphone onboarding.
        open(false);
        click(R.id.micview_enable_mic_button);
        ShadowActivity.PermissionsRequest request = shadowOf(host.top()).getLastRequestedPermission();
        // The permissions are granted on the application's shadow, and then the result is handed
        // to the activity by hand. A new int array holds zeros, and 0 is
        // PackageManager.PERMISSION_GRANTED.
        shadowOf(host.top().getApplication()).grantPermissions(request.requestedPermissions);
        host.top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        host.waitFor(500);
        assertEquals("How it works", text(R.id.instructionalview_title));
        click(R.id.instructionalview_button);
        assertEquals("Listening for the light show", text(R.id.fragment_light_show_listening_label));
    }

    @Test
    public void eventDataIsDownloadedAndMappedByTrigger() throws IOException {
        open(true);
        // ViewModelProviders.of on the same activity returns the instance the screen itself uses,
        // so this reads the downloaded data.
        CUEDataViewModel data = ViewModelProviders.of((FragmentActivity) host.top()).get(CUEDataViewModel.class);
        assertEquals("show-100", data.getLightShows().getValue().get("100").getId());
        assertEquals(7, data.getSelfieCams().getValue().get("200").getID());
        // Triggers 300 and 302 return the same game, because a game is keyed once under each of
        // its triggers.
        assertEquals(data.getTriviaGames().getValue().get("300"), data.getTriviaGames().getValue().get("302"));
    }

    @Test
    public void aHeardLightShowTriggerRunsItsFlashes() throws IOException {
        open(true);
        hear("100");
        host.waitFor(100);
        // Trigger 100 shows its colour within 100 ms and turns on the torch of camera "0". After 2
        // more seconds, the vibrator has run for 200 ms and the foreground image has a controller.
        assertEquals(0xFFFF1744, ((ColorDrawable) host.top().findViewById(R.id.light_show_color_background).getBackground()).getColor());
        CameraManager cameraManager = (CameraManager) host.top().getSystemService(Context.CAMERA_SERVICE);
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));
        host.waitFor(2000);
        Vibrator vibrator = (Vibrator) host.top().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        assertNotNull(((com.facebook.drawee.view.SimpleDraweeView) host.top().findViewById(R.id.light_show_image_foreground)).getController());
    }

    @Test
    public void theLightShowLotteryRanksTheScoreAndTakesTheWinnersDetails() throws IOException {
        open(true);
        hear("100");
        // Polls in 100 ms steps for up to 32 s until the winner message appears.
        waitForText(R.id.cue_lightshow_winner_message, "You won a signed jersey!", 32000);
        fillForm();
        // userDetails is keyed by show id, here "show-100". The first stored entry's "name" must
        // hold what the form was filled with.
        assertEquals("Ada Fan", CueBackend.userDetails.get("show-100").values().iterator().next().get("name").getAsString());
        assertEquals("Listening for the light show", text(R.id.fragment_light_show_listening_label));
        // Plays the same show again. The loop waits up to 32 s for the form's submit button to
        // come back; it must then be shown and enabled.
        hear("100");
        View submit = host.top().findViewById(R.id.cue_trivia_form_submit);
        for (long waited = 0; waited < 32000 && !submit.isShown(); waited += 100) {
            host.waitFor(100);
        }
        assertTrue(submit.isShown() && submit.isEnabled());
    }

    @Test
    public void aHeardTriviaTriggerRunsTheGameToItsRankAndCoupon() throws IOException {
        open(true);
        hear("300");
        host.waitFor(500);
        assertEquals("Trivia is about to start", text(R.id.instructionalview_title));
        waitForText(R.id.cue_trivia_question, "Which planet is the team named after?", 8000);
        host.waitFor(1500);
        tap("b. Mars");
        waitForText(R.id.cue_trivia_gap_question_title, "Second question", 8000);
        int afterRight = ((ScoreView) host.top().findViewById(R.id.cue_trivia_gap_score_view)).getScore();
        // After the right answer the score has to be above 0 and below 1000.
        assertTrue(afterRight > 0 && afterRight < 1000);
        waitForText(R.id.cue_trivia_question, "How many players are on the court per team?", 6000);
        tap("c. Seven");
        waitForText(R.id.cue_trivia_question, "You won! You ranked 1 of 1.", 35000);
        // The final score equals the score after the first answer, so the second tap added
        // nothing.
        assertEquals(afterRight, ((ScoreView) host.top().findViewById(R.id.cue_trivia_score_view)).getScore());
        fillForm();
        assertEquals("Claim your prize", text(R.id.cue_trivia_form_submit));
        click(R.id.cue_trivia_form_submit);
        // The prize opens outside the app. The first intent the Host recorded carries the coupon
        // URL as its data.
        assertEquals("https://gameday.example/coupon/winner", host.outsideIntents().get(0).getDataString());
    }

    @Test
    public void aHeardSelfieTriggerTakesKeepsAndSharesAPicture() throws IOException {
        open(true);
        hear("200");
        host.waitFor(1500);
        assertEquals("Selfie time!", text(R.id.cue_selfie_title));
        host.waitFor(3500);
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.cue_selfie_picture).getVisibility());
        click(R.id.cue_selfie_save);
        host.waitFor(1000);
        assertTrue(text(R.id.cue_selfie_status).startsWith("Saved as CUE_"));
        // Saving writes exactly one file into the app's external pictures directory.
        assertEquals(1, host.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES).list().length);
        click(R.id.cue_selfie_share);
        // Sharing goes through a chooser. The recorded intent wraps the real send intent in
        // EXTRA_INTENT, and that send intent carries the picture stream and the text.
        Intent shared = host.outsideIntents().get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("At the game with CUE live https://gameday.example/cue/photos", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void demoHelpAndContactOpenFromTheDrawer() throws IOException {
        open(true);
        drawer("Demo");
        assertEquals("Play the demo and watch your screen light up.", text(R.id.cue_demo_text));
        click(R.id.cue_demo_play);
        // After the demo's play button, trigger 900 drives the same light-show colour view.
        hear("900");
        host.waitFor(200);
        assertEquals(0xFFFFEA00, ((ColorDrawable) host.top().findViewById(R.id.light_show_color_background).getBackground()).getColor());
        drawer("Help");
        assertEquals("What is CUE live?", text(R.id.cue_help_what_title));
        drawer("Contact");
        assertEquals("fans@gameday.example", text(R.id.cue_info_email));
    }

    /**
     * The order matters. The backend and devices are started and permissions granted before the
     * launch, frames are paused, then "show" is sent and 1.5 s pass so the first screen is up.
     * Returns the bridge's answers to "show".
     */
    private List<Page.Result> open(boolean granted) throws IOException {
        CueBackend.start();
        CueLiveDevices.install();
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        }
        // Frames come only as time passes (the start command does the same for CUE live).
        ShadowChoreographer.setPaused(true);
        host = Host.launch();
        List<Page.Result> results = host.call("CueLive", "show", "[]");
        host.waitFor(1500);
        return results;
    }

    private void hear(String trigger) {
        // Fails the test if the Wrapper does not accept the trigger, then lets the queued work
        // run.
        assertTrue(Wrapper.getInstance().hear(trigger));
        host.settle();
    }

    private void drawer(String item) {
        // The home item opens the drawer. The waits give the drawer time to open and to close
        // after the tap.
        shadowOf(host.top()).clickMenuItem(android.R.id.home);
        host.waitFor(500);
        tap(item);
        host.waitFor(800);
    }

    private void fillForm() {
        ((TextView) host.top().findViewById(R.id.cue_trivia_form_fullname)).setText("Ada Fan");
        ((TextView) host.top().findViewById(R.id.cue_trivia_form_email)).setText("ada@fans.example");
        ((TextView) host.top().findViewById(R.id.cue_trivia_form_phone)).setText("5551234567");
        // Submits the three fields and then lets 1 s pass for the form to be handled.
        click(R.id.cue_trivia_form_submit);
        host.waitFor(1000);
    }

    private void waitForText(int id, String expected, long millis) {
        // Checks every 100 ms up to millis; for example 8000 allows at most 80 checks. The final
        // assert reports the last text seen on timeout.
        for (long waited = 0; waited < millis && !expected.equals(text(id)); waited += 100) {
            host.waitFor(100);
        }
        assertEquals(expected, text(id));
    }

    private String text(int id) {
        TextView view = host.top().findViewById(id);
        // Gives null when the view is not on the top activity yet, so waitForText simply keeps
        // waiting.
        return view == null ? null : view.getText().toString();
    }

    private void click(int id) {
        // Throws if the view is missing from the top activity.
        host.top().findViewById(id).performClick();
        host.settle();
    }

    private void tap(String text) {
        host.tap(text);
        host.settle();
    }
}
