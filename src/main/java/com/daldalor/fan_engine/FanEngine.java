package com.daldalor.fan_engine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.daldalor.fan_engine.api.models.Account;
import com.daldalor.fan_engine.api.models.Fan;
import com.daldalor.fan_engine.config.FanEngineConfig;
import com.daldalor.fan_engine.managers.AccountManager;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The FanEngine SDK's entry point: it keeps the app's configuration, loads the signed-in fan and
 * the team's account from the FanEngine server (string resource fan_engine_server_url), answers
 * for the fan, and opens the FanEngine screens.
 */
public class FanEngine {
    private static final String TAG = "FanEngine";
    /**
     * Created with the class; every caller shares this one instance and its loader thread.
     */
    private static final FanEngine INSTANCE = new FanEngine();

    /** The screens an app can open. */
    public enum DaldalorScreen {
        SCREEN_IN_STADIUM,
        SCREEN_REWARDS,
        SCREEN_TRANSACTIONS,
        SCREEN_BALANCE,
        SCREEN_PROFILE,
        SCREEN_MESSAGING
    }

    /** Loads run one at a time, in the order they were asked for. */
    private final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * Replaced by init. Loads compare against it by identity to see whether their session is still
     * current.
     */
    private FanEngineConfig config;
    private String serverUrl;
    /**
     * Written on the loader thread and read on the caller's thread, hence volatile.
     */
    private volatile Fan fan;

    public static FanEngine getInstance() {
        return INSTANCE;
    }

    public void initializeFacebook(Application application) {
        FacebookSdk.sdkInitialize(application);
    }

    /** Starts a session with this configuration; what an earlier one loaded is dropped. */
    public void init(Application application, FanEngineConfig config) {
        // A load still queued from the earlier session sees this new config and leaves its result
        // unused.
        this.config = config;
        this.serverUrl = application.getString(R.string.fan_engine_server_url);
        fan = null;
        AccountManager.getInstance().setAccount(null);
    }

    public FanEngineConfig getConfig() {
        return config;
    }

    /** Signs the fan with this token in, and loads the fan. */
    public void authenticate(String token) {
        // The token is set first because loadFan does nothing while it is null. init must have
        // run, or config is null.
        config.setAuthToken(token);
        fan = null;
        loadFan();
    }

    /** Loads the account, and the fan if one is signed in; unless forced, only what is missing. */
    public void reloadData(boolean force) {
        if (force || AccountManager.getInstance().getAccount() == null) {
            // Captured so the task can tell whether init replaced the session while the fetch ran.
            final FanEngineConfig session = config;
            loader.execute(() -> {
                Account account = fetch(session, "accounts/" + session.getAccountId(), Account.class);
                if (session == config) {
                    AccountManager.getInstance().setAccount(account);
                }
            });
        }
        if (force || fan == null) {
            loadFan();
        }
    }

    /** Signs the fan out: the loaded fan is dropped and the app's listener is told. */
    public void logout() {
        // Cleared before the listener hears, so getters called from onLogout already answer as
        // signed out.
        fan = null;
        config.getFanEngineListener().onLogout();
    }

    public void showScreen(Activity activity, DaldalorScreen screen) {
        activity.startActivity(new Intent(activity, FanEngineActivity.class)
                .putExtra(FanEngineActivity.EXTRA_SCREEN, screen.name()));
    }

    /** The signed-in fan's name, or null while nobody is signed in. */
    public String getFanName() {
        // Read once into a local so the null check and the field read see the same fan.
        Fan current = fan;
        return current == null ? null : current.name;
    }

    public String getFanProfileImage() {
        Fan current = fan;
        return current == null ? null : current.profileImage;
    }

    public int getFanBalance() {
        Fan current = fan;
        return current == null ? 0 : current.balance;
    }

    public boolean isUnreadMessages() {
        Fan current = fan;
        return current != null && current.unreadMessages;
    }

    public boolean isInEvent() {
        Fan current = fan;
        return current != null && current.inEvent;
    }

    private void loadFan() {
        final FanEngineConfig session = config;
        final String token = session.getAuthToken();
        // Without a token there is no load, and the fan stays null.
        if (token == null) {
            return;
        }
        loader.execute(() -> {
            Fan loaded = fetch(session, "accounts/" + session.getAccountId() + "/fan", Fan.class);
            // A fan that was signed out, or a session that was replaced, meanwhile is not put back.
            if (session == config && token.equals(session.getAuthToken())) {
                fan = loaded;
            }
        });
    }

    /** GETs a path of the FanEngine server as the session's fan; null unless the server answers OK. */
    private <T> T fetch(FanEngineConfig session, String path, Class<T> type) {
        HttpURLConnection connection = null;
        try {
            // serverUrl is joined to the path as it is, so the resource must end in a slash.
            connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
            if (session.getAuthToken() != null) {
                connection.setRequestProperty("Authorization", "Bearer " + session.getAuthToken());
            }
            // The request is sent here. Any code but 200, 204 included, gives null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, path + ": " + connection.getResponseCode());
                return null;
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            }
        } catch (IOException e) {
            Log.e(TAG, path + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
