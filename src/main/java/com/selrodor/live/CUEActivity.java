/*
 * Hosts the CUE fragment under a navigation drawer and keeps the screen in portrait. Picking a
 * drawer item only records it and closes the drawer; onDrawerClosed then asks the CUEFragment to
 * switch to the matching screen, so the swap happens after the close rather than during it. Drawer
 * titles start from a string array. Each time the shared CUEDataViewModel publishes non-null data,
 * the titles are replaced by its menu texts through the same initNavigationDrawer used at startup.
 */
package com.selrodor.live;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.selrodor.live.fragments.CUEDemoFragment;
import com.selrodor.live.fragments.CUEHelpFragment;
import com.selrodor.live.fragments.CUEInfoFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.LiveDataUtils;
import com.selrodor.live.utils.SupportFragmentUtils;
import com.selrodor.live.view.TypefaceUtils;
import com.selrodor.live.viewmodel.CUEDataViewModel;

@Keep
public class CUEActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener {

    private static final String TAG = "CUEMainActivity";

    /**
     * Looked up from the layout in onCreate and cast, so the view with this id must be a
     * CUEFragment; every screen switch goes through it.
     */
    private CUEFragment mCUEFragment;
    private DrawerLayout mDrawerLayout;
    /**
     * Set when a drawer item is picked and cleared once onDrawerClosed has done the switch, so
     * closing the drawer without a new pick changes nothing.
     */
    private boolean mSwitchLayout = false;
    /**
     * Id of the last picked drawer item; it is re-checked when the drawer is rebuilt with new
     * data.
     */
    private int mCurrentNavPosition = R.id.nav_join;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cue_activity_main);
        initNavigationDrawer(null);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mCUEFragment = (CUEFragment) getSupportFragmentManager()
                .findFragmentById(R.id.cue_fragment);

        final CUEDataViewModel viewModel = ViewModelProviders.of(this)
                .get(CUEDataViewModel.class);

        // The view model is scoped to the activity, and CUEController and CUEFragment get it with
        // the same activity, so data they load also updates the drawer here.
        LiveDataUtils.reObserve(viewModel.getCueData(), this, mDataObserver);
    }

    /**
     * A null cueData means first setup: default titles, with the join item selected. Both title
     * arrays are indexed by menu position, so each needs at least as many entries as the menu has
     * items.
     */
    private void initNavigationDrawer(@Nullable final CUEData cueData) {

        mDrawerLayout = findViewById(R.id.main_activity_drawer_layout);
        mDrawerLayout.addDrawerListener(this);
        final NavigationView navigationView = findViewById(R.id.main_activity_navigation_view);
        navigationView.setNavigationItemSelectedListener(this);
        // On the first build, selecting the join item also sets mSwitchLayout, so the next drawer
        // close swaps in a new light show fragment; later rebuilds only re-check the current item.
        if (cueData == null) {
            onNavigationItemSelected(navigationView.getMenu().findItem(R.id.nav_join));
        } else {
            navigationView.setCheckedItem(mCurrentNavPosition);
        }

        final Menu menu = navigationView.getMenu();
        final String[] menuList = getResources().getStringArray(R.array.cue_menu);
        final String[] actualMenuList = cueData != null ?
                cueData.getMenuTexts() : menuList;

        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            // A null entry in the data's texts falls back to the resource title at the same
            // position; e.g. texts {null, "X"} give item 0 its resource title and item 1 "X".
            if (actualMenuList[i] != null) {
                item.setTitle(actualMenuList[i]);
            } else {
                item.setTitle(menuList[i]);
            }
            TypefaceUtils.applyFontToMenuItem(this, item, 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        final boolean result;
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                mDrawerLayout.openDrawer(GravityCompat.START);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then is offered to the fragments through
        // SupportFragmentUtils, and only falls through to the default handling when neither took
        // it.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else if (!SupportFragmentUtils.handleBackPress(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem menuItem) {

        // The item is marked and remembered here, but the fragment swap waits for onDrawerClosed.
        menuItem.setChecked(true);
        mCurrentNavPosition = menuItem.getItemId();
        mSwitchLayout = true;
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onDrawerSlide(@NonNull final View drawerView, final float slideOffset) {
        /* no-op */
    }

    @Override
    public void onDrawerOpened(@NonNull final View drawerView) {
        /* no-op */
    }

    @Override
    public void onDrawerClosed(@NonNull final View drawerView) {
        if (mSwitchLayout) {
            // Each branch builds a fresh fragment, so picking the current item again still
            // replaces it; an id that matches none of the four branches switches nothing but still
            // clears the flag.
            if (mCurrentNavPosition == R.id.nav_join) {
                mCUEFragment.switchFragment(CUELightShowFragment.newInstance());
            } else if (mCurrentNavPosition == R.id.nav_demo) {
                mCUEFragment.switchFragment(CUEDemoFragment.newInstance());
            } else if (mCurrentNavPosition == R.id.nav_help) {
                mCUEFragment.switchFragment(CUEHelpFragment.newInstance());
            } else if (mCurrentNavPosition == R.id.nav_info) {
                mCUEFragment.switchFragment(CUEInfoFragment.newInstance());
            }
            mSwitchLayout = false;
        }
    }

    @Override
    public void onDrawerStateChanged(final int newState) {
        /* no-op */
    }

    private void onCueData(@NonNull final CUEData cueData) {
        // Navigation drawer...
        initNavigationDrawer(cueData);
    }

    @NonNull
    private final Observer<CUEData> mDataObserver = new Observer<CUEData>() {
        @Override
        public void onChanged(@Nullable final CUEData cueData) {
            // Null values are skipped, so the drawer keeps its current titles.
            if (cueData != null) {
                onCueData(cueData);
            }
        }
    };

}
