/*
 * Answers whether a given AppFeature is available. The nested CppProxy forwards hasFeature to
 * native code through a handle stored as a long. Its constructor refuses a zero handle. The handle
 * is released at most once, either by an explicit _djinni_private_destroy call or when the
 * finalizer runs.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class AppFeaturesIntf {
    public abstract boolean hasFeature(AppFeature appFeature);

    @Keep
    private static final class CppProxy extends AppFeaturesIntf {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private native void nativeDestroy(long nativeRef);

        private native boolean native_hasFeature(long nativeRef, AppFeature appFeature);

        /**
         * Throws on a zero handle, so a proxy never holds a zero nativeRef.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet(true) lets only the first caller reach nativeDestroy, whether that caller
            // is an explicit call or the finalizer on another thread; every later call returns
            // here.
            if (this.destroyed.getAndSet(true)) {
                return;
            }
            nativeDestroy(this.nativeRef);
        }

        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override // com.garmin.android.apps.virb.AppFeaturesIntf
        public boolean hasFeature(AppFeature appFeature) {
            return native_hasFeature(this.nativeRef, appFeature);
        }
    }
}
