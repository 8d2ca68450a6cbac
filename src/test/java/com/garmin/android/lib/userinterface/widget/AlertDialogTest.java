/*
 * Checks the dialog paths of the user interface library. AlertDialogHelper builds an appcompat
 * dialog from an AlertDialog model, AlertDialogWrapper turns the same model into a custom view and
 * button containers, and AdaptiveDialogFragment shows a dialog registered in an
 * AdaptiveDialogInteractor. The wrapper also refuses two actions of one type. Every model comes
 * from the shared label, action and dialog helpers, which all use one text style. setUp hands
 * BaseContext the fresh application before each test.
 */
package com.garmin.android.lib.userinterface.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.userinterface.AlertDialog;
import com.garmin.android.lib.userinterface.AlertDialogAction;
import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.AlertDialogActionType;
import com.garmin.android.lib.userinterface.ButtonType;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.TextAlignment;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextStyle;
import com.garmin.android.lib.userinterface.TextWeight;
import com.garmin.android.lib.userinterface.ViewColors;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractor;
import com.garmin.android.lib.userinterface.helper.AlertDialogHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Dialogs: the platform dialog and the adaptive dialog (with the wrapper of a view model's alert or
 * an interactor's contents) show the title, messages and buttons, and a press reports which action
 * was chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlertDialogTest {
    private static final Color BLACK = new Color(0f, 0f, 0f, 1f);
    /**
     * A single style and color set is reused for every label and button, so the tests depend only
     * on texts and action types.
     */
    private static final TextStyle STYLE = new TextStyle(TextWeight.REGULAR, 14f, new ViewColors(BLACK, BLACK, BLACK), TextAlignment.LEFT);

    @Before
    public void setUp() {
        // Runs before each test, so the library's static context is always the current test's
        // application rather than a previous one.
        BaseContext.setContext(RuntimeEnvironment.getApplication());
    }

    private static Label label(String text) {
        return new Label(true, text, STYLE);
    }

    /**
     * Wraps a FLATSYSTEM TextButton with the given title into an action of the given type; the
     * remaining button arguments are null or 0.
     */
    private static AlertDialogAction action(String title, AlertDialogActionType type) {
        return new AlertDialogAction(new TextButton(true, true, title, ButtonType.FLATSYSTEM, STYLE,
                new ViewColors(BLACK, BLACK, BLACK), null, 0f, null), type);
    }

    /**
     * Every dialog carries the same two messages, false for the third argument and null for the
     * last, so the tests vary only the title and the actions.
     */
    private static AlertDialog dialog(Label title, AlertDialogAction... actions) {
        return new AlertDialog(title, new ArrayList<>(Arrays.asList(label("Delete 3 clips?"), label("This cannot be undone."))),
                false, new ArrayList<>(Arrays.asList(actions)), null);
    }

    @Test
    public void platformDialogReportsTheIndexOfTheChosenAction() {
        // Collects every reported index, so the assertion checks both the value and that exactly
        // one press was reported.
        final List<Integer> selected = new ArrayList<>();
        AlertDialogActionObserverIntf observer = new AlertDialogActionObserverIntf() {
            @Override
            public void alertDialogActionSelected(int actionIndex) {
                selected.add(actionIndex);
            }
        };
        // The ContextThemeWrapper supplies an AppCompat theme, which appcompat dialogs need in
        // order to inflate.
        androidx.appcompat.app.AlertDialog shown = AlertDialogHelper.createAlertDialog(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light),
                dialog(label("Delete"), action("Delete", AlertDialogActionType.DESTRUCTIVE), action("Keep", AlertDialogActionType.CANCEL)),
                observer);
        shown.show();
        shadowOf(Looper.getMainLooper()).idle();

        // The CANCEL action appears on the negative button. Its position in the action list is 1,
        // and the observer receives that index, not the button constant.
        assertEquals("Keep", shown.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        shown.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1), selected);
    }

    @Test
    public void wrapperShowsTheTextsAndReportsTheActionTypeOfAPress() {
        final List<AlertDialogActionType> pressed = new ArrayList<>();
        // The tag "delete" is repeated on every wrapper call below. An empty title label is passed
        // to check that the title is hidden.
        AlertDialogWrapper wrapper = new AlertDialogWrapper("delete",
                dialog(label(""), action("Delete", AlertDialogActionType.DESTRUCTIVE), action("Keep", AlertDialogActionType.CANCEL)),
                new AlertDialogWrapper.CallbackIntf() {
                    @Override
                    public void onButtonPressed(String aTag, AlertDialogActionType aType) {
                        pressed.add(aType);
                    }
                });

        View body = wrapper.getCustomView("delete", null);
        // An empty title is hidden; each message gets its own line.
        assertEquals(View.GONE, body.findViewById(R.id.alert_title_text).getVisibility());
        LinearLayout messages = body.findViewById(R.id.description_layout);
        assertEquals(2, messages.getChildCount());
        assertEquals("This cannot be undone.", ((TextView) messages.getChildAt(1)).getText().toString());
        assertFalse(wrapper.getShouldDismissOnTapOutside("delete"));

        // Buttons keep the action order: index 0 is Delete and index 1 is Keep.
        ButtonContainerBase[] buttons = wrapper.getButtons("delete");
        assertEquals("Keep", ((ButtonContainerThemed) buttons[1]).getTextButton().getTitle());
        // Invoking the buttons in reverse order shows that each button reports its own action
        // type, not its position.
        buttons[1].getButtonAction().invoke();
        buttons[0].getButtonAction().invoke();
        assertEquals(Arrays.asList(AlertDialogActionType.CANCEL, AlertDialogActionType.DESTRUCTIVE), pressed);
    }

    @Test
    public void adaptiveDialogShowsTheInteractorsDialogAndClosesOnAPress() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is applied before the fragment inflates the dialog's views.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        final List<String> pressed = new ArrayList<>();
        AdaptiveDialogInteractor interactor = new AdaptiveDialogInteractor();
        // The dialog is registered under "stop", the same tag newInstance receives. The Continue
        // button has a null action and is never pressed.
        interactor.addDialog("stop", "Stop broadcast?", "Viewers will be disconnected.", new ButtonContainerBase[]{
                new ButtonContainer("Stop", new ButtonActionIntf() {
                    @Override
                    public void invoke() {
                        pressed.add("stop");
                    }
                }),
                new ButtonContainer("Continue", null)});

        AdaptiveDialogFragment fragment = AdaptiveDialogFragment.newInstance(interactor, "stop");
        fragment.show(activity.getSupportFragmentManager(), AdaptiveDialogFragment.TAG);
        // Idling lets the fragment transaction commit and create the dialog's view before
        // fragment.getView() is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = fragment.getView();
        assertEquals("Stop broadcast?", ((TextView) root.findViewById(R.id.title_text)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.description_text).getVisibility());
        // Buttons are numbered from 1 in the interactor's order; a press runs its action and closes.
        Button stop = root.findViewById(1);
        assertEquals("Stop", stop.getText().toString());
        assertEquals("Continue", ((Button) root.findViewById(2)).getText().toString());
        stop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("stop"), pressed);
        // Closing removes the fragment, so the manager no longer finds it by TAG.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AdaptiveDialogFragment.TAG));
    }

    @Test
    public void twoButtonsOfOneActionTypeAreRefused() {
        // The constructor itself must throw IllegalStateException. The null callback is never
        // reached because construction fails first.
        try {
            new AlertDialogWrapper("twice", dialog(label("Title"), action("Yes", AlertDialogActionType.DEFAULT),
                    action("Sure", AlertDialogActionType.DEFAULT)), null);
            fail();
        } catch (IllegalStateException expected) {
            // a press could not tell the two apart
        }
    }
}
