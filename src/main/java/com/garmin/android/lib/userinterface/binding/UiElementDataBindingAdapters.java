/*
 * Static adapters copy the state of view-model objects (buttons, toggles, sliders, labels, text
 * inputs, progress bars, web views, images and plain views) onto the matching Android widgets.
 * Most adapters do nothing when either the widget or the model is null. Shared private helpers do
 * the common work: setTextViewStylingElements applies text color, typeface, gravity and size;
 * setMargins and setPadding grow, but never shrink, a view's existing margins and padding;
 * getStateList builds the tint lists used by the toggles. Every dp-to-pixel conversion goes
 * through screenDensity. The list adapters clear their LinearLayout and rebuild it by inflating
 * one child per model item and passing it to the single-item adapter.
 */
package com.garmin.android.lib.userinterface.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.TextViewCompat;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.ButtonType;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconTextImageLocation;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.Shadow;
import com.garmin.android.lib.userinterface.Slider;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.ViewColors;
import com.garmin.android.lib.userinterface.helper.ButtonHelper;
import com.garmin.android.lib.userinterface.helper.ColorHelper;
import com.garmin.android.lib.userinterface.helper.DrawableHelper;
import com.garmin.android.lib.userinterface.helper.ImageViewHelper;
import com.garmin.android.lib.userinterface.widget.SilentDatabindingSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

public class UiElementDataBindingAdapters {
    private static final String TAG = UiElementDataBindingAdapters.class.getSimpleName();

    /**
     * Fixed resolution for SeekBar progress, so a fractional slider value maps onto 10000 integer
     * steps; for example 0.4567 becomes progress 4567.
     */
    private static final int SEEKBAR_MAX = 10000;
    /**
     * Lower bound, in sp, for uniform autosizing in setTextViewStylingElements.
     */
    private static final int MIN_TEXT_SIZE = 1;
    /**
     * Autosize step, in sp, so every whole sp size between the minimum and the style's size can be
     * chosen.
     */
    private static final int STEP_GRANULARITY = 1;
    /**
     * Typefaces are created once when the class loads and are then shared by every TextView that
     * asks for the LIGHT or MEDIUM weight.
     */
    private static final Typeface LIGHT_TYPEFACE = Typeface.create("sans-serif-light", Typeface.NORMAL);
    private static final Typeface MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    /**
     * Sets the values of the button
     * @param button - the button view
     * @param buttonObject - the button object
     */
    public static void setTextButton(Button button, com.garmin.android.lib.userinterface.TextButton buttonObject) {
        // A null view or model leaves the button untouched rather than hiding it.
        if (button != null && buttonObject != null) {
            // now lets set the TextView styling elements
            setTextViewStylingElements(button, buttonObject.getButtonTextStyle());

            // if flat button - set color
            if(buttonObject.getType() == ButtonType.FLATSYSTEM) {
                // Only flat buttons get a state-dependent text color from the model; other types
                // keep the color set by the styling call just above.
                button.setTextColor(ButtonHelper.getColorStateList(buttonObject));
            } else if(buttonObject.getType() == ButtonType.RAISEDPUSH) {
                // Raised buttons get 20dp of padding, for example (int)(2.625 * 20) = 52 px.
                // Horizontal padding keeps any larger existing value, but vertical padding is
                // always overwritten.
                int padding = (int) (screenDensity() * 20);
                button.setPadding(Math.max(button.getPaddingLeft(), padding), padding, Math.max(button.getPaddingRight(), padding), padding);
            }

            // set margins for button
            setMargins(button, buttonObject.getButtonShadow());

            // set button background
            button.setBackground(ButtonHelper.getBackgroundDrawable(buttonObject));

            // Caps are switched off so the title shows exactly as the model supplies it.
            button.setAllCaps(false);
            button.setText(buttonObject.getTitle());
            // GONE rather than INVISIBLE, so a hidden button also gives up its space in the
            // layout.
            button.setVisibility(buttonObject.getIsVisible() ? View.VISIBLE : View.GONE);
            button.setEnabled(buttonObject.getIsEnabled());
        }
    }

