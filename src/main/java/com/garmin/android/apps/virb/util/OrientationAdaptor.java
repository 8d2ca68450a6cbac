/*
 * Bridges orientation sensor callbacks to a native OrientationEventHandlerIntf. The constructor
 * starts listening at once and sends the current orientation. Each later event recomputes the
 * orientation with OrientationUtils and forwards it. Calls are dropped once the weakly held
 * context has been collected.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;
import android.view.OrientationEventListener;

import com.garmin.android.lib.userinterface.DeviceOrientation;
import com.garmin.android.lib.userinterface.OrientationEventHandlerIntf;
import com.garmin.android.lib.video.OrientationUtils;

import java.lang.ref.WeakReference;

public class OrientationAdaptor extends OrientationEventListener {
    
    private static final String TAG = "OrientationAdaptor";
    private static final boolean DEBUG = false;
    
    private WeakReference<Context> mContext;
    private OrientationEventHandlerIntf mOrientationEventHandler;

    public OrientationAdaptor(Context context) {
        super(context);
        // Handler and context must both be set before the notify call below, since it skips
        // sending if either is null.
        mOrientationEventHandler = OrientationEventHandlerIntf.create();
        mContext = new WeakReference<Context>( context );
        this.enable();
        notifyOrientationChanged( OrientationUtils.getCurrentOrientation( context ));
    }

    public OrientationEventHandlerIntf getNativeOrientationEventHandler() {
        return mOrientationEventHandler;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The raw degree value is ignored; the orientation is derived from the context instead.
        Context context = mContext.get();
        if (mOrientationEventHandler != null && context != null) {
            DeviceOrientation currentOrientation = OrientationUtils.getCurrentOrientation( context );
            
            mOrientationEventHandler.OrientationChanged( currentOrientation );
        }
    }

    private void notifyOrientationChanged( DeviceOrientation orientation ) {
        Context context = mContext.get();
        if (mOrientationEventHandler != null && context != null) {
            mOrientationEventHandler.OrientationChanged( orientation );
        }
    }

}
