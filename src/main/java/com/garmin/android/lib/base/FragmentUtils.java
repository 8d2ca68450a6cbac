package com.garmin.android.lib.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Class for setting and removing Fragments
 */
public class FragmentUtils {

    /**
     * Replaces the current fragment with the fragment passed in
     *
     * @param fm             FragmentManager from where the fragment originates
     * @param layoutResId    Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment       Fragment to switch display to
     * @param addToBackStack Whether or not this screen switch should be saved to the back stack
     * @return Back stack entry id of the transaction, or a negative number if not added to the back stack
     */
    public static int replaceFragment(FragmentManager fm, int layoutResId, Fragment fragment,
                                      boolean addToBackStack) {
        return replaceFragment(fm, layoutResId, fragment, addToBackStack, null);
    }

    /**
     * Replaces the current fragment with the fragment passed in
     *
     * @param fm             FragmentManager from where the fragment originates
     * @param layoutResId    Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment       Fragment to switch display to
     * @param addToBackStack Whether or not this screen switch should be saved to the back stack
     * @param tag            String used to identify the fragment
     * @return Back stack entry id of the transaction, or a negative number if not added to the back stack
     */
    public static int replaceFragment(FragmentManager fm, int layoutResId, Fragment fragment,
                                      boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Replace removes every fragment in the container, then adds this one under the given tag.
        // The tag may be null.
        transaction.replace(layoutResId, fragment, tag);

        if (addToBackStack) {
            // The back stack entry has no name, so it can only be popped by id or in order.
            transaction.addToBackStack(null);
        }
        // commit() runs asynchronously and returns an id only when the transaction was added to
        // the back stack, otherwise a negative number. It throws if the state has already been
        // saved.
        return transaction.commit();
    }

    /**
     * Replaces the current fragment with the fragment passed in, and slides in and out accordingly
     *
     * @param fm                 FragmentManager from where the fragment originates
     * @param layoutResId        Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment           Fragment to switch display to
     * @param addToBackStack     Whether or not this screen switch should be saved to the back stack
     * @param tag                String used to identify the fragment
     * @param animationInResId   Id of new fragment's slide in animation
     * @param animationOutResId  Id of old fragment's slide out animation
     * @return Back stack entry id of the transaction, or a negative number if not added to the back stack
     */
    public static int replaceFragment(FragmentManager fm, int layoutResId, Fragment fragment,
                                      boolean addToBackStack, String tag, int animationInResId, int animationOutResId) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The animations apply only to operations added after this call, so they must be set
        // before replace.
        transaction.setCustomAnimations(animationInResId, animationOutResId);
        transaction.replace(layoutResId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        return transaction.commit();
    }

    /**
     * Replaces the current fragment with the fragment passed in, and slides in and out accordingly
     *
     * @param fm                    FragmentManager from where the fragment originates
     * @param layoutResId           Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment              Fragment to switch display to
     * @param addToBackStack        Whether or not this screen switch should be saved to the back stack
     * @param tag                   String used to identify the fragment
     * @param animationInResId      Id of new fragment's slide in animation
     * @param animationOutResId     Id of old fragment's slide out animation
     * @param animationPopInResId   Id of old fragment's slide in animation for back stack
     * @param animationPopOutResId  Id of new fragment's slide out animation for back stack
     * @return Back stack entry id of the transaction, or a negative number if not added to the back stack
     */
    public static int replaceFragment(FragmentManager fm, int layoutResId, Fragment fragment, boolean addToBackStack,
                                      String tag, int animationInResId, int animationOutResId,
                                      int animationPopInResId, int animationPopOutResId) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The pop animations run when this entry is popped from the back stack, so they only
        // matter when addToBackStack is true.
        transaction.setCustomAnimations(animationInResId, animationOutResId, animationPopInResId, animationPopOutResId);
        transaction.replace(layoutResId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        return transaction.commit();
    }

