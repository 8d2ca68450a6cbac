/*
 * Runs Google OAuth2 sign-in for an Android activity and keeps the resulting tokens in a
 * file-backed credential store in the app's internal files directory. The constructor must succeed
 * first: it loads the client secrets, prepares the store directory and opens the store that every
 * later flow shares. authorize runs the browser-based code exchange on a background AsyncTask.
 * RetrieveCredential loads an already stored credential by key and runs the same user-info lookup
 * in the background. Success reaches the AuthCallback through onLogin, and failures reach it as
 * onLoginFailed posted through a static Handler.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.google.api.client.auth.oauth2.AuthorizationCodeRequestUrl;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.StoredCredential;
import com.google.api.client.extensions.jetty.auth.oauth2.LocalServerReceiver;
import com.google.api.client.googleapis.auth.oauth2.GoogleAuthorizationCodeFlow;
import com.google.api.client.googleapis.auth.oauth2.GoogleClientSecrets;
import com.google.api.client.googleapis.auth.oauth2.GoogleTokenResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.store.DataStore;
import com.google.api.client.util.store.FileDataStoreFactory;
import com.google.api.services.oauth2.Oauth2;
import com.google.api.services.oauth2.model.Userinfoplus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Simple wrapper around the OAuth2 flow provided by the Google API Client Library
 * for Java.
 *
 * A freshly authorized credential is first stored under a temp user and, once the
 * user's email is known, resaved under that email.
 */

public class OAuthService {
    private static final String TAG = "OAuthService";

    /**
     * Created when the class loads, so it binds to that thread's Looper; failures posted here run
     * on that thread rather than on the AsyncTask worker.
     */
    private final static Handler mHandler = new Handler();

    private static final String CREDENTIAL_STORE_PATH = "credentials";
    private static final String CREDENTIAL_STORE = "VirbCredentialStore";
    /**
     * Key for a credential whose owner's email is not known yet; findUserInfo moves it to the
     * email key once the lookup succeeds.
     */
    private static final String TEMP_USER = "tempuser";

    private Activity mActivity;
    private WeakReference<Activity> mActivityWeakReference;

    private JsonFactory mFactory;
    private HttpTransport mTransport;

    /**
     * Used to build every authorization flow; if it is null, authorizeAndGetUser returns before
     * doing anything.
     */
    private List<String> mLastAuthScope;
    private AuthCallback mClientCallback;

    private FileDataStoreFactory mFileDataStoreFactory;
    private GoogleClientSecrets mClientSecrets;

    /**
     * Set by both RetrieveCredential and authorizeAndGetUser; resaveCredential does nothing while
     * it is still null.
     */
    private GoogleAuthorizationCodeFlow mCurrentFlow;
    private Credential mCurrentCredential;
    private Userinfoplus mCurrentUserinfo;

    /**
     * Shared store, keyed by user string, that both flows read and write through
     * setCredentialDataStore; it stays null if the constructor failed.
     */
    private DataStore<StoredCredential> mDatastore;


    public OAuthService(int resourceID,
                        final Activity a,
                        final HttpTransport transport,
                        final JsonFactory factory,
                        final List<String> scope,
                        final AuthCallback ac) {
        mActivity = a;
        mTransport = transport;
        mFactory = factory;
        mLastAuthScope = scope;
        mClientCallback = ac;

        try {
            InputStreamReader isr = new InputStreamReader(a.getResources().openRawResource(resourceID));
            // For example, a files directory of /data/app/files gives
            // /data/app/files/credentials/VirbCredentialStore.
            final java.io.File DATA_STORE_DIR = new java.io.File(a.getFilesDir() + "/" + CREDENTIAL_STORE_PATH + "/" + CREDENTIAL_STORE);
            // Migration runs only when the internal directory is first created, so files are moved
            // from the external location at most once per install. mkdirs comes first so the copy
            // target exists.
            if (!DATA_STORE_DIR.exists()) {
                DATA_STORE_DIR.mkdirs();
                moveStoredCredentials(new java.io.File(a.getExternalFilesDir(null) + "/" + CREDENTIAL_STORE_PATH + "/" + CREDENTIAL_STORE), DATA_STORE_DIR);
            }
            mClientSecrets = GoogleClientSecrets.load(mFactory, isr);
            mFileDataStoreFactory = new FileDataStoreFactory(DATA_STORE_DIR);

            // The store id matches the directory name; credentials are kept per user key inside
            // it.
            mDatastore = mFileDataStoreFactory.getDataStore(CREDENTIAL_STORE);
        } catch (Exception e) {
            Log.e(TAG, "Constructing Error in opening data store: "+e);
        }
    }

