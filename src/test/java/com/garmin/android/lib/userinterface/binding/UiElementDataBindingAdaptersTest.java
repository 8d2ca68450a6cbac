/*
 * Binds the userinterface view models onto real Android views and checks what each adapter sets.
 * Text buttons, icon-and-text buttons, button lists, text inputs, check-box toggles and image
 * views are covered. Each test builds a view and passes it with a model to a static method of
 * UiElementDataBindingAdapters, then reads the view back. setUp gives BaseContext the application
 * before any binding. The models share one text style and one set of colours. A later binding on
 * the same view replaces what an earlier one set.
 */
package com.garmin.android.lib.userinterface.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.ButtonType;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.IconTextImageLocation;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.TextInputType;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.TextWeight;
import com.garmin.android.lib.userinterface.ToggleButton;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;
import com.garmin.android.lib.userinterface.ViewColors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data binding adapters that copy the view models' button, text input and toggle
 * states onto Android views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiElementDataBindingAdaptersTest {
    private static final Color WHITE = new Color(1f, 1f, 1f, 1f);
    private static final Color GREY = new Color(0.5f, 0.5f, 0.5f, 1f);
    private static final Color BLUE = new Color(0f, 0f, 1f, 1f);
    /**
     * Colours are RGBA floats from 0 to 1; this set is shared by every button and style, and its
     * second colour, blue, is the one a flat button shows when pressed.
     */
    private static final ViewColors COLORS = new ViewColors(WHITE, BLUE, GREY);
    /**
     * Bold 14-point text aligned left; the binding turns the alignment into gravity.
     */
    private static final TextStyle LEFT_BOLD = new TextStyle(TextWeight.BOLD, 14f, COLORS, TextAlignment.LEFT);

    private Context mContext;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        BaseContext.setContext(mContext);
    }

    /**
     * Builds a text button from its title, type and state flags; every other argument is fixed or
     * left null or zero.
     */
    private static TextButton textButton(String title, ButtonType type, boolean visible, boolean enabled) {
        return new TextButton(visible, enabled, title, type, LEFT_BOLD, COLORS, null, 0f, null);
    }

    @Test
    public void buttonsTakeTitleStateAndTheirTypesLook() {
        // Needed to turn the 20 dp padding into pixels; the adapter's value is truncated to an
        // int.
        float density = mContext.getResources().getDisplayMetrics().density;
        Button raised = new Button(mContext);
        raised.setLayoutParams(new LinearLayout.LayoutParams(100, 40));
        UiElementDataBindingAdapters.setTextButton(raised, textButton("Save", ButtonType.RAISEDPUSH, true, false));
        assertEquals("Save", raised.getText().toString());
        assertFalse(raised.isEnabled());
        assertEquals(View.VISIBLE, raised.getVisibility());
        // A raised button is padded 20 dp on every side.
        assertEquals((int) (density * 20), raised.getPaddingTop());
        // The style's LEFT alignment becomes left gravity, centred vertically.
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL, raised.getGravity());

        Button flat = new Button(mContext);
        UiElementDataBindingAdapters.setTextButton(flat, textButton("Skip", ButtonType.FLATSYSTEM, false, true));
        // A hidden button leaves the layout; a flat one shows its state through its text colour.
        assertEquals(View.GONE, flat.getVisibility());
        // The states of a pressed, enabled button, used to read the colour a flat button shows
        // then.
        int[] pressed = {android.R.attr.state_pressed, android.R.attr.state_enabled};
        // 0xFF0000FF is BLUE packed as opaque ARGB.
        assertEquals(0xFF0000FF, flat.getTextColors().getColorForState(pressed, 0));

        // The icon of an icon-and-text button sits on the side its location names.
        Button iconText = new Button(mContext);
        UiElementDataBindingAdapters.setIconTextButton(iconText, new IconTextButton(true, true, "Crop", LEFT_BOLD,
                "tutorial_window", null, null, IconTextImageLocation.TOP, null, null, 0f, null));
        // getCompoundDrawables returns left, top, right and bottom in that order, so a TOP icon
        // fills index 1 only.
        Drawable[] drawables = iconText.getCompoundDrawables();
        assertNull(drawables[0]);
        assertNotNull(drawables[1]);
        assertNull(drawables[2]);
        assertNull(drawables[3]);
    }

    @Test
    public void buttonListInflatesOneButtonPerEntryAndReportsItsIndex() {
        // Records each parameter the command receives, in click order.
        final List<Integer> clicked = new ArrayList<>();
        VMInt32CommandIntf command = new VMInt32CommandIntf() {
            @Override
            public void execute(int aParam) {
                clicked.add(aParam);
            }
        };
        LinearLayout layout = new LinearLayout(mContext);
        // A stale child that binding must remove.
        layout.addView(new View(mContext));
        ArrayList<TextButton> buttons = new ArrayList<>(Arrays.asList(
                textButton("Off", ButtonType.FLATSYSTEM, true, true),
                textButton("On", ButtonType.FLATSYSTEM, true, true)));
        UiElementDataBindingAdapters.setIconButtonList(layout, buttons, command);

        // Old children go; the buttons share the width equally.
        assertEquals(2, layout.getChildCount());
        // The weight sum equals the number of buttons, one weight each.
        assertEquals(2f, layout.getWeightSum(), 0f);
        assertEquals("On", ((Button) layout.getChildAt(1)).getText().toString());
        // Clicking in reverse order shows that each button reports its own index, not a count of
        // clicks.
        layout.getChildAt(1).performClick();
        layout.getChildAt(0).performClick();
        assertEquals(Arrays.asList(1, 0), clicked);
    }

    @Test
    public void textInputPicksTheKeyboardAndKeepsTypedTextWithoutPrefill() {
        EditText editText = new EditText(mContext);
        // Text typed before binding, which an empty prefill must not overwrite.
        editText.setText("typed");
        // The email model has an empty prefill and the hint Address.
        TextInput email = new TextInput(true, true, TextInputType.EMAIL, "Address", "", 1, null, BLUE);
        UiElementDataBindingAdapters.setTextInput(editText, email);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, editText.getInputType());
        assertEquals("typed", editText.getText().toString());
        assertEquals("Address", editText.getHint().toString());

        TextInput phone = new TextInput(true, false, TextInputType.PHONE, null, "555", 1, WHITE, BLUE);
        // Binding a second model to the same view replaces the input type and, since the prefill
        // is not empty, the text; this model also leaves the field disabled.
        UiElementDataBindingAdapters.setTextInput(editText, phone);
        assertEquals(InputType.TYPE_CLASS_PHONE, editText.getInputType());
        assertEquals("555", editText.getText().toString());
        assertFalse(editText.isEnabled());
    }

    @Test
    public void checkBoxToggleIsCentredAndImageWithoutStateIsHidden() {
        AppCompatCheckBox checkBox = new AppCompatCheckBox(mContext);
        UiElementDataBindingAdapters.setToggleButton(checkBox,
                new ToggleButton(true, true, true, "Audio", LEFT_BOLD, BLUE, GREY, GREY));
        assertTrue(checkBox.isChecked());
        assertEquals("Audio", checkBox.getText().toString());
        // The check box text is centred whatever alignment the style asks for.
        assertEquals(Gravity.CENTER, checkBox.getGravity());

        ImageView imageView = new ImageView(mContext);
        // The model names a drawable resource, which the binding loads into the visible view.
        UiElementDataBindingAdapters.setImageView(imageView, new com.garmin.android.lib.userinterface.ImageView(true, "tutorial_window"));
        assertEquals(View.VISIBLE, imageView.getVisibility());
        assertNotNull(imageView.getDrawable());
        // The cast picks the overload taking the view model, so null arrives as a missing model,
        // which hides the view and clears its drawable.
        UiElementDataBindingAdapters.setImageView(imageView, (com.garmin.android.lib.userinterface.ImageView) null);
        assertEquals(View.GONE, imageView.getVisibility());
        assertNull(imageView.getDrawable());
    }
}
