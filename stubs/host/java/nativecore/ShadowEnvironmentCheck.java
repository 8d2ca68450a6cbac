package nativecore;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native environment check of EnvironmentCheck (a licence check; it stays in
 * force): a() reports an emulator from the build's device fields (the host counts as one), b()
 * reads the app's real ApplicationInfo flags, c() compares the package's signatures with the
 * authentic release keys, which this stand-in does not hold, so no signature is ever found
 * authentic.
 */
@Implements(className = "com.garmin.android.lib.base.environment.EnvironmentCheck", isInAndroidSdk = false)
public class ShadowEnvironmentCheck {
    /** The authentic release signatures: none is held here, and none is made. */
    private static final Signature[] AUTHENTIC = new Signature[0];

    @Implementation
    protected static boolean a(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || hardware.equals("robolectric");
    }

    @Implementation
    protected static int b(Context context) {
        return context.getApplicationInfo().flags;
    }

    @Implementation
    protected static boolean c(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return false;
            }
            for (Signature signature : info.signatures) {
                if (!isAuthentic(signature)) {
                    return false;
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isAuthentic(Signature signature) {
        for (Signature authentic : AUTHENTIC) {
            if (authentic.equals(signature)) {
                return true;
            }
        }
        return false;
    }
}
