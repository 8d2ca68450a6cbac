/*
 * Seeds the shadow AccountManager with two Google accounts, each with its own token for the
 * YouTube scope, and stores in the default shared preferences the account name a login would leave
 * there. retrieveLoggedInProfile must then deliver, through the callback on the main looper, the
 * named account's profile with that account's token. After clearAccountCache the same call
 * delivers nothing. Only onYoutubeProfileRetrieved is recorded; the login and error callbacks do
 * nothing.
 */
package com.garmin.android.apps.virb.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.garmin.android.apps.virb.social.YoutubeAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The remembered Google account's profile comes with its token; clearing forgets it. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeLoginServiceTest {
    @Test
    public void loginRemembersTheAccountWhoseProfileIsThenRetrieved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountManager accounts = AccountManager.get(activity);
        // There are two accounts, so returning the first one would fail: the token must be chosen
        // by the remembered name.
        Account other = new Account("other@example.com", "com.google");
        Account mine = new Account("me@example.com", "com.google");
        shadowOf(accounts).addAccount(other);
        shadowOf(accounts).addAccount(mine);
        shadowOf(accounts).addAuthenticator("com.google");
        accounts.setAuthToken(other, "oauth2:https://gdata.youtube.com", "token-other");
        accounts.setAuthToken(mine, "oauth2:https://gdata.youtube.com", "token-mine");
        // A one-slot array lets the anonymous callback hand the result back to the test.
        final YoutubeAccount[] profile = new YoutubeAccount[1];
        YoutubeLoginService service = YoutubeLoginService.newInstance(activity,
                new YoutubeLoginService.YoutubeLoginCallback() {
                    @Override
                    public void onYoutubeLogin(Bundle youtubeCredentials) {
                    }

                    @Override
                    public void onYoutubeProfileRetrieved(YoutubeAccount retrievedAccount) {
                        profile[0] = retrievedAccount;
                    }

                    @Override
                    public void onYoutubeLoginError() {
                    }
                });

        // What obtainYoutubeCredentials stores once the account picker returns (the host's
        // AccountManager has no getAuthTokenByFeatures).
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("current_google_account_name", "me@example.com").apply();

        service.retrieveLoggedInProfile();
        // The profile arrives through the main looper, so the looper must be idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mine, profile[0].getAccount());
        assertEquals("token-mine", profile[0].getAuthToken());

        service.clearAccountCache(profile[0]);
        // Reset so that a later delivery would show; still null after idling means clearing
        // removed the remembered account.
        profile[0] = null;
        service.retrieveLoggedInProfile();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(profile[0]);
    }
}
