/*
 * Wraps the Android AccountManager to sign a Google account in for a YouTube OAuth2 token scope
 * and report results through a callback. obtainYoutubeCredentials lets the user pick or add an
 * account and saves the chosen account name in the default SharedPreferences.
 * retrieveLoggedInProfile later finds that saved name among the device's Google accounts and
 * fetches its token without showing a chooser. clearAccountCache blanks the saved name and
 * invalidates the token, so the next retrieve finds nothing. Every entry point first resolves the
 * weakly held activity and quietly does nothing if it is gone.
 */
package com.garmin.android.apps.virb.export;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.garmin.android.apps.virb.social.YoutubeAccount;
import com.garmin.android.lib.base.system.Logger;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class YoutubeLoginService {

    private static final String TAG = "com.garmin.android.apps.virb.export.YoutubeLoginService";
    private static final String GOOGLE_ID = "com.google";
    /**
     * Auth token type passed to AccountManager; the same scope is used when getting and retrieving
     * tokens.
     */
    private static final String GOOGLE_OAUT = "oauth2:https://gdata.youtube.com";
    /**
     * Preference key shared by the three entry points; an empty value means no account is
     * remembered.
     */
    private static final String CURRENT_GOOGLE_ACCOUNT_NAME = "current_google_account_name";

    /**
     * Held weakly so the service does not keep a finished activity alive; each method treats a
     * cleared reference as "do nothing".
     */
    private WeakReference <Activity> mParentActivity;
    private YoutubeLoginCallback mLoginCallBack;
    /**
     * Result bundle from the last successful obtainYoutubeCredentials; it is written only there.
     */
    private Bundle mYoutubeCredentials;


    /**
     * onYoutubeLogin answers obtainYoutubeCredentials, onYoutubeProfileRetrieved answers
     * retrieveLoggedInProfile, and onYoutubeLoginError is used by both for failures.
     */
    public interface YoutubeLoginCallback{
        void onYoutubeLogin(Bundle youtubeCredentials);
        void onYoutubeProfileRetrieved(YoutubeAccount retrievedAccount);
        void onYoutubeLoginError();
    }

    /**
     * Creates the service bound to the given activity.
     *
     * @param parentActivity - the activity used for account access
     * @param loginCallback - receives the login results
     * @return - a handle to the service
     */
    public static YoutubeLoginService newInstance(Activity parentActivity,YoutubeLoginCallback loginCallback){
        return new YoutubeLoginService(parentActivity,loginCallback);
    }

    private YoutubeLoginService(Activity parentActivity,YoutubeLoginCallback loginCallback){
        super();
        mParentActivity = new WeakReference<>(parentActivity);
        mLoginCallBack = loginCallback;
    }

    /**
     * Obtains credentials for Youtube authentication by returning them as a payload to the call back method
     *
     */
    public void obtainYoutubeCredentials() {
        // Returning here sends no callback at all, so callers cannot rely on always hearing back.
        final Activity theActivity = mParentActivity.get();
        if (theActivity == null) {
            return;
        }

        AccountManager mAccountManager = AccountManager.get(theActivity.getApplicationContext());
        // Passing the activity lets AccountManager show its account chooser or add-account
        // screens; the null handler means the callback runs on the main thread.
        mAccountManager.getAuthTokenByFeatures(
                    GOOGLE_ID, GOOGLE_OAUT, null, theActivity, null, null,
            new AccountManagerCallback<Bundle>() {
                @Override
                public void run(AccountManagerFuture<Bundle> future) {
                    try {
                        // The future has completed by the time the callback runs, so getResult
                        // does not block here; it rethrows any failure as one of the caught
                        // exceptions.
                        mYoutubeCredentials = future.getResult();
                        // The account name is saved so retrieveLoggedInProfile can find this same
                        // account later by matching it.
                        final String userName =
                                mYoutubeCredentials.getString(AccountManager.KEY_ACCOUNT_NAME);
                        SharedPreferences.Editor editor =
                                PreferenceManager.getDefaultSharedPreferences(theActivity.getApplicationContext()).edit();
                        editor.putString(
                                CURRENT_GOOGLE_ACCOUNT_NAME, userName);
                        // apply writes the preference in the background, so a retrieve made right
                        // away still sees the value in memory.
                        editor.apply();
                        mLoginCallBack.onYoutubeLogin(mYoutubeCredentials);
                    } catch (AuthenticatorException e) {
                        e.printStackTrace();
                        mLoginCallBack.onYoutubeLoginError();
                    } catch (OperationCanceledException e) {
                        e.printStackTrace();
                        mLoginCallBack.onYoutubeLoginError();
                    } catch (IOException e) {
                        e.printStackTrace();
                        mLoginCallBack.onYoutubeLoginError();
                    }
                }
        },
        null);
    }

    /**
     * Retrieves the previously logged in account and passes it to the call back method
     */
    public void retrieveLoggedInProfile(){
        final Activity theActivity = mParentActivity.get();
        if(theActivity == null){
            return;
        }
        AccountManager accountManager = AccountManager.get(theActivity.getApplicationContext());
        // Null unless a Google account on the device matches the saved name.
        final Account cameraAccount =
                getAccount(accountManager.getAccountsByType(GOOGLE_ID));

        // No remembered account, so there is nothing to restore; no callback is sent.
        if(cameraAccount == null){
            return;
        }
        AccountManager accountManager2 = AccountManager.get(theActivity.getApplicationContext());

        // Youtube credentials should exist, try to pull the auth token back.
        accountManager2.getAuthToken(cameraAccount,
                GOOGLE_OAUT, null, true,
                new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> result) {
                        try {
                            Bundle bundle = result.getResult();
                            Intent launch = (Intent) bundle.get(AccountManager.KEY_INTENT);
                            // A missing intent means the token was granted without the user having
                            // to act.
                            if (launch == null) {
                                // We should be logged in.
                                String authToken = bundle.getString(AccountManager.KEY_AUTHTOKEN);

                                YoutubeAccount tmpUser = new YoutubeAccount(cameraAccount, authToken);

                                mLoginCallBack.onYoutubeProfileRetrieved(tmpUser);

                            }else{
                                // An intent means the user would have to act first, which this
                                // path reports as an error instead of launching it.
                                mLoginCallBack.onYoutubeLoginError();
                            }
                        }catch (AuthenticatorException | OperationCanceledException | IOException e) {
                            // There was an error getting cached credentials.
                            mLoginCallBack.onYoutubeLoginError();
                        }
                    }
                },
        null);
    }

    /**
     * Blanks the saved name first, so getAccount stops matching even if the token calls below
     * fail.
     */
    public void clearAccountCache(YoutubeAccount youtubeAccount){
        try {
            final Activity theActivity = mParentActivity.get();
            if (theActivity == null) {
                return;
            }
            SharedPreferences.Editor editor =
                    PreferenceManager.getDefaultSharedPreferences(theActivity.getApplicationContext()).edit();
            editor.putString(
                    CURRENT_GOOGLE_ACCOUNT_NAME, "");
            editor.apply();

            //Then clear the cached credentials
            AccountManager accountManager =
                    AccountManager.get(theActivity.getApplicationContext());;
            if (accountManager != null) {
                // Invalidating the token drops it from AccountManager's cache, so a later request
                // does not get the same token back.
                accountManager.invalidateAuthToken(GOOGLE_ID, youtubeAccount.getAuthToken());
                accountManager.clearPassword(youtubeAccount.getAccount());
            }
        } catch (SecurityException e) {
            Logger.e("YoutubeLoginService", "Couldn't log out of youtube service", e);
        }
    }


    /**
     * Returns the account whose name equals the saved preference, for example the second of [a@x,
     * b@x] when b@x is saved; returns null for a null or empty array, a blank preference, no
     * match, or a missing activity.
     */
    private Account getAccount(final Account[] accounts) {

        final Activity theActivity = mParentActivity.get();

        if (theActivity == null) {
            return null;
        }

        if (accounts != null && accounts.length > 0) {
            SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(theActivity.getApplicationContext());
            final String alternateEmail =
                    sharedPreferences.getString(CURRENT_GOOGLE_ACCOUNT_NAME, "");
            if (!(alternateEmail == null || alternateEmail.isEmpty())) {
                for (Account account : accounts) {
                    if (account.name.equals(alternateEmail)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

}
