/*
 * Shows a swipeable series of setup instructions chosen by camera type, where each page is an
 * image and a text built by a child fragment. The type comes in through newInstance or, after
 * recreation, from the saved state bundle, which also holds the current page index. onCreateView
 * picks the matching static page list, hands it to the inner adapter and ties the pager to the
 * circle indicator. Page changes reported by the indicator go to handlePageSelected, which
 * relabels and shows or hides the continue button. Tapping that button moves one page forward or,
 * on the last page, finishes the host activity.
 */
package com.garmin.android.apps.virb.main;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.garmin.android.apps.virb.MarketingUtils;
import com.garmin.android.apps.virb.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InstructionPagerFragment extends Fragment {

    /**
     * Bundle key for the index of the page on screen, written in onSaveInstanceState and read in
     * onCreateView.
     */
    private static final String PAGE_ITEM = "page item";
    /**
     * Bundle key for the camera type. A fragment recreated from saved state does not pass through
     * newInstance and can only recover its type from here.
     */
    private static final String CAMERA_INSTRUCTIONS_TYPE = "camera_instructions_type";

    /**
     * One page's content: a string resource for its text and a drawable resource for its image.
     * ButtonId, when set, is a string resource that replaces the default continue or done label
     * for that page. The constructor leaves it null.
     */
    public static class InstructionPageDescriptor {
        public InstructionPageDescriptor(int textId, int imageId) {
            TextId = textId;
            ImageId = imageId;
        }
        public int ImageId;
        public int TextId;
        public Integer ButtonId;
    };

    /**
     * The page lists, one for each camera type, hold their pages in display order. Index 0 is the
     * first page, and the last entry is the page whose button reads done and closes the activity.
     * Arrays.asList returns fixed-size lists.
     */
    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> VIRBX_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_virbx_1, R.drawable.vm_wifi_setup_x_02),
                    new InstructionPageDescriptor(R.string.wifi_virbx_2, R.drawable.vm_wifi_setup_x_08),
                    new InstructionPageDescriptor(R.string.wifi_virbx_3, R.drawable.vm_wifi_setup_x_10),
                    new InstructionPageDescriptor(R.string.wifi_virbx_4, R.drawable.vm_wifi_setup_x_13));

    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> VIRB_ELITE_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_virbelite_1, R.drawable.vm_wifi_setup_elite_02),
                    new InstructionPageDescriptor(R.string.wifi_virbelite_2, R.drawable.vm_wifi_setup_elite_12),
                    new InstructionPageDescriptor(R.string.wifi_virbelite_3, R.drawable.vm_wifi_setup_elite_14));

    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> VIRB_ULTRA_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_ultra_1, R.drawable.vm_wifi_setup_ultra_01),
                    new InstructionPageDescriptor(R.string.wifi_ultra_2, R.drawable.vm_wifi_setup_ultra_02),
                    new InstructionPageDescriptor(R.string.wifi_ultra_3, R.drawable.vm_wifi_setup_ultra_03),
                    new InstructionPageDescriptor(R.string.wifi_ultra_4, R.drawable.vm_wifi_setup_ultra_04),
                    new InstructionPageDescriptor(R.string.wifi_ultra_5, R.drawable.vm_wifi_setup_ultra_06),
                    new InstructionPageDescriptor(R.string.wifi_ultra_6, R.drawable.vm_wifi_setup_ultra_07),
                    new InstructionPageDescriptor(R.string.wifi_ultra_7, R.drawable.vm_wifi_setup_ultra_08));


    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> DRIVE_ASSIST_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_driveassist_1, R.drawable.vm_wifi_setup_assist51_1),
                    new InstructionPageDescriptor(R.string.wifi_driveassist_2, R.drawable.vm_wifi_setup_assist51_2),
                    new InstructionPageDescriptor(R.string.wifi_driveassist_3, R.drawable.vm_wifi_setup_assist51_3),
                    new InstructionPageDescriptor(R.string.wifi_driveassist_4, R.drawable.vm_wifi_setup_assist51_4),
                    new InstructionPageDescriptor(R.string.wifi_driveassist_5, R.drawable.vm_wifi_setup_assist51_5));

    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> DASH_CAM_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_dashcam_1, R.drawable.vm_wifi_setup_dashcam_1),
                    new InstructionPageDescriptor(R.string.wifi_dashcam_2, R.drawable.vm_wifi_setup_dashcam_2),
                    new InstructionPageDescriptor(R.string.wifi_dashcam_3, R.drawable.vm_wifi_setup_dashcam_3),
                    new InstructionPageDescriptor(R.string.wifi_dashcam_4, R.drawable.vm_wifi_setup_dashcam_4),
                    new InstructionPageDescriptor(R.string.wifi_dashcam_5, R.drawable.vm_wifi_setup_dashcam_5));

    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> VIRB_360_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_360_1, R.drawable.vm_wifi_setup_360_1),
                    new InstructionPageDescriptor(R.string.wifi_360_2, R.drawable.vm_wifi_setup_360_2),
                    new InstructionPageDescriptor(R.string.wifi_360_3, R.drawable.vm_wifi_setup_360_3),
                    new InstructionPageDescriptor(R.string.wifi_360_4, R.drawable.vm_wifi_setup_360_4),
                    new InstructionPageDescriptor(R.string.wifi_360_5, R.drawable.vm_wifi_setup_360_5),
                    new InstructionPageDescriptor(R.string.wifi_360_6, R.drawable.vm_wifi_setup_360_6));

    @SuppressWarnings("boxing")
    private static List<InstructionPageDescriptor> DEZL_PAGES = Arrays
            .asList(new InstructionPageDescriptor(R.string.wifi_dezl_1, R.drawable.vm_wifi_setup_dezl_1),
                    new InstructionPageDescriptor(R.string.wifi_dezl_2, R.drawable.vm_wifi_setup_dezl_2),
                    new InstructionPageDescriptor(R.string.wifi_dezl_3, R.drawable.vm_wifi_setup_dezl_3),
                    new InstructionPageDescriptor(R.string.wifi_dezl_4, R.drawable.vm_wifi_setup_dezl_4),
                    new InstructionPageDescriptor(R.string.wifi_dezl_5, R.drawable.vm_wifi_setup_dezl_5));

    /**
     * The view injector fills these during onCreateView and nulls them in onDestroyView, so they
     * hold views only between those two calls.
     */
    @InjectView(R.id.camera_model_text) TextView mCameraModelText;
    @InjectView(R.id.continue_button) Button mContinueButton;
    @InjectView(R.id.instruction_pager) ViewPager mViewPager;
    @InjectView(R.id.page_indicator) CirclePageIndicator mPageIndicator;

    /**
     * A new adapter is built on each onCreateView; it is null before the first call.
     */
    private InstructionPageAdapter mInstructionPageAdapter = null;
    /**
     * Set by newInstance or restored from saved state. onCreateView switches on it, so it must
     * hold a value by then.
     */
    private CameraInstructionsType mCameraInsturctionsType;

    public static InstructionPagerFragment newInstance(CameraInstructionsType type) {
        InstructionPagerFragment fragment = new InstructionPagerFragment();
        // The type is stored in a plain field, not in the fragment arguments, so after recreation
        // it survives only through the bundle written by onSaveInstanceState.
        fragment.mCameraInsturctionsType = type;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.instruction_pager_fragment, container, false);
        // The views must be injected here, before the lines below use mCameraModelText, mViewPager
        // and mPageIndicator.
        ButterKnife.inject(this, rootView);

        // The action bar is hidden only when there is an activity and it has one; otherwise
        // nothing changes.
        if (getActivity() != null && getActivity().getActionBar() != null) {
            getActivity().getActionBar().hide();
        }

        // A restored type replaces whatever newInstance set, because after recreation this is the
        // only source.
        if (savedInstanceState != null && savedInstanceState.containsKey(InstructionPagerFragment.CAMERA_INSTRUCTIONS_TYPE)) {
            mCameraInsturctionsType = (CameraInstructionsType) savedInstanceState.getSerializable(InstructionPagerFragment.CAMERA_INSTRUCTIONS_TYPE);
        }

        // The child fragment manager is used because the page fragments live inside this fragment,
        // not directly in the activity.
        mInstructionPageAdapter = new InstructionPageAdapter(getChildFragmentManager());

        // Each of the seven enum values has a case here, which sets both the adapter's page list
        // and the title text above the pager.
        switch (mCameraInsturctionsType) {
            case eElite:
                mInstructionPageAdapter.setInstructionPageDescriptors(VIRB_ELITE_PAGES);
                mCameraModelText.setText(R.string.virb_elite);
                break;

            case eX:
                mInstructionPageAdapter.setInstructionPageDescriptors(VIRBX_PAGES);
                mCameraModelText.setText("VIRB X/XE");
                break;

            case eUltra:
                mInstructionPageAdapter.setInstructionPageDescriptors(VIRB_ULTRA_PAGES);
                mCameraModelText.setText("VIRB Ultra 30");
                break;

            case eDriveAssist:
                mInstructionPageAdapter.setInstructionPageDescriptors(DRIVE_ASSIST_PAGES);
                mCameraModelText.setText("Drive Assist 51"); // TODO: See how other example texts use string resources
                break;

            case eDashCam:
                mInstructionPageAdapter.setInstructionPageDescriptors(DASH_CAM_PAGES);
                mCameraModelText.setText(MarketingUtils.dashCamX5SeriesLongName());
                break;

            case e360:
                mInstructionPageAdapter.setInstructionPageDescriptors(VIRB_360_PAGES);
                mCameraModelText.setText("VIRB 360"); // TODO: See how other example texts use string resources
                break;

            case eDezl:
                mInstructionPageAdapter.setInstructionPageDescriptors(DEZL_PAGES);
                mCameraModelText.setText("dēzlCam 785"); // TODO: See how other example texts use string resources
                break;
        }

        // The adapter must hold its page list before it is attached, so that getCount reports the
        // right number of pages from the start.
        mViewPager.setAdapter(mInstructionPageAdapter);
        mViewPager.setKeepScreenOn(true);
        // The listener goes on the indicator rather than the pager. The indicator takes the
        // pager's listener slot in setViewPager and passes page events on to this listener.
        mPageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                handlePageSelected(position);
            }
        });

        // The default is the first page. After rotation the saved index is used instead: for
        // example, a stored 2 opens on the third page, with its button already labelled.
        int pageSelected = 0;

        if (savedInstanceState != null && savedInstanceState.containsKey(InstructionPagerFragment.PAGE_ITEM)) {
            pageSelected = savedInstanceState.getInt(InstructionPagerFragment.PAGE_ITEM);
        }

        mPageIndicator.setViewPager(mViewPager, pageSelected);
        // This is called by hand so that the button label and visibility match the starting page
        // even when no selection event fires for it.
        handlePageSelected(pageSelected);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the injected view fields through the view injector before the view is torn down.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // mViewPager is null when no view exists at save time. Then only the type is saved, and
        // the next onCreateView starts at page 0.
        if (mViewPager != null) {
            outState.putInt(PAGE_ITEM, mViewPager.getCurrentItem());
        }

        outState.putSerializable(CAMERA_INSTRUCTIONS_TYPE, mCameraInsturctionsType);
    }

    /**
     * Sets the label first, then the visibility. In landscape the button shows only on the last
     * page; in portrait it always shows. For example, with seven pages in landscape, index 3 hides
     * the button and index 6 shows it reading done.
     */
    private void handlePageSelected(int pageSelected) {
        mContinueButton.setText(ButtonStringResourceId(pageSelected));
        if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && !isOnFinalPage(pageSelected)) {
            mContinueButton.setVisibility(View.GONE);
        } else {
            mContinueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The last index is the count minus one, so a five-page list ends at index 4.
     */
    private boolean isOnFinalPage(int pageSelected) {
        return pageSelected == mInstructionPageAdapter.getCount()-1;
    }

    /**
     * The label is chosen in a fixed order: the page's own ButtonId if it has one, else done on
     * the last page, else continue.
     */
    private int ButtonStringResourceId(int pageSelected) {
        if (mInstructionPageAdapter.getDescriptor(pageSelected).ButtonId != null) {
            return mInstructionPageAdapter.getDescriptor(pageSelected).ButtonId;
        }

        if (isOnFinalPage(pageSelected)) {
            return R.string.done;
        }

        return R.string.crl_IDS_CRL_CONTINUE;
    }


    @OnClick(R.id.continue_button)
    @Optional
    public void nextPage() {
        int currentItem = mViewPager.getCurrentItem();
        if (isOnFinalPage(currentItem)) { // Done button
            // On the last page the tap closes the whole host activity, not just this fragment.
            getActivity().finish();
        } else {
            // Changing the page raises a selection event through the indicator, which runs
            // handlePageSelected and relabels the button for the new page.
            mViewPager.setCurrentItem(currentItem + 1);
        }
    }

    private class InstructionPageAdapter extends FragmentPagerAdapter {
        private List<InstructionPageDescriptor> mInstructionPageDescriptors = new ArrayList<InstructionPageDescriptor>();

        public InstructionPageAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setInstructionPageDescriptors(List<InstructionPageDescriptor> descriptors) {
            // Stores the given list reference itself, not a copy. Call it before the adapter is
            // set on the pager.
            mInstructionPageDescriptors = descriptors;
        }

        public InstructionPageDescriptor getDescriptor(int position) {
            return mInstructionPageDescriptors.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            InstructionPageDescriptor descriptor = mInstructionPageDescriptors
                    .get(position);
            // The page number passed on is one-based: position 0 becomes page 1.
            return InstructionFragment.newInstance(position + 1, descriptor.ImageId, descriptor.TextId);
        }

        @Override
        public int getCount() {
            return mInstructionPageDescriptors.size();
        }
    }

    /**
     * Saved into the state bundle as a Serializable. Enums serialize by constant name, so renaming
     * a constant stops older saved state from restoring.
     */
    public enum CameraInstructionsType {
        eElite,
        eX,
        eUltra,
        eDriveAssist,
        eDashCam,
        e360,
        eDezl
    }
}
