/*
 * Hosts the presence SDK screen started by the Cordova plugin. onCreate reads five string extras
 * (consumer key, team name, title, hex colour without '#', account-manager flag), styles the
 * action bar, configures the SDK and starts it into the presence_container view. Back, up and the
 * logout menu item all finish the activity; logout calls sdk.logOut() first. The login listener
 * only logs or ignores its callbacks.
 */
package com.pritatec;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.mars.gameday.R;
import com.dranotix.presencesdk.PresenceSDK;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TMLoginListener;
import com.dranotix.presencesdk.login.UserInfoManager;

public class MainActivity extends AppCompatActivity {

    private String TAG = "PRESENCE SDK";
    private PresenceSDK sdk;

    private String consumerKey;
    private String teamName;
    private String menuItemLabel;
    private String primaryColor;
    private Boolean accountManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are positional: TicketMaster fills arg0 to arg4 from the first five plugin
        // arguments, in this order.
        consumerKey = getIntent().getStringExtra("arg0");
        teamName = getIntent().getStringExtra("arg1");
        menuItemLabel = getIntent().getStringExtra("arg2");
        primaryColor = getIntent().getStringExtra("arg3");
        // Any value other than the exact string "true", including a missing extra, gives false, so
        // accountManager is never null.
        accountManager = "true".equals(getIntent().getStringExtra("arg4"));



        super.onCreate(savedInstanceState);
        setTitle(menuItemLabel);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // primaryColor must be hex digits without '#', such as "FF0000" becoming "#FF0000". A null
        // or malformed value makes Color.parseColor throw, and onCreate fails.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#"+primaryColor)));

        setContentView(R.layout.presence_activity_main);


        Log.i(TAG, teamName + ", " + primaryColor + ", " + accountManager.toString());

        // The SDK instance is taken from the application context. Config and branding are applied
        // before start.
        sdk = PresenceSDK.getPresenceSDK(getApplicationContext());
        configurePresenceSDK()
                .launchPresenceSDK();
    }


    @Override
    public void onBackPressed() {
        // Back finishes the activity instead of using the default handling, so no fragment back
        // stack is popped first.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.presence_menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true only for the logout item; any other id reports the selection as unhandled.
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.presence_action_logout:
                Log.i(TAG, "Log out");
                sdk.logOut();
                finish();
                result = true;
                break;
        }
        return result;
    }

    /**
     * Returns this so launchPresenceSDK can be chained after configuration.
     */
    private MainActivity configurePresenceSDK() {
        sdk.setConfig(consumerKey, teamName, accountManager);
        sdk.setBrandingColor(Color.parseColor("#" + primaryColor));
        return this;
    }

    private void launchPresenceSDK() {
       // Login results only produce log lines; none of them change this activity's state.
       sdk.start(this, R.id.presence_container, new TMLoginListener() {
            @Override
            public void onLoginSuccessful(TMLoginApi.BackendName backendName, String upmToken) {
                Log.i(TAG, "Inside onLoginSuccessful");
            }

            @Override
            public void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage) {
                Log.i(TAG, "Inside onLoginFailed");
            }

            @Override
            public void onLoginCancelled(TMLoginApi.BackendName backendName) {
                Log.i(TAG, "Inside onLoginCancelled");
            }

            @Override
            public void onLoginMethodUsed(TMLoginApi.BackendName backendName,
                                          TMLoginApi.LoginMethod loginMethod) {
                Log.i(TAG, "Inside onLoginMethodUsed");
            }

            @Override
            public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
                Log.i(TAG, "Inside onLoginForgotPasswordClicked");
            }

            @Override
            public void onCacheCleared() {
                Log.i(TAG, "Inside onCacheCleared");
            }

            @Override
            public void onMemberUpdated(TMLoginApi.BackendName backendName,
                    @Nullable UserInfoManager.MemberInfo memberInfo) {
                Log.i(TAG, "Inside onMemberUpdated");
            }

            // The logout callbacks do nothing, because the logout menu item already finishes the
            // activity after sdk.logOut().
            @Override
            public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
            }

            @Override
            public void onLogoutAllSuccessful() {
            }

        });
    }
}
