/*
 * Shows one FanEngine screen, picked by the intent extra, by inflating that screen's binding and
 * filling it from the FanEngine singleton's loaded fan and the config's team strings. The views
 * are filled once in onCreate and are not refreshed here when FanEngine loads a fan later. The
 * options menu's sign-out item logs the fan out through FanEngine and closes the screen.
 */
package com.daldalor.fan_engine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import com.daldalor.fan_engine.config.FanEngineConfig;
import com.daldalor.fan_engine.config.FanEngineStrings;
import com.daldalor.fan_engine.databinding.ActivityProfileBinding;
import com.daldalor.fan_engine.databinding.ActivityRewardsBinding;
import com.daldalor.fan_engine.databinding.ActivityTransactionHistoryDetailBinding;
import com.daldalor.fan_engine.databinding.FragmentBalanceBinding;
import com.daldalor.fan_engine.databinding.FragmentFanStreamBinding;
import com.daldalor.fan_engine.databinding.IncludeMessagingChatBinding;

/**
 * A FanEngine screen (extra EXTRA_SCREEN, a FanEngine.DaldalorScreen name) with the signed-in
 * fan's data; while nobody is signed in, it first asks the app's listener to sign the fan in.
 */
public class FanEngineActivity extends AppCompatActivity {
    /**
     * Callers put a DaldalorScreen name() here, as FanEngine.showScreen does, and onCreate turns
     * it back into the constant with valueOf.
     */
    public static final String EXTRA_SCREEN = "com.daldalor.fan_engine.SCREEN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FanEngineConfig config = FanEngine.getInstance().getConfig();
        // A null token is the signed-out state; the listener gets this activity as its context and
        // may return a login screen to start, or null.
        if (config.getAuthToken() == null) {
            Intent login = config.getFanEngineListener().getLoginIntent(this);
            if (login != null) {
                startActivity(login);
            }
            // Returns early only if this activity is already finishing, such as after the listener
            // called finish on it; otherwise the screen is built even while the fan is still
            // signing in.
            if (isFinishing()) {
                return;
            }
        }
        // Enum valueOf throws IllegalArgumentException for a string that names no DaldalorScreen
        // constant, and NullPointerException when the extra is absent.
        show(FanEngine.DaldalorScreen.valueOf(getIntent().getStringExtra(EXTRA_SCREEN)), config.getFanEngineStrings());
        // getFanName returns null while FanEngine holds no fan, and a null subtitle shows none.
        getSupportActionBar().setSubtitle(FanEngine.getInstance().getFanName());
    }

    private void show(FanEngine.DaldalorScreen screen, FanEngineStrings strings) {
        FanEngine fanEngine = FanEngine.getInstance();
        LayoutInflater inflater = getLayoutInflater();
        // Read once for the three screens that show it; getFanBalance gives 0 while no fan is
        // loaded, so a signed-out screen shows 0.
        String balance = String.valueOf(fanEngine.getFanBalance());
        switch (screen) {
            case SCREEN_IN_STADIUM:
                setContentView(FragmentFanStreamBinding.inflate(inflater).getRoot());
                setTitle(R.string.fan_engine_fan_stream);
                break;
            case SCREEN_REWARDS:
                setContentView(ActivityRewardsBinding.inflate(inflater).getRoot());
                setTitle(strings.getRewardsStoreWindow());
                break;
            case SCREEN_TRANSACTIONS:
                ActivityTransactionHistoryDetailBinding transactions = ActivityTransactionHistoryDetailBinding.inflate(inflater);
                transactions.bucksTextView.setText(balance);
                setContentView(transactions.getRoot());
                setTitle(R.string.fan_engine_transactions);
                break;
            case SCREEN_BALANCE:
                FragmentBalanceBinding balanceBinding = FragmentBalanceBinding.inflate(inflater);
                balanceBinding.bucksTextView.setText(balance);
                balanceBinding.coinsLabel.setText(strings.getCoinsFull());
                // Each pair becomes a "heading: detail" line, so ("A", "1") and ("B", "2") give
                // "A: 1\nB: 2" once trim drops the last newline; an empty list leaves the text
                // empty.
                StringBuilder earn = new StringBuilder();
                for (Pair<String, String> detail : strings.getRewardsDetailTextArray()) {
                    earn.append(detail.first).append(": ").append(detail.second).append('\n');
                }
                balanceBinding.earnTextView.setText(earn.toString().trim());
                setContentView(balanceBinding.getRoot());
                setTitle(R.string.fan_engine_balance);
                break;
            case SCREEN_PROFILE:
                ActivityProfileBinding profile = ActivityProfileBinding.inflate(inflater);
                profile.nameTextView.setText(fanEngine.getFanName());
                profile.locationTextView.setText(strings.getTeamNameFull());
                profile.saintsBucksTextView.setText(balance);
                setContentView(profile.getRoot());
                setTitle(R.string.fan_engine_profile);
                break;
            case SCREEN_MESSAGING:
                IncludeMessagingChatBinding messaging = IncludeMessagingChatBinding.inflate(inflater);
                // False covers both a fan with no unread messages and no fan loaded at all.
                messaging.textBubble.setText(fanEngine.isUnreadMessages()
                        ? R.string.fan_engine_unread_messages : R.string.fan_engine_no_unread_messages);
                setContentView(messaging.getRoot());
                setTitle(R.string.fan_engine_messaging);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fan_engine_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Logout drops the loaded fan and calls the app's onLogout before finish closes this
        // screen; returning true marks the item as handled.
        if (item.getItemId() == R.id.fan_engine_sign_out) {
            FanEngine.getInstance().logout();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
