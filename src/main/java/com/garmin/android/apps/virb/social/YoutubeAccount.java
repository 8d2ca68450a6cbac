/*
 * Pairs an Android Account with an auth token string; both are set once in the constructor and
 * only read through getters afterwards.
 */
package com.garmin.android.apps.virb.social;

import android.accounts.Account;

public class YoutubeAccount {

    private Account mAccount;
    private String mAuthToken;
    
    public YoutubeAccount(Account account, String authToken) {
        mAccount = account;
        mAuthToken = authToken;
    }

    public Account getAccount() {
        return mAccount;
    }

    public String getAuthToken() {
        return mAuthToken;
    }
}
