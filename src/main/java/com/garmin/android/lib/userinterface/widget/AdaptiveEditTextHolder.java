/*
 * Builds a dialog's EditText on first request and connects it to a text-input interactor in both
 * directions. Each constructor registers a delegate that holds this holder as its callback. The
 * text watcher forwards every edit to the interactor, and the editor-action listener forwards the
 * keyboard's Done action. Text pushed back through updateTextValue is written with the watcher
 * detached, so it is not reported back as an edit. getEditText must run before updateTextValue,
 * because the field stays null until then.
 */
package com.garmin.android.lib.userinterface.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputInteractionIntf;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

/**
 * Helper for managing an EditText in an AlertDialog.
 */
public class AdaptiveEditTextHolder implements TextInputInteractionDelegate.CallbackIntf {

    /**
     * Line counts at or below this keep the single-line input setup; anything above makes the
     * field multi-line.
     */
    private static final int DEFAULT_LINE_COUNT = 1;
    /**
     * Character budget per line; the length cap is maxLine times this, so 3 lines allow 90
     * characters.
     */
    private static final int MAX_CHARACTERS_PER_LINE = 30;

    @NonNull
    private final String mTag;
    @NonNull
    private TextInputInteractionDelegate mDelegate = new TextInputInteractionDelegate(this);
    @NonNull
    private final AdaptiveTextWatcher mAdaptiveTextWatcher = new AdaptiveTextWatcher();
    @NonNull
    private final DoneOnEditorActionListener mDoneListener = new DoneOnEditorActionListener();
    @Nullable
    private final TextInput mTextInput;

    /**
     * Only the second constructor sets this; when it is null, the line count comes from the
     * binding or the layout.
     */
    @Nullable
    private final Integer mMaxLines;
    // Optional hint text shown while the field is empty.
    @Nullable
    private final String mHintText;
    // While most of the text inputs begin with an empty field and a hint text, there are use cases
    // where a value needs to be pre-filled. This optional value can be used to prefill the edit text.
    @Nullable
    private final String mPrefilledValueText;
    /**
     * Receives each text change, the Done press and the clearDelegate call.
     */
    @Nullable
    private TextInputInteractionIntf mInteractor;
    /**
     * Null until getEditText first runs; after that the same instance is reused.
     */
    @Nullable
    private EditText mEditText;

    /**
     * TextInput variant: max lines, hint and prefill stay null, so only the TextInput binding
     * configures the field.
     */
    public AdaptiveEditTextHolder(@NonNull final String aTag,
        @NonNull final TextInputInteractionIntf anInteractor, @NonNull final TextInput aTextInput) {
        mTag = aTag;
        mTextInput = aTextInput;
        mMaxLines = null;
        mHintText = null;
        mPrefilledValueText = null;

        anInteractor.registerDelegate(mDelegate);
        mInteractor = anInteractor;
    }

    /**
     * Explicit variant: a null TextInput is passed to the binding, and the three optional values
     * are applied after it.
     */
    public AdaptiveEditTextHolder(@NonNull final String aTag,
        @NonNull final TextInputInteractionIntf anInteractor, @Nullable final Integer aMaxLines,
        @Nullable final String aHintText, @Nullable final String aPrefillTextValue) {

        mTag = aTag;
        mMaxLines = aMaxLines;
        mHintText = aHintText;
        mPrefilledValueText = aPrefillTextValue;
        mTextInput = null;

        anInteractor.registerDelegate(mDelegate);
        mInteractor = anInteractor;
    }

    @Nullable
    public EditText getEditText() {
        // Inflates only once and caches the result, so listeners are never attached twice.
        if (mEditText == null) {
            mEditText = (EditText) LayoutInflater.from(BaseContext.getContext().getApplicationContext())
                .inflate(R.layout.adaptive_text_edit, null);
            // Runs before the optional overrides, so max lines, hint and prefill set below take
            // effect after the binding.
            UiElementDataBindingAdapters.setTextInput(mEditText, mTextInput);
            if (mMaxLines != null) {
                mEditText.setMaxLines(mMaxLines);
            }
            if (mHintText != null) {
                mEditText.setHint(mHintText);
            }
            // The prefill is set before the watcher is attached, so it is not reported to the
            // interactor as a change.
            if (mPrefilledValueText != null) {
                mEditText.setText(mPrefilledValueText);
            }
            if (mEditText != null) {
                mEditText.setOnEditorActionListener(mDoneListener);
                mEditText.addTextChangedListener(mAdaptiveTextWatcher);
                mEditText.setSelectAllOnFocus(true);

                // Reads back the effective max lines, whether it came from mMaxLines, the binding
                // or the layout.
                final int maxLine = mEditText.getMaxLines();
                // With maxLine 3 the field shows 3 lines, caps input at 90 characters and adds the
                // multi-line flag; with 1, no length filter is set here.
                if (maxLine > DEFAULT_LINE_COUNT) {
                    mEditText.setSingleLine(false);
                    mEditText.setLines(maxLine);
                    mEditText.setMaxLines(maxLine);

                    final InputFilter[] filter = new InputFilter[1];
                    filter[0] = new InputFilter.LengthFilter(maxLine * MAX_CHARACTERS_PER_LINE);
                    // setFilters replaces the whole filter array with this single length filter.
                    mEditText.setFilters(filter);
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                } else {
                    // Uses the same class, variation and capitalization as the multi-line branch,
                    // without the multi-line flag.
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                }
                mEditText.requestFocus();
            }
        }

        return mEditText;
    }

    /**
     * The watcher is removed around setText so the pushed value does not echo back through
     * textChanged, and the cursor is moved to the end. The error is set only for non-empty text,
     * so null or empty leaves any earlier error showing.
     */
    @Override
    public void updateTextValue(@NonNull final String aNewText, @Nullable final String aErrorText) {
        mEditText.removeTextChangedListener(mAdaptiveTextWatcher);
        mEditText.setText(aNewText);
        mEditText.setSelection(mEditText.getText().length());
        mEditText.addTextChangedListener(mAdaptiveTextWatcher);

        if (aErrorText != null && !aErrorText.isEmpty()) {
            mEditText.setError(aErrorText);
        }
    }

    /**
     * Text watcher for notifying the interactor as changes happen to the text field
     */
    class AdaptiveTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(final CharSequence aTextCharSequence, final int aStartInt, final int aBeforeInt,
            final int aCountInt) {
        }

        @Override
        public void onTextChanged(final CharSequence aCharSequence, final int aStartInt, final int aBeforeInt,
            final int aCountInt) {
        }

        @Override
        public void afterTextChanged(final Editable anEditable) {
            // Sends the full current text after every user edit.
            if (anEditable != null) {
                mInteractor.textChanged(anEditable.toString());
            }
        }
    }

    /**
     * Class to listen for the soft keyboard offering the user the ability to press done on it
     */
    class DoneOnEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(final TextView aTextView, final int anActionId, final KeyEvent aKeyEvent) {

            // Only Done is consumed. clearDelegate runs after donePressed, and any other action
            // returns false so default handling continues.
            if (anActionId == EditorInfo.IME_ACTION_DONE) {
                mInteractor.donePressed();
                mInteractor.clearDelegate();
                return true;
            } else {
                return false;
            }
        }
    }
}
