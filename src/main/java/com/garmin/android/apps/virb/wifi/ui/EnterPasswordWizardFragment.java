/*
 * Drives the wizard page where the user types a WiFi password, keeping an EnterPasswordPage model
 * and its views in step. onCreateView binds the views, takes the model from getPage, registers
 * itself as the model's listener and wires the inputs. Text edits push the trimmed password into
 * the model, Done or Enter asks the model to advance, the checkbox toggles masking, and a
 * bracketed part of the NFC hint becomes a link. The model calls back through ssidChanged to
 * refresh the same views.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.model.EnterPasswordPage;
import com.garmin.android.lib.wizard.ui.WizardPageFragmentBase;

/**
 * Wizard page where the user enters their WiFi password.
 */
public class EnterPasswordWizardFragment extends WizardPageFragmentBase
        implements EnterPasswordPage.Listener {

    private static final String TAG = EnterPasswordWizardFragment.class.getSimpleName();

    private EnterPasswordPage mModel;

    @InjectView(R.id.enter_password_text)
    TextView mInstructionsTextView;

    @InjectView(R.id.tap_nfc_to_acquire_password)
    TextView mTapNfc;

    @InjectView(R.id.password)
    EditText mPasswordEditText;

    @InjectView(R.id.showPasswordCheckBox)
    CheckBox mShowPasswordCheckBox;

    @InjectView(R.id.turn_on_nfc)
    TextView mTurnOnNfc;

    /**
     * Creates a new instance of this fragment.
     * 
     * @param key Wizard key associated with this page
     * 
     * @return A new instance of this fragment
     */
    public static Fragment newInstance(final String key) {
        // The key is kept in the fragment arguments under "key", which the platform restores when
        // it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("key", key);

        Fragment fragment = new EnterPasswordWizardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.wizard_enter_password, container, false);

        ButterKnife.inject(this, view);

        // The page bound to this fragment must be an EnterPasswordPage, or this cast throws.
        mModel = (EnterPasswordPage) getPage();
        mModel.setListener(this);

        if (mModel.getSsid() != null) {
            mInstructionsTextView.setText(getContext().getString(R.string.enter_password, mModel.getSsid()));
        }

        mTapNfc.setVisibility(mModel.showTapNfc() ? View.VISIBLE : View.GONE);
        mTurnOnNfc.setVisibility(mModel.showTurnOnNfc() ? View.VISIBLE : View.GONE);

        mPasswordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every keystroke, so the model always holds the current text minus
                // leading and trailing whitespace.
                mModel.setPassword(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // no-op
            }
        });

        mPasswordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either a hardware Enter key event or the keyboard's Done action advances the
                // page. Returning false leaves the event unconsumed, so the default editor
                // handling still runs.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    mModel.onNextButtonPressed();
                }
                return false;
            }
        });

        mShowPasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The selection is saved before the transformation is swapped and restored after
                // it, so toggling visibility leaves the caret where the user put it.
                int selectionStart = mPasswordEditText.getSelectionStart();
                int selectionEnd = mPasswordEditText.getSelectionEnd();
                // Checked shows the text plainly through a null transformation; unchecked masks it
                // again with a fresh password transformation.
                if (checked) {
                    mPasswordEditText.setTransformationMethod(null);
                }
                else {
                    mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
                }
                mPasswordEditText.setSelection(selectionStart, selectionEnd);
            }
        });

        SpannableStringBuilder sb = new SpannableStringBuilder(mTurnOnNfc.getText());

        // Brackets in the hint mark the clickable part and are removed. The closing bracket is
        // searched only after the opening one is deleted, so its index already fits the shortened
        // text. For "ab[cd]e", "[" is at 2, leaving "abcd]e"; "]" is then at 4, leaving "abcde";
        // the span covers 2 to 4, which is "cd".
        int clickableStartIndex = sb.toString().indexOf("[");

        if (clickableStartIndex != -1) {
            sb.delete(clickableStartIndex, clickableStartIndex + 1);
        }

        int clickableStopIndex = sb.toString().indexOf("]");

        if (clickableStopIndex != -1) {
            sb.delete(clickableStopIndex, clickableStopIndex + 1);
        }

        // If either bracket is absent, any single bracket found is still removed and the whole
        // text becomes the link.
        if (clickableStartIndex == -1 || clickableStopIndex == -1) {
            clickableStartIndex = 0;
            clickableStopIndex = sb.length();
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View widget) {
                mModel.turnOnNfc();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link styling of the span but drops the underline.
                ds.setUnderlineText(false);
            }
        };

        sb.setSpan(clickableSpan, clickableStartIndex, clickableStopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTurnOnNfc.setText(sb);
        // Without the link movement method the span would not receive taps.
        mTurnOnNfc.setMovementMethod(LinkMovementMethod.getInstance());

        return view;
    }

    @Override
    public void onDestroyView() {
        // The listener is cleared before the views are reset, so a late ssidChanged cannot reach
        // null views.
        mModel.setListener(null);
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void ssidChanged() {
        if (mModel.getSsid() != null) {
            mInstructionsTextView.setText(getContext().getString(R.string.enter_password, mModel.getSsid()));
        }

        mTapNfc.setVisibility(mModel.showTapNfc() ? View.VISIBLE : View.GONE);
        mTurnOnNfc.setVisibility(mModel.showTurnOnNfc() ? View.VISIBLE : View.GONE);

        // After the instructions and NFC hints are refreshed, focus moves to the password field
        // and the keyboard is requested with SHOW_IMPLICIT.
        mPasswordEditText.requestFocus();

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mPasswordEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onPageHidden() {
        View view = getView();
        // There is nothing to do once the view is gone; otherwise the keyboard is closed through
        // the view's window token.
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