    /**
     * Sets the current fragment with a pre-defined drive animation (slide from right)
     *
     * @param fm                FragmentManager from where the fragment originates
     * @param layoutResId       Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment          Fragment to switch display to
     * @param addToBackStack    Whether or not this screen switch should be saved to the back stack
     * @param tag               String used to identify the fragment
     * @return Back stack entry id of the transaction, or a negative number if not added to the back stack
     */
    public static int replaceFragmentWithDriveAnimation(FragmentManager fm, int layoutResId, Fragment fragment,
                                                        boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Enters from the right and exits to the left. On a pop it reverses: enters from the left
        // and exits to the right.
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        transaction.replace(layoutResId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        return transaction.commit();
    }

    /**
     * Sets the current fragment with a pre-defined modal animation (fade in from bottom)
     * **NOTE:  This transition is not dynamic in its positioning.  Use this for presenting a fragment that only takes up the bottom
     * portion of the screen**
     *
     * @param fm                FragmentManager from where the fragment originates
     * @param layoutResId       Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment          Fragment to switch display to
     * @param addToBackStack    Whether or not this screen switch should be saved to the back stack
     * @param tag               String used to identify the fragment
     * @return Back stack entry id of the transaction, or a negative number if not added to the back stack
     */
    public static int replaceFragmentWithModalAnimation(FragmentManager fm, int layoutResId, Fragment fragment,
                                                        boolean addToBackStack, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Set before replace so that both the enter and pop animations attach to this replace.
        transaction.setCustomAnimations(R.anim.modal_slide_in, R.anim.modal_background_fade_out,
                R.anim.modal_background_fade_in, R.anim.modal_slide_out);
        transaction.replace(layoutResId, fragment, tag);

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        return transaction.commit();
    }

    /**
     * Replaces the current fragment with the fragment passed in, and slides in and out accordingly
     *
     * @param fm                 FragmentManager from where the fragment originates
     * @param layoutResId        Id of the Android view/layout to be changed when a fragment is switched to
     * @param fragment           Fragment to switch display to
     * @param backStackName      Name of fragment for prioritizing back stack pops
     * @param tag                String used to identify the fragment
     * @param animationInResId   Id of new fragment's slide in animation
     * @param animationOutResId  Id of old fragment's slide out animation
     * @return Back stack entry id of the transaction
     */
    public static int replaceFragment(FragmentManager fm, int layoutResId, Fragment fragment, String backStackName,
                                      String tag, int animationInResId, int animationOutResId,
                                      int animationPopInResId, int animationPopOutResId) {
        FragmentTransaction transaction = fm.beginTransaction();
        // This overload always adds to the back stack, so commit returns a non-negative id. The
        // name lets popBackStack target this entry by name.
        transaction.addToBackStack(backStackName);

        transaction.setCustomAnimations(animationInResId, animationOutResId, animationPopInResId, animationPopOutResId);
        transaction.replace(layoutResId, fragment, tag);
        return transaction.commit();
    }

    /**
     * Clear the back stack to remove all previously history screens
     *
     * @param fm FragmentManager from where the fragment originates
     */
    public static void clearBackStack(FragmentManager fm) {
        if (fm.getBackStackEntryCount() > 0) {
            // Popping inclusively from the first entry removes every entry. The immediate pop runs
            // synchronously, so the stack is empty when this returns. With no entries, nothing
            // happens.
            FragmentManager.BackStackEntry firstEntry = fm.getBackStackEntryAt(0);
            fm.popBackStackImmediate(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Removes the fragment from the layout, even if it was attached with
     * replace
     *
     * @param fm       FragmentManager from where the fragment originates
     * @param fragment Fragment to be removed
     */
    public static void removeFragment(FragmentManager fm, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            // The removal is not added to the back stack, so Back does not bring the fragment
            // back.
            transaction.remove(fragment);
            transaction.commit();
        }
    }
}
