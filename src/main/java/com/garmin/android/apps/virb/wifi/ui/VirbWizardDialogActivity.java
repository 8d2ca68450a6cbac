/*
 * Hosts a WizardActivityBase wizard in a centered dialog-style window whose layout supplies a
 * title switcher, a parent panel, two buttons and a content area into which a ViewPager is
 * inflated. The getters hand the pager, the two buttons and the title background to the base
 * class, and setTitle updates the switcher. onCreate must set the content view and inject the
 * views before it builds the pager, and only then call afterCreate. onResume resizes the window
 * each time the activity returns.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.animation.LayoutTransition;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.wizard.ui.WizardActivityBase;

public abstract class VirbWizardDialogActivity extends WizardActivityBase {

    private static final String TAG = VirbWizardDialogActivity.class.getSimpleName();

    @InjectView(R.id.alertTitle)
    TextSwitcher mTitleView;

    @InjectView(R.id.title_template)
    View mTitleBackgroundView;

    @InjectView(R.id.positive_btn)
    Button mPositiveBtn;

    @InjectView(R.id.negative_btn)
    Button mNegativeBtn;

    @InjectView(R.id.main_content)
    ViewGroup mMainContent;

    @InjectView(R.id.parentPanel)
    ViewGroup mParentPanel;

    protected ViewPager mPager;

    private boolean mCloseOnTapOutside = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        setContentView(R.layout.wizard_dialog_layout);

        ButterKnife.inject(this);

        // Inflated with mMainContent as parent so its layout params suit that group. attachToRoot
        // is false so the pager can be found inside the returned view before addView attaches it.
        View pager = getLayoutInflater().inflate(R.layout.wizard_pager_layout, mMainContent, false);
        mPager = (ViewPager) pager.findViewById(R.id.wizard_pager);
        mMainContent.addView(pager);

        // Delay setting the layout transition until the pager has been laid out
        mPager.post(new Runnable() {

            @Override
            public void run() {
                // CHANGING makes the panel animate bounds changes caused by children resizing, not
                // only by children being added or removed.
                LayoutTransition layoutTransition = new LayoutTransition();
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
                mParentPanel.setLayoutTransition(layoutTransition);
            }
        });

        // Called last so that mPager and all injected views are already set when the base class
        // continues its setup.
        super.afterCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getCurrentSizeRange writes the smallest width and height the app window can have across
        // orientations into size, and the largest into the other point, which is discarded. Sizing
        // to the smallest pair keeps the dialog the same in portrait and landscape: a smallest
        // width of 1080 and smallest height of 1000 gives a 1080 by 1000 window either way.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point unused = new Point();
        display.getCurrentSizeRange(size, unused);

        Window w = getWindow();
        w.setLayout(size.x, size.y);
    }

    @Override
    protected ViewPager getViewPager() {
        return mPager;
    }

    @Override
    protected Button getNextButton() {
        return mPositiveBtn;
    }

    @Override
    protected Button getPrevButton() {
        return mNegativeBtn;
    }

    @Override
    protected View getTitleBackgroundView() {
        return mTitleBackgroundView;
    }

    @Override
    protected void setTitle(String newPageTitle) {
        // When switching the title, we only want to set the title when it is changed
        // or it will reset any animations taking place
        if (newPageTitle != null) {
            mTitleView.setVisibility(View.VISIBLE);
            // Avoid setting the title if it hasn't actually changed
            if (!newPageTitle.equals(((TextView) mTitleView.getCurrentView()).getText())) {
                mTitleView.setText(newPageTitle);
            }
        } else {
            // A null title hides the switcher entirely rather than showing empty text.
            mTitleView.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the display's width with its height; because the test uses <=, a square 1080 by
     * 1080 display counts as portrait.
     */
    private int getScreenOrientation() {
        Display display = getWindowManager().getDefaultDisplay();
        Point displayDimensions = new Point();

        display.getSize(displayDimensions);

        // Determine whether the width is less than the height, in which case it must be portrait.
        final int calculatedLayout;
        if (displayDimensions.x <= displayDimensions.y) {
            calculatedLayout = Configuration.ORIENTATION_PORTRAIT;
        } else {
            calculatedLayout = Configuration.ORIENTATION_LANDSCAPE;
        }

        return calculatedLayout;
    }
}
