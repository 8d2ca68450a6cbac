/*
 * Builds and shows an AlertDialog whose title, message and buttons each come from three sources,
 * checked in order: a string set by a setter, then a resource id set by a setter, then a resource
 * id stored in the arguments by a newInstance factory. A custom layout set with setCustomView
 * takes the message's place. All sources are read only in onCreateDialog, so setters must be
 * called before the dialog is created. The fragment is retained across configuration changes,
 * which keeps the setter values and listeners that live only in fields, and onDestroyView stops
 * that retained dialog from being dismissed as its view is torn down.
 */
package com.garmin.android.apps.virb.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * AlertDialogFragment is a wrapper around {@link android.app.AlertDialog}
 * that provides a simple interface and can be placed inline.
 */
public class AlertDialogFragment extends DialogFragment {

    //
    // Attributes for creation
    //
    private static final String TITLE_KEY = "title";
    /**
     * Argument bundle keys; a stored 0, or an absent key, means that part is left out.
     */
    private static final String MESSAGE_KEY = "message";
    private static final String POSITIVE_BTN_KEY = "positive_btn";
    private static final String NEGATIVE_BTN_KEY = "negative_btn";

    /**
     * May be null; a button with a label is still added without a listener.
     */
    private DialogInterface.OnClickListener mPositiveListener;
    private DialogInterface.OnClickListener mNegativeListener;

    /**
     * 0 means no custom view, so the message is used instead.
     */
    private int mCustomViewResId = 0;
    private String mTitle = null;
    private int mTitleResId = 0;

    private String mMessage = null;
    private int mMessageResId = 0;

    private String mPositiveButton = null;
    private int mPositiveButtonResId = 0;

    private String mNegativeButton = null;
    private int mNegativeButtonResId = 0;

    public static AlertDialogFragment newInstance() {
        return new AlertDialogFragment();
    }

    /**
     * @param title pass in 0 if you don't want a title.
     * @param message required.
     * @param positiveButton required.
     * @param negativeButton pass in 0 if you only want a positive button.
     */
    public static AlertDialogFragment newInstance(int title,
                                                  int message,
                                                  int positiveButton,
                                                  int negativeButton) {
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TITLE_KEY, title);
        args.putInt(MESSAGE_KEY, message);
        args.putInt(POSITIVE_BTN_KEY, positiveButton);
        args.putInt(NEGATIVE_BTN_KEY, negativeButton);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Convenience method with positive button
     */
    public static AlertDialogFragment newInstance(int title, int message, int positiveButton) {
        // Leaves out the negative key, so onCreateDialog reads 0 and shows only a positive button.
        AlertDialogFragment frag = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TITLE_KEY, title);
        args.putInt(MESSAGE_KEY, message);
        args.putInt(POSITIVE_BTN_KEY, positiveButton);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the string and listener fields, which are not saved in the
        // arguments, when the activity is recreated for a configuration change.
        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        int title = 0;
        int message = 0;
        int positiveButton = 0;
        int negativeButton = 0;

        Bundle dlgArgs = getArguments();
        if (dlgArgs != null) {
            title = dlgArgs.getInt(TITLE_KEY, 0);
            message = dlgArgs.getInt(MESSAGE_KEY, 0);
            positiveButton = dlgArgs.getInt(POSITIVE_BTN_KEY, 0);
            negativeButton = dlgArgs.getInt(NEGATIVE_BTN_KEY, 0);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Title precedence is mTitle, then mTitleResId, then the argument. For example,
        // setTitle("Delete") plus an argument title shows "Delete". With none set, the dialog has
        // no title.
        if (mTitle != null) {
            builder.setTitle(mTitle);
        } else if (mTitleResId != 0) {
            builder.setTitle(mTitleResId);
        } else if (title != 0) {
            builder.setTitle(title);
        }

        // A custom view replaces the message entirely; a message set in any form is then ignored.
        if (mCustomViewResId != 0) {
            builder.setView(getActivity().getLayoutInflater().inflate(mCustomViewResId, null));
        } else {
            if (mMessage != null) {
                builder.setMessage(mMessage);
            } else if (mMessageResId != 0) {
                builder.setMessage(mMessageResId);
            } else if (message != 0) {
                builder.setMessage(message);
            }
        }

        // Buttons follow the same precedence as the title; a button is omitted when none of its
        // three sources is set.
        if (mPositiveButton != null) {
            builder.setPositiveButton(mPositiveButton, mPositiveListener);
        } else if (mPositiveButtonResId != 0) {
            builder.setPositiveButton(mPositiveButtonResId, mPositiveListener);
        } else if (positiveButton != 0) {
            builder.setPositiveButton(positiveButton, mPositiveListener);
        }

        if (mNegativeButton != null) {
            builder.setNegativeButton(mNegativeButton, mNegativeListener);
        } else if (mNegativeButtonResId != 0) {
            builder.setNegativeButton(mNegativeButtonResId, mNegativeListener);
        } else if (negativeButton != 0) {
            builder.setNegativeButton(negativeButton, mNegativeListener);
        }

        AlertDialog dlg = builder.create();
        // Failure raises an exception here rather than handing null back to the fragment.
        if(dlg == null) {
            throw new IllegalArgumentException("Could not create alert dialog");
        }
        return dlg;
    }

    @Override
    public void onStart() {
        super.onStart();
        // android.R.id.message is the TextView the builder uses for the message. With a custom
        // view and no message it is not found, and centring is skipped.
        View v = getDialog().findViewById(android.R.id.message);
        if ((v != null) && (v instanceof TextView)) {
            TextView message = ((TextView)v);
            message.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Workaround for a known Android issue with retained dialog fragments.
     */
    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the dialog from reporting a dismissal when its view
        // is torn down during a configuration change, so the retained fragment is not removed.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * It is safe to call this method from the onResume() method of an activity.
     *
     * @param manager
     * @param tag
     * @param allowStateLoss
     */
    public void show(FragmentManager manager, String tag, boolean allowStateLoss) {
        // Adds the fragment under tag in its own transaction. commit throws IllegalStateException
        // after the activity has saved its state. Passing allowStateLoss true avoids that, but the
        // addition may be lost if that saved state is later restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        if (allowStateLoss) {
            ft.commitAllowingStateLoss();
        } else {
            ft.commit();
        }
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        mNegativeListener = listener;
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        mPositiveListener = listener;
    }

    /**
     * Setters only store values, so none of them changes a dialog that already exists. A non-null
     * string value wins over the matching resource id setter.
     */
    public void setCustomView(int resId) {
        mCustomViewResId = resId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitle(int titleResId) {
        mTitleResId = titleResId;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setMessage(int messageResId) {
        mMessageResId = messageResId;
    }

    public void setPositiveButton(String positiveButton) {
        mPositiveButton = positiveButton;
    }

    public void setPositiveButton(int positiveButtonResId) {
        mPositiveButtonResId = positiveButtonResId;
    }

    public void setNegativeButton(String negativeButton) {
        mNegativeButton = negativeButton;
    }

    public void setNegativeButton(int negativeButtonResId) {
        mNegativeButtonResId = negativeButtonResId;
    }
}