    /**
     * Sets the values of the button
     * @param button - the button view
     * @param buttonObject - the button object
     */
    public static void setIconTextButton(Button button, com.garmin.android.lib.userinterface.IconTextButton buttonObject) {
        if (button != null && buttonObject != null) {
            // The text is set before the styling, so any text-dependent sizing done later in the
            // styling step already sees the final text.
            button.setAllCaps(false);
            button.setText(buttonObject.getText());
            // now lets set the TextView styling elements
            setTextViewStylingElements(button, buttonObject.getButtonTextStyle());

            // set margins for button
            setMargins(button, buttonObject.getButtonShadow());
            // set padding for button
            setPadding(button, buttonObject.getBorderColor(), buttonObject.getBorderWidth());

            // set button background
            if (buttonObject.getButtonShadow() != null) {
                // Background choice goes in order: a shadow or a visible border uses the helper's
                // drawable, otherwise the enabled-dependent background color is used, otherwise a
                // fill whose ARGB components are all zero.
                button.setBackground(ButtonHelper.getBackgroundDrawable(buttonObject));
            } else if (buttonObject.getBorderColor() != null && buttonObject.getBorderWidth() > 0) {
                button.setBackground(ButtonHelper.getBackgroundDrawable(buttonObject));
            } else if (buttonObject.getBackgroundColors() != null) {
                // Picks the normal or the disabled color from the model's own enabled flag, not
                // from the view's state, so the color only changes when the adapter runs again.
                int color = ColorHelper.convertColorToInt(buttonObject.getIsEnabled() ? buttonObject.getBackgroundColors().getNormalColor() :
                        buttonObject.getBackgroundColors().getDisabledColor());
                button.setBackgroundColor(color);
            } else {
                // Reached when the model has no shadow, no border and no background colors, so a
                // previously bound background is replaced.
                button.setBackgroundColor(ColorHelper.convertARGBFloatsToColor(0.0f,0.0f,0.0f,0.0f));
            }

            // set left, top, right and bottom drawable icons
            button.setCompoundDrawablesWithIntrinsicBounds(buttonObject.getIconLocation() == IconTextImageLocation.LEFT ?
                            ButtonHelper.getResourceStateListDrawable(buttonObject) : null,
                    buttonObject.getIconLocation() == IconTextImageLocation.TOP ?
                            ButtonHelper.getResourceStateListDrawable(buttonObject) : null,
                    buttonObject.getIconLocation() == IconTextImageLocation.RIGHT ?
                            ButtonHelper.getResourceStateListDrawable(buttonObject) : null,
                    buttonObject.getIconLocation() == IconTextImageLocation.BOTTOM ?
                            ButtonHelper.getResourceStateListDrawable(buttonObject) : null);

            button.setVisibility(buttonObject.getIsVisible() ? View.VISIBLE : View.GONE);
            button.setEnabled(buttonObject.getIsEnabled());
        }
    }

    /**
     * Sets the values of the button
     * @param button - the button view
     * @param buttonObject - the button object
     */
    public static void setIconButton(ImageButton button, com.garmin.android.lib.userinterface.IconButton buttonObject) {
        // Same null guard as the text buttons; a null model leaves the ImageButton as it was.
        if (button != null && buttonObject != null) {
            // set margins for button
            setMargins(button, buttonObject.getButtonShadow());

            // The icon comes from a state-list drawable, so pressed and disabled looks follow the
            // view's state without rebinding.
            button.setImageDrawable(ButtonHelper.getResourceStateListDrawable(buttonObject));

            if (buttonObject.getBackgroundColors() != null) {
                int color = ColorHelper.convertColorToInt(buttonObject.getIsEnabled() ? buttonObject.getBackgroundColors().getNormalColor() :
                        buttonObject.getBackgroundColors().getDisabledColor());
                button.setBackgroundColor(color);
            } else {
                button.setBackgroundColor(ColorHelper.convertARGBFloatsToColor(0.0f,0.0f,0.0f,0.0f));
            }

            button.setVisibility(buttonObject.getIsVisible() ? View.VISIBLE : View.GONE);
            button.setEnabled(buttonObject.getIsEnabled());
        }
    }

