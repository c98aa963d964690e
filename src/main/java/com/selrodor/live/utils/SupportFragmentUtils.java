package com.selrodor.live.utils;

import android.support.annotation.IdRes;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.selrodor.live.fragments.BackPressHandler;

import java.util.List;

@Keep
public class SupportFragmentUtils {


    private SupportFragmentUtils() {
        // This class is not publicly instantiable
    }


    /**
     * Replaces the content of the container view with the defined fragment.
     *
     * @param fragmentManager   fragment manager
     * @param containerViewId   container where to put the fragment
     * @param fragment          fragment that should be added inside container
     * @param backstackName     tag of the fragment, also used as back stack name
     * @param replaceInBackstack true to add the transaction to the back stack
     */
    @Keep
    public static void replaceFragment(@NonNull FragmentManager fragmentManager, @IdRes int containerViewId,
                                        @NonNull Fragment fragment, @Nullable String backstackName,
                                        boolean replaceInBackstack) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment, backstackName);
        if (replaceInBackstack) {
            transaction.addToBackStack(backstackName);
        }

        // Allowing state loss lets this run after the state is saved, at the cost of the change
        // being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * Lets the last child of a visible fragment handle the back press,
     * otherwise pops the child back stack if it is not empty.
     */
    @Keep
    public static boolean handleBackPress(@NonNull FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();

        // Only the first visible fragment that has a handling child or a child back stack entry
        // consumes the press; later ones are never asked.
        for(Fragment fragment: fragments){
            if(!fragment.isVisible()) continue;

            FragmentManager childManager = fragment.getChildFragmentManager();
            int nbChildren = childManager.getFragments().size();
            if(nbChildren > 0){
                // Only the most recently added child is offered the press, even when earlier
                // children also handle it.
                Fragment child = childManager.getFragments().get(nbChildren - 1);
                if(child instanceof BackPressHandler){
                    BackPressHandler handler = (BackPressHandler) child;
                    if(handler.onBackPressed()){
                        return true;
                    }
                }
            }

            // Popping runs even when the child declined, so a visible fragment with child back
            // stack entries always consumes the press.
            if(childManager.getBackStackEntryCount() > 0){
                childManager.popBackStack();
                return true;
            }
        }

        return false;
    }


    @Keep
    public static <T> @NonNull T getListener(@NonNull Fragment fragment, @NonNull Class<T> listenerClass){
        T value = getOptionalListener(fragment, listenerClass);
        if(value == null){
            // A missing listener is treated as a programming error, so callers never receive null.
            throw new RuntimeException("Activity must implement the interface");
        }
        return value;
    }


    @Keep
    public static <T> @Nullable T getOptionalListener(@NonNull Fragment fragment, @NonNull Class<T> listenerClass){

        // The parent fragment wins over the activity when both implement the interface.
        if(fragment.getParentFragment() != null && listenerClass.isInstance(fragment.getParentFragment())){
            return (T) fragment.getParentFragment();
        } else if(listenerClass.isInstance(fragment.requireActivity())){
            return (T) fragment.requireActivity();
        }

        return null;
    }

}
