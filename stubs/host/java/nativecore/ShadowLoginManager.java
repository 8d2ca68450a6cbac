package nativecore;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.FacebookGraph;

/**
 * Stands in for Facebook's sign-in dialog behind com.facebook.login.LoginManager (a sign-in
 * service): logging in signs in the user the run names at the Graph API stand-in
 * (standin.FacebookGraph) with the asked permissions; the user's profile is read from the Graph API
 * and the token is set through the SDK's own calls, which tell the access token trackers; the
 * callback last registered then hears of the success, as the dialog's result would tell it.
 */
@Implements(className = "com.facebook.login.LoginManager", isInAndroidSdk = false)
public class ShadowLoginManager {
    private static final long TOKEN_LIFE_MS = 60L * 24 * 60 * 60 * 1000;
    private FacebookCallback<LoginResult> mCallback;

    @Implementation
    protected void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    /** The sign-in finishes on the main thread after the call, as the dialog's result would; once signed in, a second call does nothing. */
    @Implementation
    protected void logInWithPublishPermissions(Fragment fragment, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AccessToken.isCurrentAccessTokenActive()) return;
            String token = FacebookGraph.signIn();
            JSONObject user = GraphRequest.newMeRequest(token(token, "me", permissions), null).executeAndWait().getJSONObject();
            Profile.setCurrentProfile(new Profile(user.optString("id"), user.optString("first_name"), null, null,
                    user.optString("name"), null));
            AccessToken signedIn = token(token, user.optString("id"), permissions);
            AccessToken.setCurrentAccessToken(signedIn);
            if (mCallback != null) mCallback.onSuccess(new LoginResult(signedIn, new HashSet<>(permissions), new HashSet<>()));
        });
    }

    private static AccessToken token(String token, String userId, Collection<String> permissions) {
        Date expires = new Date(System.currentTimeMillis() + TOKEN_LIFE_MS);
        return new AccessToken(token, FacebookSdk.getApplicationId(), userId, permissions, new ArrayList<String>(),
                new ArrayList<String>(), AccessTokenSource.WEB_VIEW, expires, new Date(), expires);
    }
}
