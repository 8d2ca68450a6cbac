/*
 * Builds an AlertDialog with a title, either a message or an inflated custom layout, and up to a
 * positive and a negative button. Each piece comes from one of three places, checked in order: a
 * String setter, a resource-id setter, then the id stored in the arguments bundle by newInstance.
 * Setters and listeners are read in onCreateDialog, so they must be set before the dialog is
 * created. The fragment is retained, which keeps those fields across a configuration change, and
 * onDestroyView stops the retained dialog from being dismissed with the view.
 */
package com.garmin.android.lib.userinterface.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AlertDialogFragment extends DialogFragment
{
    // =============== CONST =================

    private final static String TITLE_KEY = "title";
    /**
     * Bundle values are string resource ids, and 0 means the element is absent.
     */
    private final static String MESSAGE_KEY = "message";
    private final static String POSITIVE_BTN_KEY = "positive_btn";
    private final static String NEGATIVE_BTN_KEY = "negative_btn";

    // =============== VARIABLES =================

    private int mCustomViewResId = 0;
    /**
     * Each element has a String field and a resource-id field. A non-null String wins over the id,
     * and an id of 0 counts as unset. These fields are never written to the bundle, so only the
     * retained instance carries them.
     */
    private String mTitle = null;
    private int mTitleResId = 0;
    private String mMessage = null;
    private int mMessageResId = 0;
    private String mPositiveButton = null;
    private int mPositiveButtonResId = 0;
    private String mNegativeButton = null;
    private int mNegativeButtonResId = 0;
    /**
     * Passed to the builder as given, including null. A listener is used only if its button also
     * gets a label.
     */
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;

    // =============== CONSTRUCTORS =================

    /*
     * Note: Default constructor is required by the Android framework
     */
    public AlertDialogFragment()
    {
        super();
    }

    /**
     * For example, newInstance(t, m, ok, cancel) stores four ids. The three-argument form omits
     * the negative key, so getInt falls back to 0 and no negative button is shown unless a setter
     * supplies one.
     */
    public static AlertDialogFragment newInstance(int titleId, int messageId, int positiveBtnId, int negativeBtnId)
    {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putInt(TITLE_KEY, titleId);
        args.putInt(MESSAGE_KEY, messageId);
        args.putInt(POSITIVE_BTN_KEY, positiveBtnId);
        args.putInt(NEGATIVE_BTN_KEY, negativeBtnId);
        fragment.setArguments(args);

        return fragment;
    }

    public static AlertDialogFragment newInstance(int titleId, int messageId, int positiveBtnId)
    {
        AlertDialogFragment fragment = new AlertDialogFragment();

        Bundle args = new Bundle();
        args.putInt(TITLE_KEY, titleId);
        args.putInt(MESSAGE_KEY, messageId);
        args.putInt(POSITIVE_BTN_KEY, positiveBtnId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * No arguments are set, so getArguments() returns null. All content must then come from
     * setters, or the dialog is empty.
     */
    public static AlertDialogFragment newInstance()
    {
        return new AlertDialogFragment();
    }

    // =============== ANDROID LIFECYCLE =================

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retention keeps the setter fields and listeners, which the bundle does not hold.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        int titleId = 0;
        int messageId = 0;
        int positiveId = 0;
        int negativeId = 0;

        // The ids stay 0 when there are no arguments.
        final Bundle args = getArguments();
        if (args != null)
        {
            titleId = args.getInt(TITLE_KEY, 0);
            messageId = args.getInt(MESSAGE_KEY, 0);
            positiveId = args.getInt(POSITIVE_BTN_KEY, 0);
            negativeId = args.getInt(NEGATIVE_BTN_KEY, 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // For example, setTitle("Hi") together with a bundle title id shows "Hi". setTitle(0)
        // alone falls through to the bundle id.
        if (mTitle != null)
        {
            builder.setTitle(mTitle);
        }
        else if (mTitleResId != 0)
        {
            builder.setTitle(mTitleResId);
        }
        else if (titleId != 0)
        {
            builder.setTitle(titleId);
        }

        // A custom layout replaces the message entirely, and every message source is ignored. It
        // is inflated with a null root, so the builder owns its placement.
        if (mCustomViewResId != 0)
        {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            builder.setView(inflater.inflate(mCustomViewResId, null));
        }
        else
        {
            if (mMessage != null)
            {
                builder.setMessage(mMessage);
            }
            else if (mMessageResId != 0)
            {
                builder.setMessage(mMessageResId);
            }
            else if (messageId != 0)
            {
                builder.setMessage(messageId);
            }
        }

        // A button appears only when one of its three label sources is set.
        if (mPositiveButton != null)
        {
            builder.setPositiveButton(mPositiveButton, mPositiveListener);
        }
        else if (mPositiveButtonResId != 0)
        {
            builder.setPositiveButton(mPositiveButtonResId, mPositiveListener);
        }
        else if (positiveId != 0)
        {
            builder.setPositiveButton(positiveId, mPositiveListener);
        }

        if (mNegativeButton != null)
        {
            builder.setNegativeButton(mNegativeButton, mNegativeListener);
        }
        else if (mNegativeButtonResId != 0)
        {
            builder.setNegativeButton(mNegativeButtonResId, mNegativeListener);
        }
        else if (negativeId != 0)
        {
            builder.setNegativeButton(negativeId, mNegativeListener);
        }

        AlertDialog dialog = builder.create();
        // Turns an unexpected null from create() into an immediate error instead of a later crash.
        if (dialog == null)
        {
            throw new IllegalArgumentException("Could not create alert dialog");
        }

        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // This runs after the dialog's views exist. With a custom layout the lookup can return
        // null, which fails instanceof and is skipped.
        final View messageView = getDialog().findViewById(android.R.id.message);
        if (messageView instanceof TextView)
        {
            ((TextView) messageView).setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void onDestroyView()
    {
        // Keep the retained dialog from being dismissed along with the view
        if ((getDialog() != null) && getRetainInstance())
        {
            getDialog().setDismissMessage(null);
        }

        super.onDestroyView();
    }

    // =============== SHOW =================

    public void show(FragmentManager fragmentManager, String tag, boolean allowStateLoss) {
        // The tag allows a later lookup by tag. A plain commit throws IllegalStateException once
        // the host state is saved. Pass true to allowStateLoss when the call may come after that
        // point, accepting that the transaction can be lost.
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    // =============== PUBLIC INTERFACE =================

    public void setNegativeListener(DialogInterface.OnClickListener listener)
    {
        mNegativeListener = listener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener)
    {
        mPositiveListener = listener;
    }

    public void setCustomView(int viewId)
    {
        // A non-zero layout id takes precedence over every message source in onCreateDialog.
        mCustomViewResId = viewId;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public void setTitle(int stringId)
    {
        // Passing 0 clears this override, so the string setter or the bundle id applies.
        mTitleResId = stringId;
    }

    public void setMessage(String message)
    {
        mMessage = message;
    }

    public void setMessage(int stringId)
    {
        mMessageResId = stringId;
    }

    public void setPositiveButton(String positiveButton)
    {
        mPositiveButton = positiveButton;
    }

    public void setPositiveButton(int stringId)
    {
        mPositiveButtonResId = stringId;
    }

    public void setNegativeButton(String negativeButton)
    {
        mNegativeButton = negativeButton;
    }

    public void setNegativeButton(int stringId)
    {
        mNegativeButtonResId = stringId;
    }
}