    /**
     * Copies each regular file into toDir under the same name and then deletes the source.
     * Subdirectories are skipped, and a missing or unreadable source leaves listFiles null, so
     * nothing is done. An error on one file is logged and the loop continues with the next.
     */
    private static void moveStoredCredentials(final File fromDir, final File toDir) {
        File[] files = fromDir.listFiles();
        if (files == null) {
            return;
        }
        for (File from : files) {
            if (!from.isFile()) {
                continue;
            }
            try {
                InputStream in = new FileInputStream(from);
                try {
                    OutputStream out = new FileOutputStream(new File(toDir, from.getName()));
                    try {
                        byte[] buffer = new byte[4096];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            // Only n bytes are written because the last read may be short; a
                            // 5000-byte file is written as 4096 bytes and then 904.
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                    }
                } finally {
                    in.close();
                }
                // Reached only after both streams closed without error, so a failed copy keeps its
                // source file.
                from.delete();
            } catch (IOException e) {
                Log.e(TAG, "Error moving credential store: "+e);
            }
        }
    }

    /**
     * Removes the entry stored under the given key. Errors, including a store that never opened,
     * are only logged.
     */
    public void clearCredential(final String aUser) {
        try {
            mDatastore.delete(aUser);
            Log.e(TAG, "clearCredentials deleted credential: "+aUser);
        } catch (Exception e) {
            Log.e(TAG, "exception deleting credential: "+e);
        }
    }

    public void RetrieveCredential(final String user) {
        // The flow reuses the shared store, so loadCredential reads whatever authorizeAndGetUser
        // or resaveCredential stored under that key.
        mCurrentFlow = new GoogleAuthorizationCodeFlow.Builder(
                mTransport, mFactory, mClientSecrets,
                mLastAuthScope).setCredentialDataStore(mDatastore).build();

        try {
            mCurrentCredential = mCurrentFlow.loadCredential(user);

            // The network user-info lookup cannot run on the main thread, so findUserInfo runs in
            // this task and reports the outcome itself.
            new GetUserInfoTask().execute();

        } catch (IOException ioe) {
            mHandler.post(new LoginFailedRunnable(ioe, mClientCallback));
        }

    }

    /**
     * Wraps the credential's tokens in a StoredCredential and writes them under the email key. It
     * then drops the temporary entry, so only the email-keyed copy remains.
     */
    public void resaveCredential(final String aUserEmail, final Credential aCredential) {
        Log.v(TAG, "resaveCredential aUserEmail: "+aUserEmail);
        try {
            if (mCurrentFlow != null) {
                mCurrentFlow.getCredentialDataStore().set(aUserEmail,new StoredCredential(aCredential));

                // it is now a permanent user, get rid of the temp value
                clearCredential(TEMP_USER);
            }
        } catch (Exception e) {
            Log.e(TAG, "resaveCredential Exception caught: "+aUserEmail);
        }
    }


    public void authorize() {
        // When the task finishes, on success or failure, its onPostExecute brings
        // RemoteControlActivity forward again.
        new OauthTask().execute(new Void[]{});
    }

    /**
     * Trigger the OAuth flow for the requested scope, receiving the authorization
     * code through a local server on port 8080.
     */
    private void authorizeAndGetUser() {
        if ((mLastAuthScope == null) || (mClientCallback == null)) {
            Log.e(TAG, "No scope or no callback");
            return;
        }

        Log.v(TAG, "authorizeAndGetUser called ");
        mCurrentFlow = new GoogleAuthorizationCodeFlow.Builder(
                mTransport, mFactory, mClientSecrets,
                mLastAuthScope).setCredentialDataStore(mDatastore).build();

        LocalServerReceiver localServerReceiver = new LocalServerReceiver.Builder().setPort(8080).build();
        try {
            // The same redirect URI goes into both the authorization URL and the token request,
            // because OAuth2 requires them to match.
            String redirectUri = localServerReceiver.getRedirectUri();
            AuthorizationCodeRequestUrl authorizationUrl = mCurrentFlow.newAuthorizationUrl().setRedirectUri(redirectUri);
            onAuthorization(authorizationUrl);
            // Blocks this background thread until the browser is redirected to the local server
            // with the code.
            String code = localServerReceiver.waitForCode();
            GoogleTokenResponse response = mCurrentFlow.newTokenRequest(code).setRedirectUri(redirectUri).execute();
            // Stored under the temporary key first, because the user's email is only learned in
            // findUserInfo.
            mCurrentCredential = mCurrentFlow.createAndStoreCredential(response, TEMP_USER);

            findUserInfo();
        } catch (IOException e) {
            mHandler.post(new LoginFailedRunnable(e, mClientCallback));
        } finally {
            // Stopping in finally frees the local port even when the browser step or the token
            // exchange throws.
            try {
                localServerReceiver.stop();
            } catch (IOException e) {
                Log.e(TAG, "Error stopping local server: "+e);
            }
        }
    }

