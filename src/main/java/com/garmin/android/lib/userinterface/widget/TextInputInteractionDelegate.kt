/*
 * Forwards text updates to a callback held by weak reference, so the delegate never keeps that
 * callback alive.
 */
package com.garmin.android.lib.userinterface.widget

import com.garmin.android.lib.userinterface.TextInputInteractionDelegateIntf

import java.lang.ref.WeakReference

class TextInputInteractionDelegate(
        aCallbackIntf: CallbackIntf
)
    : TextInputInteractionDelegateIntf()
{
    interface CallbackIntf {
        fun updateTextValue(aNewValue: String?, aExtra: String?)
    }

    private val mCallbackIntf: WeakReference<CallbackIntf?> = WeakReference(aCallbackIntf)

    override fun updateTextValue(aNewValue: String, aExtra: String?) {
        // Updates are dropped once the callback has been garbage collected.
        mCallbackIntf.get()?.updateTextValue(aNewValue, aExtra)
    }
}
