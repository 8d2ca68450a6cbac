package com.garmin.android.lib.userinterface.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.garmin.android.lib.base.string.Resource
import com.garmin.android.lib.userinterface.R

/**
 * A simple [DialogFragment] subclass.
 * Use the [LoadingFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class LoadingFragment : DialogFragment() {

    private val MESSAGE_KEY = "messageKey"

    // TODO: Avoid this if you can (use viewmodel and observe if different).
    var mMessage: String = ""

    /**
     * Not saved with the instance state, so it is null after recreation until setListener is
     * called again.
     */
    private var mListener: LoadingFragmentListener? = null

    override fun onCreateView(aInflater: LayoutInflater, container: ViewGroup?, aSavedInstanceState: Bundle?): View
    {
        val view = aInflater.inflate(R.layout.loading_screen, container)
        val dismiss = view.findViewById<Button>(R.id.loadingDismiss)!!
        val message = view.findViewById<TextView>(R.id.loadingMessage)!!

        dismiss.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                onCancelClicked()
            }
        })

        // TODO: Avoid this mMessage state by using viewmodel properly.
        if (aSavedInstanceState != null)
        {
            // Restores the message saved in onSaveInstanceState; an empty string is used if the
            // key is absent.
            mMessage = aSavedInstanceState.getString(MESSAGE_KEY, "");
        }

        message.text = mMessage
        dismiss.text = Resource.getStringResource(context, "Common_cancel")
        return view
    }

    override fun onStart()
    {
        super.onStart()

        // Back press and outside touches cannot dismiss it, so the dismiss button is the only way
        // to notify the listener.
        this.isCancelable = false

        val params = dialog!!.window?.attributes
        // The window's dim is turned off and replaced by the semi-transparent black background
        // below.
        params?.dimAmount = 0f
        dialog!!.window?.attributes = params

        val colorDrawable = ColorDrawable(Color.BLACK)
        // Alpha runs 0–255, so 70 gives roughly 27% opaque black.
        colorDrawable.alpha = 70
        dialog!!.window?.setBackgroundDrawable(colorDrawable)
        // Fills the screen so the overlay covers the whole activity.
        dialog!!.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    fun onCancelClicked() {
        // The cancel button reports through onDialogPositiveClick and does not dismiss the dialog
        // itself.
        mListener?.onDialogPositiveClick()
    }

    override fun onSaveInstanceState(aOutState: Bundle) {
        // Pairs with the restore in onCreateView.
        aOutState.putString(MESSAGE_KEY, mMessage)
        super.onSaveInstanceState(aOutState)
    }

    fun setListener(aListener: LoadingFragmentListener)
    {
        mListener = aListener
    }

    interface LoadingFragmentListener {
        fun onDialogPositiveClick()
    }

    companion object {
        var TAG: String = LoadingFragment::class.java.name

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment LoadingFragment.
         */
        fun newInstance(): LoadingFragment {
            val fragment = LoadingFragment()
            return fragment
        }

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param aMessage The message to show in the loading bar's
         * Text View.
         * @return A new instance of fragment LoadingFragment.
         */
        fun newInstance(aMessage: String): LoadingFragment {
            val fragment = LoadingFragment()
            // The message is kept in a field rather than fragment arguments, so after recreation
            // it comes back only through onSaveInstanceState.
            fragment.mMessage = aMessage
            return fragment
        }
    }
}
