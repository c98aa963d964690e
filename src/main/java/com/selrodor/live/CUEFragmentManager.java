/*
 * Decides what a received tone does to the screen shown under one fragment tag. triggerTone checks
 * the current top fragment and then either passes the tone's trigger to it, ignores the tone, or
 * builds a replacement through triggerFragment. A replacement is returned for the caller to show,
 * and null means no switch.
 */
package com.selrodor.live;

import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.selrodor.live.fragments.CUEDemoFragment;
import com.selrodor.live.fragments.CUELightShowFragment;
import com.selrodor.live.fragments.CUESelfieCamFragment;
import com.selrodor.live.fragments.CUETriviaGameFragment;
import com.selrodor.live.fragments.CUETriviaInstructionsFragment;
import com.selrodor.live.model.CUETone;

@Keep
public class CUEFragmentManager {

    private static final String TAG = "CUEFragmentManager";
    private static final boolean DEBUG = false;

    @NonNull
    private final FragmentManager mFragmentManager;
    @NonNull
    private final String mFragmentTag;

    public CUEFragmentManager(@NonNull final FragmentManager fragmentManager,
                              @NonNull final String fragmentTag) {
        mFragmentManager = fragmentManager;
        mFragmentTag = fragmentTag;
    }

    public Fragment triggerTone(@NonNull final CUETone tone) {
        Fragment result = null;

        final Fragment topFragment = mFragmentManager.findFragmentByTag(mFragmentTag);

        // Checked before the tone type, so while a selfie cam is shown every tone is dropped,
        // including a new selfie cam tone.
        if (topFragment instanceof CUESelfieCamFragment) {
            // Selfie cam should not be replaced
            return null;
        }

        switch (tone.getType()) {
            case CUETone.TONE_TYPE_ID_DEMO:
                // Demo tones only reach a demo screen that is already shown; this branch never
                // returns a new fragment.
                if (topFragment instanceof CUEDemoFragment) {
                    ((CUEDemoFragment) topFragment).triggerTone(tone.getTrigger());
                }
                break;
            case CUETone.TONE_TYPE_ID_LIGHTSHOW:
                if (topFragment instanceof CUELightShowFragment) {
                    ((CUELightShowFragment) topFragment).triggerTone(tone.getTrigger());
                } else {
                    // E.g. a light show tone that arrives while the demo screen is up returns a
                    // new light show that has already been given the trigger.
                    result = triggerFragment(tone);
                }
                break;
            case CUETone.TONE_TYPE_ID_TRIVIA:
                // A trivia tone during a running game is ignored; otherwise the trivia
                // instructions screen is returned.
                if (!(topFragment instanceof CUETriviaGameFragment)) {
                    result = triggerFragment(tone);
                }
                break;
            default: {
                // Covers selfie cam and any other type; types that triggerFragment doesn't know
                // give null.
                result = triggerFragment(tone);
            }
        }

        return result;
    }

    private Fragment triggerFragment(@NonNull final CUETone tone) {
        Fragment fragment = null;
        switch (tone.getType()) {
            case CUETone.TONE_TYPE_ID_DEMO:
                fragment = CUEDemoFragment.newInstance();
                break;
            case CUETone.TONE_TYPE_ID_LIGHTSHOW:
                fragment = CUELightShowFragment.newInstance();
                ((CUELightShowFragment) fragment).triggerTone(tone.getTrigger());
                break;
            case CUETone.TONE_TYPE_ID_SELFIECAM:
                fragment = CUESelfieCamFragment.newInstance(tone.getTrigger());
                break;
            case CUETone.TONE_TYPE_ID_TRIVIA:
                fragment = CUETriviaInstructionsFragment.newInstance(tone.getTimestamp(), tone.getTrigger());
                break;
            default:
                break;
        }

        return fragment;
    }

}
