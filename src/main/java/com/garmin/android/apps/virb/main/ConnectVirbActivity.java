/*
 * Connection-help screen that lets the user swipe through supported camera models and open setup
 * instructions for the one shown. onCreate sets the layout, binds views, installs the toolbar as
 * action bar, locks phones to portrait and builds the pager. The pager adapter repeats its model
 * list LOOPS_COUNT times and starts in the middle, so the carousel seems endless in both
 * directions. Every page position is reduced modulo the list size to find its model. The arrow
 * buttons step the pager one page, and guide-me swaps in an InstructionPagerFragment for the
 * current model.
 */
package com.garmin.android.apps.virb.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.MarketingUtils;
import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.base.DeviceUtils;
import com.garmin.android.lib.base.FragmentUtils;
import com.garmin.android.lib.wizard.views.ObjectFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConnectVirbActivity extends AppCompatActivity {
    private CameraChoicesPagerAdapter mCameraChoicesPagerAdapter;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.toolbar_title)
    TextView mTitle;

    @InjectView(R.id.camera_picker_view_pager)
    ViewPager mCameraPickerViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_device_instruction_choice);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.inject(this);

        if (mToolbar != null && mTitle != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                // The text goes into mTitle while the action bar's own title is turned off, so it
                // is not shown twice.
                mTitle.setText(getString(R.string.connection_help));
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // On phones the screen is fixed to portrait; tablets may rotate.
        if (!DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setupViewPager();
    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields as the activity goes away.
        ButterKnife.reset(this);
        super.onDestroy();
    }

    @OnClick(R.id.picker_left_button)
    public void leftButtonClicked() {
        int currentItem = mCameraPickerViewPager.getCurrentItem();

        // Stepping back stops at page 0. Because the pager starts mid-range, that takes many
        // presses: with seven models the start page is 3500.
        if (currentItem > 0) {
            mCameraPickerViewPager.setCurrentItem(currentItem - 1);
        }
    }

    @OnClick(R.id.picker_right_button)
    public void rightButtonClicked() {
        int currentItem = mCameraPickerViewPager.getCurrentItem();

        // The bound is the adapter's looped count (7000 for seven models), so the right arrow
        // keeps advancing past the real list, wrapping through the models by the modulo mapping.
        if (currentItem < mCameraChoicesPagerAdapter.getCount()) {
            mCameraPickerViewPager.setCurrentItem(currentItem + 1);
        }
    }

    @OnClick(R.id.guide_me_button)
    public void guideMeClicked(View v) {
        // getInstructionList reduces the looped page position to a model index, so any page maps
        // to its own model's instructions.
        InstructionPagerFragment.CameraInstructionsType instructionType = mCameraChoicesPagerAdapter.getInstructionList(mCameraPickerViewPager.getCurrentItem());
        // Show the instructions for the selected camera type in the content view
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.content_view, InstructionPagerFragment.newInstance(instructionType), true);
    }

    /**
     * Holds one picker entry: display title, drawable id, and the instruction set the guide-me
     * button opens.
     */
    private static class InstructionItemDescriptor {
        public String Title;
        public int ImageId;
        public InstructionPagerFragment.CameraInstructionsType InstructionsType;

        public InstructionItemDescriptor(String title, int imageId, InstructionPagerFragment.CameraInstructionsType instructionsType) {
            Title = title;
            ImageId = imageId;
            InstructionsType = instructionsType;
        }
    }

    /**
     * How many times the model list is repeated in the pager's page count; a larger value lets the
     * user swipe further before reaching either end.
     */
    private static int LOOPS_COUNT = 1000;
    private class CameraChoicesPagerAdapter extends ObjectFragmentStatePagerAdapter {

        private List<InstructionItemDescriptor> mCameraTypes = new ArrayList<>();

        public CameraChoicesPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addCameraType(String cameraName, int imageId, InstructionPagerFragment.CameraInstructionsType instructionType) {
            mCameraTypes.add(new InstructionItemDescriptor(cameraName, imageId, instructionType));
        }

        public InstructionPagerFragment.CameraInstructionsType getInstructionList(int position) {
            // Maps a looped page position back to a list index. For example, position 3501 with
            // seven models gives 3501 % 7 = 1, the second entry added. With no models added, the
            // modulo divides by zero and throws ArithmeticException.
            position = position % mCameraTypes.size();
            InstructionItemDescriptor itemDescriptor = mCameraTypes.get(position);
            return itemDescriptor.InstructionsType;
        }

        @Override
        public Fragment getItem(int position) {
            // Uses the same modulo mapping as getInstructionList, so the page shown and the
            // instructions opened agree. Each call builds a new picker fragment from the entry's
            // title and image.
            position = position % mCameraTypes.size();
            InstructionItemDescriptor itemDescriptor = mCameraTypes.get(position);
            return CameraTypePickerFragment.newInstance(itemDescriptor.Title, itemDescriptor.ImageId);
        }

        @Override
        public int getCount() {
            // Seven models give 7 × 1000 = 7000 pages; an empty list gives 0 pages.
            return mCameraTypes.size() * LOOPS_COUNT;
        }
    }

    private void setupViewPager() {
        // The adapter is created once and reused on later calls.
        if (mCameraChoicesPagerAdapter == null) {
            mCameraChoicesPagerAdapter = new CameraChoicesPagerAdapter(getSupportFragmentManager());
        }
        // Each call appends, so the order here is the order of models within every loop of pages.
        mCameraChoicesPagerAdapter.addCameraType("VIRB 360", R.drawable.vm_wifi_setup_360_unit_id, InstructionPagerFragment.CameraInstructionsType.e360);
        mCameraChoicesPagerAdapter.addCameraType("VIRB Ultra 30", R.drawable.virb_ultra30_hardwaregraphic, InstructionPagerFragment.CameraInstructionsType.eUltra);
        mCameraChoicesPagerAdapter.addCameraType("VIRB X/XE", R.drawable.vm_wifi_setup_x_01, InstructionPagerFragment.CameraInstructionsType.eX);
        mCameraChoicesPagerAdapter.addCameraType("Drive Assist 51", R.drawable.vm_wifi_setup_assist51_unit_id, InstructionPagerFragment.CameraInstructionsType.eDriveAssist);
        mCameraChoicesPagerAdapter.addCameraType(MarketingUtils.dashCamX5SeriesLongName(), R.drawable.vm_wifi_setup_dashcam_unit_id, InstructionPagerFragment.CameraInstructionsType.eDashCam);
        mCameraChoicesPagerAdapter.addCameraType("VIRB Elite", R.drawable.vm_wifi_setup_elite_00_select, InstructionPagerFragment.CameraInstructionsType.eElite);
        mCameraChoicesPagerAdapter.addCameraType("dēzlCam 785", R.drawable.dezl785_render, InstructionPagerFragment.CameraInstructionsType.eDezl);

        mCameraPickerViewPager.setAdapter(mCameraChoicesPagerAdapter);
        // Starts at the middle page, 7000 / 2 = 3500, and 3500 % 7 = 0, so the first model shown
        // is the first one added. Because LOOPS_COUNT is even, count / 2 is always a multiple of
        // the list size, and this holds for any number of models.
        mCameraPickerViewPager.setCurrentItem(mCameraChoicesPagerAdapter.getCount() / 2);
        // Keeps up to six pages alive on each side of the current one; with seven models, every
        // model's fragment is already built around the current page.
        mCameraPickerViewPager.setOffscreenPageLimit(6);
    }
}