    /**
     * Builds a three-entry tint list. ColorStateList uses the first entry whose states match, so a
     * disabled view always gets disabledColor, even when checked. An enabled and checked view gets
     * onColor, and the empty state set matches everything else, giving offColor.
     */
    private static ColorStateList getStateList(com.garmin.android.lib.userinterface.Color disabledColor,
                                               com.garmin.android.lib.userinterface.Color onColor,
                                               com.garmin.android.lib.userinterface.Color offColor) {
        return new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},
                        new int[]{android.R.attr.state_checked}, // enabled
                        new int[]{} // enabled
                },
                new int[] {
                        ColorHelper.convertColorToInt(disabledColor),
                        ColorHelper.convertColorToInt(onColor),
                        ColorHelper.convertColorToInt(offColor)
                }
        );
    }

    private static void setMargins(View view, Shadow shadow) {
        // The cast assumes the parent gives MarginLayoutParams; a view whose params are of another
        // type would throw here.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Without a shadow, or before the view has layout params, margins are left alone.
        if(shadow != null && marginLayoutParams != null) {
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = 0;

            // The shadow's offset sets the margin on the side it falls toward. For example,
            // offsetX 2.5 at density 3 gives right = (int)7.5 = 7 px, while offsetX -2 gives left
            // = |(int)-6| = 6 px.
            if(shadow.getOffsetX() > 0.0f) {
                right = Math.abs(((int) (shadow.getOffsetX() * screenDensity())));
            } else if(shadow.getOffsetX() < 0.0f) {
                left = Math.abs(((int) (shadow.getOffsetX() * screenDensity())));
            }

            if(shadow.getOffsetY() > 0.0f) {
                bottom = Math.abs(((int) (shadow.getOffsetY() * screenDensity())));
            } else if(shadow.getOffsetY() < 0.0f) {
                top = Math.abs(((int) (shadow.getOffsetY() * screenDensity())));
            }

            // Each side keeps the larger of its current margin and the shadow margin, so repeated
            // binding never shrinks margins set in XML.
            marginLayoutParams.setMargins(Math.max(marginLayoutParams.leftMargin, left),
                    Math.max(marginLayoutParams.topMargin, top),
                    Math.max(marginLayoutParams.rightMargin, right),
                    Math.max(marginLayoutParams.bottomMargin, bottom));

            // Setting the params again is what makes the parent apply the changed margins.
            view.setLayoutParams(marginLayoutParams);
        }
    }

    private static void setPadding(View view, com.garmin.android.lib.userinterface.Color borderColor, float borderWidth) {
        // Padding is only enlarged when a visible border exists; otherwise the current padding
        // stays.
        if(borderColor != null && borderWidth > 0.0f) {
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();

            // The padding is the border width plus 4dp vertically and 7dp horizontally. For
            // example, borderWidth 1.5 at density 2 gives 3 px, so paddingY is 3 + 8 = 11 and
            // paddingX is 3 + 14 = 17.
            int padding = Math.abs(((int) (borderWidth * screenDensity())));
            int paddingY  = padding + Math.abs(((int)(4 * screenDensity())));
            int paddingX =  padding + Math.abs(((int)(7 * screenDensity())));

            // As with margins, each side keeps the larger value, so padding only grows across
            // rebinds.
            view.setPadding(Math.max(paddingLeft,paddingX),
                    Math.max(paddingTop,paddingY),
                    Math.max(paddingRight, paddingX),
                    Math.max(paddingBottom, paddingY));
        }
    }

    /**
     * Sets the values of the toggle switch
     * @param toggleButton - the switch view
     * @param toggleButtonObject - the toggle button object
     */
    public static void setToggleButton(Switch toggleButton, com.garmin.android.lib.userinterface.ToggleButton toggleButtonObject) {
        // The enabled state is applied before the tint so the disabled entry of the thumb tint
        // list matches at once.
        if (toggleButton != null && toggleButtonObject != null) {
            toggleButton.setEnabled(toggleButtonObject.getIsEnabled());
            toggleButton.setVisibility(toggleButtonObject.getIsVisible() ? View.VISIBLE : View.GONE);

            // A plain setChecked notifies any checked-change listener, so a listener that writes
            // back to the model runs on every bind that changes the state.
            toggleButton.setChecked(toggleButtonObject.getIsOn());
            toggleButton.setThumbTintList(getStateList(toggleButtonObject.getDisabledColor(),
                    toggleButtonObject.getOnColor(),
                    toggleButtonObject.getOffColor()));

            // Styling must come after the tint here, because it resets the text color but not the
            // thumb tint.
            setTextViewStylingElements(toggleButton, toggleButtonObject.getTextStyling());

            toggleButton.setText(toggleButtonObject.getText());
        }
    }

    /**
     * Sets the values of the custom toggle switch
     * @param toggleButton - the switch view
     * @param toggleButtonObject - the toggle button object
     */
    public static void setToggleButton(SilentDatabindingSwitch toggleButton, com.garmin.android.lib.userinterface.ToggleButton toggleButtonObject) {
        // the checked state is set silently, without notifying listeners
        if (toggleButton != null && toggleButtonObject != null) {
            // Same order as the plain Switch adapter; only the checked call and the track tint
            // differ.
            toggleButton.setEnabled(toggleButtonObject.getIsEnabled());
            toggleButton.setVisibility(toggleButtonObject.getIsVisible() ? View.VISIBLE : View.GONE);

            toggleButton.setCheckedSilent(toggleButtonObject.getIsOn());
            toggleButton.setThumbTintList(getStateList(toggleButtonObject.getDisabledColor(),
                    toggleButtonObject.getOnColor(),
                    toggleButtonObject.getOffColor()));

            // The text must be set after styling so the autosize configuration in the helper
            // applies to it.
            setTextViewStylingElements(toggleButton, toggleButtonObject.getTextStyling());

            // tint the track with the disabled color in every state
            toggleButton.setTrackTintList(getStateList(toggleButtonObject.getDisabledColor(),
                    toggleButtonObject.getDisabledColor(),
                    toggleButtonObject.getDisabledColor()));

            toggleButton.setText(toggleButtonObject.getText());
        }
    }

    /**
     * Sets the values of the radio button
     * @param toggleButton - the radio button view
     * @param toggleButtonObject - the toggle button object
     */
    public static void setToggleButton(RadioButton toggleButton, com.garmin.android.lib.userinterface.ToggleButton toggleButtonObject) {
        // For radio buttons the three-state list tints the button circle itself.
        if (toggleButton != null && toggleButtonObject != null) {
            toggleButton.setEnabled(toggleButtonObject.getIsEnabled());
            toggleButton.setVisibility(toggleButtonObject.getIsVisible() ? View.VISIBLE : View.GONE);

            // The checked state is set before the tint; the tint list resolves against whatever
            // state the view ends up in.
            toggleButton.setChecked(toggleButtonObject.getIsOn());
            toggleButton.setButtonTintList(getStateList(toggleButtonObject.getDisabledColor(),
                    toggleButtonObject.getOnColor(),
                    toggleButtonObject.getOffColor()));

            setTextViewStylingElements(toggleButton, toggleButtonObject.getTextStyling());
            toggleButton.setText(toggleButtonObject.getText());
        }
    }

    /**
     * Sets the values of the toggle button
     * @param toggleButton - the toggle button
     * @param toggleButtonObject - the toggle button object
     */
    public static void setToggleButton(android.widget.ToggleButton toggleButton, com.garmin.android.lib.userinterface.ToggleButton toggleButtonObject) {
        // For the framework ToggleButton the tint goes on the background, since it has no separate
        // thumb.
        if (toggleButton != null && toggleButtonObject != null) {
            toggleButton.setEnabled(toggleButtonObject.getIsEnabled());
            toggleButton.setVisibility(toggleButtonObject.getIsVisible() ? View.VISIBLE : View.GONE);

            toggleButton.setChecked(toggleButtonObject.getIsOn());
            // The whole background is tinted on, off or disabled according to getStateList's
            // order.
            toggleButton.setBackgroundTintList(getStateList(toggleButtonObject.getDisabledColor(),
                    toggleButtonObject.getOnColor(),
                    toggleButtonObject.getOffColor()));

            setTextViewStylingElements(toggleButton, toggleButtonObject.getTextStyling());

            toggleButton.setText(toggleButtonObject.getText());
        }
    }

    /**
     * Sets the values of the toggle check box
     * @param toggleButton - the check box view
     * @param toggleButtonObject - the toggle button object
     */
    public static void setToggleButton(AppCompatCheckBox toggleButton, com.garmin.android.lib.userinterface.ToggleButton toggleButtonObject) {
        // The check box uses its own two-state tint list, which has no disabled entry, so a
        // disabled box keeps its on or off color.
        if (toggleButton != null && toggleButtonObject != null) {
            toggleButton.setEnabled(toggleButtonObject.getIsEnabled());
            toggleButton.setVisibility(toggleButtonObject.getIsVisible() ? View.VISIBLE : View.GONE);

            ColorStateList switchTintColor = new ColorStateList(
                    new int[][] {
                            new int[]{-android.R.attr.state_checked}, // states
                            new int[]{android.R.attr.state_checked}  // states
                    },
                    new int[] {
                        ColorHelper.convertColorToInt(toggleButtonObject.getOffColor()),
                        ColorHelper.convertColorToInt(toggleButtonObject.getOnColor())
                    }
            );

            // CompoundButtonCompat is used so the tint also reaches the AppCompat check box on
            // older platform levels.
            CompoundButtonCompat.setButtonTintList(toggleButton, switchTintColor);

            // The model's text style must be non-null; it is copied with its alignment forced to
            // CENTER, so the model's own alignment is ignored for check boxes.
            TextStyle textFormat = toggleButtonObject.getTextStyling();
            TextStyle centeredTextFormat = new TextStyle(textFormat.getWeight(), textFormat.getSize(), textFormat.getTextColors(), TextAlignment.CENTER);
            setTextViewStylingElements(toggleButton, centeredTextFormat);

            toggleButton.setText(toggleButtonObject.getText());
            // Clearing the box first means that when getIsOn is true the view always passes
            // through unchecked and back to checked; if the box was already checked,
            // checked-change listeners are notified twice.
            toggleButton.setChecked(false);
            toggleButton.setChecked(toggleButtonObject.getIsOn());
        }
    }

    /**
     * Sets the values of the slider
     * @param seekbar - the seekbar view
     * @param slider - the slider object
     */
    public static void setSlider(SeekBar seekbar, Slider slider) {
        if (seekbar != null && slider != null) {
            // The view tag marks the thumb and track as already styled, so they are set only on
            // the first bind of each SeekBar. Later changes to the knob resource or track color
            // are not applied, and any other code's tag on the view would also skip this block.
            if(seekbar.getTag() == null) {
                if (slider.getKnobResource() != null && !slider.getKnobResource().isEmpty()) {
                    // Uses the highlighted knob for the pressed look and the normal knob for other
                    // states; an empty or null knob resource keeps the platform thumb.
                    Drawable drawableCentral = DrawableHelper.getStateListDrawable(slider.getHighlightedKnobResouce(), null, slider.getKnobResource());
                    seekbar.setThumb(drawableCentral);
                }

                if(slider.getLeftTrackColor() != null) {
                    // SRC_IN replaces the progress drawable's colors with the left-track color
                    // while keeping its shape.
                    seekbar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(ColorHelper.convertColorToInt(slider.getLeftTrackColor()), PorterDuff.Mode.SRC_IN));
                }

                seekbar.setTag(true);
            }

            seekbar.setEnabled(slider.getIsEnabled());
            seekbar.setVisibility(slider.getIsVisible() ? View.VISIBLE : View.GONE);
            // The max is set before the progress so the progress is measured against 10000. For
            // example, a value of 0.5 gives progress 5000; ProgressBar clamps anything outside
            // 0..max.
            seekbar.setMax(SEEKBAR_MAX);
            seekbar.setProgress((int) (slider.getValue() * SEEKBAR_MAX));
        }
    }

    /**
     * Sets the image based on the image type
     * @param imageView - the image view
     * @param image - the image object
     */
    public static void setImageView(ImageView imageView, com.garmin.android.lib.userinterface.ImageView image) {
        // A null model hides the view and drops its drawable instead of leaving a stale image; a
        // non-null model with a hidden flag still sets its drawable.
        if(imageView != null && image != null) {
            imageView.setVisibility(image.getIsVisible() ? View.VISIBLE : View.GONE);
            imageView.setImageDrawable(ImageViewHelper.getDrawable(image));
        } else if (imageView != null) {
            imageView.setVisibility(View.GONE);
            imageView.setImageDrawable(null);
        }
    }

    /**
     * Sets the image based on the imagePath
     * @param imageView - the image view
     * @param imagePath - the image path
     */
    public static void setImageView(ImageView imageView, String imagePath) {
        // The view must be non-null whenever a path is given. Picasso loads the file
        // asynchronously, and a null or empty path leaves the current image in place.
        if(imagePath != null && !imagePath.isEmpty()) {
            Picasso.with(imageView.getContext()).load(new File(imagePath)).into(imageView);
        }
    }

    /**
     * Sets the thumbnail image based on the imagePath
     * @param imageView - the image view
     * @param imagePath - the image path
     */
    public static void setThumbnailImageView(ImageView imageView, String imagePath) {
        // Thumbnails are decoded as RGB_565, two bytes per pixel with no alpha, and fit() scales
        // them to the view's bounds. Picasso defers the load until the view has been measured.
        if (imagePath != null && !imagePath.isEmpty()) {
            RequestCreator imageRequest = Picasso.with(imageView.getContext()).load(new File(imagePath));
            imageRequest.config(Bitmap.Config.RGB_565);
            imageRequest.fit();
            imageRequest.into(imageView);
        }
    }

    /**
     * Sets the values of the label
     * @param textView - the textView view
     * @param label - the label object
     */
    public static void setLabel(TextView textView, com.garmin.android.lib.userinterface.Label label) {
        // Both arguments must be non-null, and the label's style must be non-null for the styling
        // helper.
        if (textView != null && label != null) {
            textView.setVisibility(label.getIsVisible() ? View.VISIBLE : View.GONE);

            // now lets set the TextView styling elements
            setTextViewStylingElements(textView, label.getStyle());
                    
            // The plain text is set after styling so autosizing applies to it.
            textView.setText(label.getText());
        }
    }

    /**
     * Sets the values of the label
     * @param textView - the textView view
     * @param label - the label object
     */
    public static void setHtmlLabel(TextView textView, com.garmin.android.lib.userinterface.HtmlLabel label) {
        if (textView != null && label != null) {
            // now lets set the TextView styling elements
            setTextViewStylingElements(textView, label.getStyle());

            textView.setVisibility(label.getIsVisible() ? View.VISIBLE : View.GONE);
            // The single-argument Html.fromHtml is used, so the label's markup becomes styled
            // spans in the TextView.
            textView.setText(Html.fromHtml(label.getText()));
        }
    }

    /**
     * Sets the values of the text input
     * @param editText - the edit text view
     * @param input - the text input
     */
    public static void setTextInput(EditText editText, com.garmin.android.lib.userinterface.TextInput input) {
        if (editText != null && input != null) {
            editText.setVisibility(input.getIsVisible() ? View.VISIBLE : View.GONE);

            // setEnabled is only called on a real change, so an unchanged binding does not refresh
            // the field.
            if(editText.isEnabled() != input.getIsEnabled()) {
                editText.setEnabled(input.getIsEnabled());
            }

            // Inside a TextInputLayout the hint belongs to the layout, which draws it as a
            // floating label; a hint on the inner EditText would be shown separately.
            if(editText.getParent() instanceof TextInputLayout){
                ((TextInputLayout)editText.getParent()).setHint(input.getHintText());
            } else {
                editText.setHint(input.getHintText());
            }

            editText.setMaxLines(input.getMaxLines());

            // Any input type not handled below stays plain text.
            int inputType = InputType.TYPE_CLASS_TEXT;
            switch(input.getType()) {
                case EMAIL:
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case PASSWORD:
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    break;
                case PHONE:
                    inputType = InputType.TYPE_CLASS_PHONE;
                    break;
                case MULTILINETEXT:
                    // Multi-line text also capitalizes the first letter of each sentence.
                    inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                    break;
            }

            // The type is applied only when it differs, so rebinding with the same type leaves the
            // field's current configuration untouched.
            if(editText.getInputType() != inputType) {
                editText.setInputType(inputType);
            }

            Color textColor = input.getTextColor();
            // A null text color keeps the field's current color.
            if(textColor != null) {
                editText.setTextColor(ColorHelper.convertColorToInt(textColor));
            }

            // The control color tints the underline background in every state.
            editText.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.convertColorToInt(input.getControlColor())));

            // Only a non-empty prefilled value replaces the text, so an empty one never clears
            // what the user has typed.
            if(input.getPrefilledValue() != null && !input.getPrefilledValue().isEmpty()) {
                editText.setText(input.getPrefilledValue());
            }

            // For a field without a TextInputLayout parent, this sets the hint again only when it
            // is non-empty.
            if(!(editText.getParent() instanceof TextInputLayout) && input.getHintText() != null && !input.getHintText().isEmpty()) {
                editText.setHint(input.getHintText());
            }
        }
    }

    /**
     * Sets the values of the progress bar
     * @param progressBar - the progress bar view
     * @param progressBarObject - the progress bar object
     */
    public static void setProgressBar(ProgressBar progressBar, com.garmin.android.lib.userinterface.ProgressBar progressBarObject) {
        // A null model hides the bar; a null bar is ignored.
        if (progressBarObject == null && progressBar != null) {
            progressBar.setVisibility(View.GONE);
        } else if (progressBar != null && progressBarObject != null) {
            if (progressBarObject.getIsIndeterminant()) {
                // Indeterminate bars are recolored with a MULTIPLY color filter on the spinner
                // drawable, so the drawable's own shading is kept.
                progressBar.getIndeterminateDrawable().setColorFilter(
                        ColorHelper.convertColorToInt(progressBarObject.getControlColor()),
                        PorterDuff.Mode.MULTIPLY);
            } else {
                // One tint list is shared by the primary and secondary progress so both tracks
                // show the control color.
                ColorStateList colorStateList = ColorStateList.valueOf(ColorHelper.convertColorToInt(progressBarObject.getControlColor()));

                progressBar.setProgressTintList(colorStateList);
                progressBar.setSecondaryProgressTintList(colorStateList);
                // The value is scaled to the bar's own max. For example, 0.25 with max 100 gives
                // progress 25; the fraction is truncated, not rounded.
                progressBar.setProgress((int)(progressBarObject.getValue() * progressBar.getMax()));
            }

            progressBar.setVisibility(progressBarObject.getIsVisible() ? View.VISIBLE : View.GONE);

            progressBar.setEnabled(progressBarObject.getIsEnabled());
            // The mode flag is set after the drawing setup; both branches above tune only the
            // drawable for the mode chosen here.
            progressBar.setIndeterminate(progressBarObject.getIsIndeterminant());
        }
    }

    /**
     * Sets the values of the web view
     * @param webview - the webview view
     * @param webviewObject - the webview object
     */
    public static void setWebView(WebView webview, com.garmin.android.lib.userinterface.WebView webviewObject) {
        if (webview != null && webviewObject != null) {
            webview.setVisibility(webviewObject.getIsVisible() ? View.VISIBLE : View.GONE);

            // The model's URL must be non-null; an empty URL keeps whatever page was loaded
            // before.
            String url = webviewObject.getUrl();
            if (!url.isEmpty()) {
                // A plain WebViewClient makes links open inside this WebView instead of being
                // handed to another app.
                webview.setWebViewClient(new WebViewClient());
                webview.loadUrl(url);
            }
        }
    }

    /**
     * Sets the values of the custom view
     * @param view - the custom view
     * @param viewobject - the view object
     */
    public static void setView(View view, com.garmin.android.lib.userinterface.View viewobject) {
        if (view != null && viewobject != null) {
            view.setVisibility(viewobject.getIsVisible() ? View.VISIBLE : View.GONE);

            // Margins are grown from the shadow first, so the shadow has room outside the view's
            // own bounds.
            setMargins(view, viewobject.getViewShadow());

            if(viewobject.getViewShadow() != null) {
                // With a shadow, the background becomes a layer list built from the background
                // color and the shadow.
                view.setBackground(DrawableHelper.getLayerListDrawableWithShadow(viewobject.getBackgroundColor(), viewobject.getViewShadow()));

                // Turning off child clipping on the parent lets this view draw outside its own
                // bounds within the parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).setClipChildren(false);
                }
            } else {
                // Without a shadow, a solid color replaces any earlier shadow background.
                view.setBackgroundColor(ColorHelper.convertColorToInt(viewobject.getBackgroundColor()));
            }
        }
    }

    /**
     * Sets the Icons on the layout
     * @param layout - The layout to hold the icons
     * @param imageViewArrayList - the array of icons to be set on the layout
     */
    public static void setIcons(LinearLayout layout, ArrayList<com.garmin.android.lib.userinterface.ImageView> imageViewArrayList) {
        if(layout != null && imageViewArrayList != null) {
            // Existing children are removed first, so each bind rebuilds the icon row from the
            // list; an empty list leaves an empty row.
            layout.removeAllViews();
            // Inflation uses the application context from BaseContext rather than the layout's own
            // context.
            Context context = BaseContext.getContext().getApplicationContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            for(com.garmin.android.lib.userinterface.ImageView singleImage: imageViewArrayList) {
                // Inflating with a null parent skips the root layout params from the XML, so
                // addView gives each icon the layout's default params.
                ImageView imageView = (ImageView) layoutInflater.inflate(R.layout.icon_item, null);
                if(imageView != null) {
                    // Each item goes through the single-image adapter, so a hidden or null entry
                    // becomes a GONE view that still holds a place in the children.
                    setImageView(imageView,singleImage);
                    layout.addView(imageView);
                }
            }
        }
    }

    /**
     * Sets the buttons on the layout
     * @param layout - The layout to hold the buttons
     * @param textButtonArrayList - the array of buttons to be set on the layout
     * @param clickCommand - the click command representing on click event
     */
    public static void setIconButtonList(LinearLayout layout, ArrayList<com.garmin.android.lib.userinterface.TextButton> textButtonArrayList, VMInt32CommandIntf clickCommand) {
        // All three arguments are required; without a click command the row is not rebuilt at all.
        if(layout != null && textButtonArrayList != null && clickCommand != null) {
            layout.removeAllViews();
            Context context = BaseContext.getContext().getApplicationContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // The weight sum equals the button count, and each button has zero width and weight 1,
            // so the buttons share the row equally; three buttons each get a third.
            layout.setWeightSum(textButtonArrayList.size());
            // One params object is shared by every button in the row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1);

            for(int i = 0; i < textButtonArrayList.size(); i++) {
                // Inflating against the layout without attaching lets the XML's layout attributes
                // resolve, and those params are then replaced by the shared weighted ones.
                Button button = (Button) layoutInflater.inflate(R.layout.icon_text_button_item, layout, false);
                if(button != null) {
                    setTextButton(button, textButtonArrayList.get(i));
                    // The click command receives the button's list index i, so a click on the
                    // third button sends 2.
                    CommandBindingAdapters.setOnClickIntCommand(button, clickCommand, i);
                    button.setLayoutParams(params);
                    layout.addView(button);
                }
            }
        }
    }

    /**
     * Both the view and the style must be non-null, and so must the style's colors. Each call
     * overwrites color, gravity and size, but the typeface only for the weights handled below.
     */
    private static void setTextViewStylingElements(TextView textView, com.garmin.android.lib.userinterface.TextStyle textStyle) {
        // Text color
        ViewColors viewColor = textStyle.getTextColors();
        // Builds a state-dependent text color from the highlighted, disabled and normal colors of
        // the style.
        textView.setTextColor(DrawableHelper.getColorStateList(viewColor.getHighlightedColor(), viewColor.getDisabledColor(), viewColor.getNormalColor()));

        // Font
        switch (textStyle.getWeight()) {
            case BOLD:
                // BOLD and ITALIC keep the current font family and change only its style. LIGHT
                // and MEDIUM replace the family with the shared typefaces. Any other weight leaves
                // the typeface unchanged, so a view rebound from BOLD stays bold.
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                break;
            case LIGHT:
                textView.setTypeface(LIGHT_TYPEFACE);
                break;
            case ITALIC:
                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                break;
            case MEDIUM:
                textView.setTypeface(MEDIUM);
                break;
        }

        // Gravity of text view
        int grav = Gravity.LEFT;
        // Any alignment other than CENTER or RIGHT falls back to LEFT.
        switch (textStyle.getAlignment()) {
            case CENTER:
                grav = Gravity.CENTER;
                break;
            case RIGHT:
                grav = Gravity.RIGHT;
                break;
        }

        if (textView instanceof Button) {
            // Buttons also get vertical centering; Gravity.CENTER already includes it, so only
            // LEFT and RIGHT change.
            textView.setGravity(grav | Gravity.CENTER_VERTICAL);
        } else {
            textView.setGravity(grav);
        }

        // If no autosize, set size as textstyle size
        if ( TextViewCompat.getAutoSizeTextType(textView) ==  TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
            // A view set up for uniform autosizing keeps it, with the style's size, cast to int,
            // as the upper bound. For example, size 16.7 lets the text shrink from 16sp down to
            // 1sp in 1sp steps.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, MIN_TEXT_SIZE, (int) textStyle.getSize(), STEP_GRANULARITY, TypedValue.COMPLEX_UNIT_SP);
        } else {
            float textSize = textStyle.getSize();
            // Other views get the style's size as a fixed size in sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /**
     * Returns the display's scale factor from dp to px, for example 1.0 at 160 dpi and 2.0 at 320
     * dpi; every dp conversion in this class multiplies by it.
     */
    public static float screenDensity() {
        return BaseContext.getContext().getApplicationContext().getResources().getDisplayMetrics().density;
    }
}
