/*
 * Adds an editable text field to a wrapped alert dialog. The edit text holder is built once, at
 * construction, and each makeView call moves its edit text into the message area after the base
 * view is built.
 */
package com.garmin.android.lib.userinterface.widget

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.garmin.android.lib.userinterface.AlertDialog
import com.garmin.android.lib.userinterface.TextInput
import com.garmin.android.lib.userinterface.TextInputInteractionIntf

/**
 * Wrapper over the android's AlertDialog that hold the binding to communicate
 * with the viewmodels.
 */
class AlertDialogTextEditWrapper(
        aTag: String,
        aAlertDialog: AlertDialog,
        aTextInput: TextInput,
        mInteractor: TextInputInteractionIntf?,
        aCallbackIntf: AlertDialogWrapper.CallbackIntf
) :
    AlertDialogWrapper(aTag, aAlertDialog, aCallbackIntf)
{
    private val mEditTextHolder: AdaptiveEditTextHolder
    private var mInteractor: TextInputInteractionIntf? = mInteractor

    init {
        // The interactor must be non-null here, or construction throws.
        mEditTextHolder = AdaptiveEditTextHolder(
                aTag,
                mInteractor!!,
                aTextInput
        )
    }

    override fun makeView()
    {
        super.makeView()

        // Show the message parent.
        mMessageParent!!.visibility = View.VISIBLE
        mMessageParent!!.orientation = LinearLayout.VERTICAL
        (mEditTextHolder.editText?.parent as? ViewGroup)?.removeView(mEditTextHolder.editText)
        mMessageParent!!.addView(mEditTextHolder.editText)
    }

    companion object
    {
        val TAG: String = AlertDialogTextEditWrapper ::class.java.name
    }
}