    private void onAuthorization(AuthorizationCodeRequestUrl authorizationUrl) throws IOException {
        String url = authorizationUrl.build();

        browse(url);
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets the browser start as its own task from this activity context.
     */
    private void browse(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        mActivity.startActivity(intent);
    }

    private void findUserInfo() {
        // The credential acts as the request initializer, so the userinfo call carries its access
        // token.
        Oauth2 oauth2 = new Oauth2.Builder(mTransport, mFactory, mCurrentCredential).setApplicationName(mActivity.getPackageName()).build();

        try{
            mCurrentUserinfo = oauth2.userinfo().get().execute();
            Log.v(TAG, "mCurrentUserinfo: " + mCurrentUserinfo.toPrettyString());

            String scopeEmail = mCurrentUserinfo.getEmail();
            // A non-empty email is required, because it becomes the permanent store key. Success
            // calls onLogin directly on this background thread, unlike failures, which go through
            // the Handler.
            if ((scopeEmail != null) && (scopeEmail.length() > 0)) {
                 // put this credential into the "permanent" location
                 resaveCredential (scopeEmail, mCurrentCredential);

                // user is now logged in
                 mClientCallback.onLogin(mCurrentUserinfo, mCurrentCredential);
            } else {
                mHandler.post(new LoginFailedRunnable(new Exception("Got credential, but error retrieving user info. "), mClientCallback));
            }
        } catch (Exception e) {
            // Exceptions here are logged and reported to the callback as a failure.
            Log.e(TAG, "Error findUserInfo: "+e);
            mHandler.post(new LoginFailedRunnable(e, mClientCallback));
        }
    }


    private class GetUserInfoTask extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... params) {
            // Runs on the AsyncTask worker thread, where the blocking user-info request is
            // allowed.
            Log.d(TAG, "GetUserInfoTask onPostExecute called");
            findUserInfo();
            return null;
        }

        @Override
        protected void onPostExecute(Void result){
            Log.d(TAG, "GetUserInfoTask onPostExecute called");
        }

    }
    private class OauthTask extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... params) {
            Log.d(TAG, "OauthTask onPostExecute called");
            // The whole blocking flow, from the browser launch through the token exchange and user
            // lookup, runs here off the main thread.
            authorizeAndGetUser();
            return null;
        }

        @Override
        protected void onPostExecute(Void result){
            // Runs on the main thread after authorizeAndGetUser returns.
            Log.d(TAG, "OauthTask onPostExecute called");

            Intent showingActivity =
                    new Intent(mActivity, RemoteControlActivity.class);
            // SINGLE_TOP reuses the activity if it is already on top instead of stacking a new
            // copy over the browser's return.
            showingActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mActivity.startActivity(showingActivity);

        }

    }
    /**
     * Login callbacks.
     */
    interface AuthCallback {
        /**
         * Called once the user info has been retrieved.
         *
         * @param userinfoplus info of the logged in user
         * @param credential Credential of the logged in user
         */
        public void onLogin(final Userinfoplus userinfoplus, Credential credential);

        /**
         * If any errors occur, this will be called with a non-null exception.
         *
         * @param e Exception that occurred during the login flow.
         */
        public void onLoginFailed(final Exception e);
    }

    /**
     * Delivers errors to the callback through the handler.
     */
    private static class LoginFailedRunnable implements Runnable {

        /**
         * The callback to notify, held weakly.
         */
        private final WeakReference<AuthCallback> mCallback;

        /**
         * Reason for failure.
         */
        private final Exception mException;

        /**
         * Called when setting the error for the login callback.
         *
         * @param e Reason for login failure.
         * @param ac callback to notify
         */
        public LoginFailedRunnable(final Exception e, final AuthCallback ac) {
            mException = e;
            // If the callback is garbage-collected before the posted runnable runs, the failure is
            // only printed and nothing is delivered.
            mCallback = new WeakReference<AuthCallback>(ac);
        }

        /**
         * Prints the error and, if the callback still exists, passes the error on.
         */
        @Override
        public void run() {
            mException.printStackTrace();

            // A null result means the callback object no longer exists.
            AuthCallback callback = mCallback.get();
            if (callback != null) {
                callback.onLoginFailed(mException);
            }
        }
    }
}
