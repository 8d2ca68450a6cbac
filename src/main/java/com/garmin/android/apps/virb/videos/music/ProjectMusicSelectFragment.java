/*
 * Hosts a music picker built from album, artist, music and VIRB song lists on stacked pages.
 * onCreateView inflates the layout, has ButterKnife fill the view fields, then builds one
 * controller per list plus a navigation controller that switches the pages and calls back into
 * onExit. The controllers share one LoaderManager and one quick-return bar controller, and the
 * music list, the VIRB list and the navigator share the injected music player. Lifecycle calls are
 * forwarded to the controllers, and the picker's visibility, page and page arguments are saved and
 * restored through the instance-state Bundle.
 */
package com.garmin.android.apps.virb.videos.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.dagger.DaggerInjectingFragment;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.Backable;
import com.garmin.android.apps.virb.widget.QuickReturnListViewController;
import com.garmin.android.apps.virb.widget.StackViewAnimator;
import com.garmin.android.lib.video.events.SongSelectFragmentCompleteEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class ProjectMusicSelectFragment extends DaggerInjectingFragment implements Backable, MusicNavigationController.OnExitHandler {
    /**
     * Bundle keys for the picker's visibility flag, its page index and that page's argument
     * Bundle.
     */
    private static final String IS_SHOWING_PICKER = "is_showing_picker";
    private static final String CURRENT_PICKER_PAGE = "current_picker_page";
    private static final String CURRENT_PICKER_ARGS = "current_picker_args";
    private static final String TAG = "ProjectMusicSelectFragment";

    /**
     * Set only by newInstance and never written to the Bundle. The retained instance is what keeps
     * it across configuration changes, and a fragment made with the bare constructor hands null to
     * the controllers.
     */
    private MediaDisplayViewModelIntf mAudioEditViewModel;

    public ProjectMusicSelectFragment() {
        // Required empty public constructor
    }

    /**
     * Use this rather than the constructor, since the view model can be supplied no other way.
     */
    public static ProjectMusicSelectFragment newInstance(MediaDisplayViewModelIntf audioEditViewModel) {
        ProjectMusicSelectFragment fragment = new ProjectMusicSelectFragment();
        fragment.mAudioEditViewModel = audioEditViewModel;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retain this fragment across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_project_music_drilldown, container, false);
        ButterKnife.inject(this, rootView);

        // One quick-return controller on the title bar is handed to every list controller and to
        // the navigator, so they all work through the same bar.
        QuickReturnListViewController quickReturnController =
                new QuickReturnListViewController(mReturnView, QuickReturnListViewController.ReturnStyle.ANIMATING);

        LoaderManager loaderManager = getLoaderManager();
        new MusicDrillDownController(mMusicDrillDownList);
        mAlbumListController = new AlbumListController(
                loaderManager, mAlbumList, quickReturnController);
        mArtistListController = new ArtistListController(
                loaderManager, mArtistList, quickReturnController);
        mMusicListController = new MusicListController(
                loaderManager, mMusicList, quickReturnController, mAudioEditViewModel, mPlayerService);
        mVirbMusicController = new VirbMusicListController(mVirbMusicList, quickReturnController, mAudioEditViewModel, mPlayerService);

        // Single-choice mode lets the music list keep one checked row.
        mMusicList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // The navigator gets every list, the page animator, the back button, the title text and
        // the music list controller, so page switching and back navigation run there, not in this
        // fragment.
        mNavigationController = new MusicNavigationController(mMusicViewAnimator,
                                                                      mMusicDrillDownList,
                                                                      mArtistList,
                                                                      mAlbumList,
                                                                      mMusicList,
                                                                      mVirbMusicList,
                                                                      quickReturnController,
                                                                      mNavBackButton,
                                                                      mCurrentNavText,
                                                                      mMusicListController,
                                                                      mPlayerService);
        mNavigationController.setOnExitHandler(this);

        // Restore runs only when the saved state carries the picker flag. With no Bundle, or a
        // Bundle without the flag, the else branch opens page 4 with empty arguments. A saved flag
        // of false sets neither visibility nor page here.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(IS_SHOWING_PICKER)) {
            // If the picker was visible, show it again and restore its filter arguments.
            if (savedInstanceState.getBoolean(IS_SHOWING_PICKER)) {
                mMusicPickerView.setVisibility(View.VISIBLE);
                // onSaveInstanceState writes the page and the arguments together, so the page key
                // stands for both. The arguments reach the music list filter before the page
                // switch.
                if (savedInstanceState.containsKey(CURRENT_PICKER_PAGE)) {
                    Bundle args = savedInstanceState.getBundle(CURRENT_PICKER_ARGS);
                    mMusicListController.setFilterArguments(args);
                    mNavigationController.setCurrentItem(savedInstanceState.getInt(CURRENT_PICKER_PAGE), args);
                }
            }
        } else {
            // Start on the default page.
            mNavigationController.setCurrentItem(4, new Bundle());
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The null check covers a save after ButterKnife.reset has cleared the view fields; the
        // flag is then false.
        outState.putBoolean(IS_SHOWING_PICKER, (mMusicPickerView != null) && (mMusicPickerView.getVisibility() == View.VISIBLE));

        // The navigator is null until the first onCreateView, so then only the visibility flag is
        // saved.
        if (mNavigationController != null) {
            outState.putInt(CURRENT_PICKER_PAGE, mNavigationController.getCurrentPage());
            outState.putBundle(CURRENT_PICKER_ARGS, mNavigationController.getCurrentArgs());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // These fields are set in onCreateView, which must run before this; every list controller
        // and the navigator resume after super.
        mAlbumListController.onResume();
        mArtistListController.onResume();
        mMusicListController.onResume();
        mVirbMusicController.onResume();
        mNavigationController.onResume();
    }

    @Override
    public void onPause() {
        // Pause runs in reverse order: the navigator first, then the music and VIRB controllers,
        // and super last. The album and artist controllers get no pause call.
        mNavigationController.onPause();
        mMusicListController.onPause();
        mVirbMusicController.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The view fields are cleared before the four list controllers are destroyed; the
        // navigator gets no destroy call here.
        ButterKnife.reset(this);

        // Clean up the controllers
        mAlbumListController.onDestroy();
        mArtistListController.onDestroy();
        mMusicListController.onDestroy();
        mVirbMusicController.onDestroy();

        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Posts a completion event on the default EventBus for any subscriber, and returns true in
        // every case.
        EventBus.getDefault().post(new SongSelectFragmentCompleteEvent());
        return true;
    }

    @Override
    public void onExit() {
        // Runs when the navigator reports an exit. The slide-out animation starts and the view is
        // set to GONE straight away. The host is asked to hide this screen only when it is a
        // MediaDisplayActivity; any other host only loses the picker view.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_bottom);
        mMusicPickerView.startAnimation(animation);
        mMusicPickerView.setVisibility(View.GONE);
        FragmentActivity activity = getActivity();

        if (activity instanceof MediaDisplayActivity) {
            ((MediaDisplayActivity)activity).hideEditAudioSelectFragment();
        }
    }

    /**********************************************************************************************
     * Service access
     **********************************************************************************************/
    @Inject
    MusicPlayer mPlayerService;

    /**********************************************************************************************
     * View owner
     **********************************************************************************************/
    @InjectView(R.id.navigation_view)
    View mMusicPickerView;

    @InjectView(R.id.music_pages)
    StackViewAnimator   mMusicViewAnimator;
    @InjectView(R.id.titleNavBar)
    View                mReturnView;
    @InjectView(R.id.navBack)
    ImageButton         mNavBackButton;
    @InjectView(R.id.navCurrent)
    TextView            mCurrentNavText;

    @InjectView(R.id.musicDrillDownList)
    ListView            mMusicDrillDownList;
    @InjectView(R.id.album_list)
    ListView            mAlbumList;
    @InjectView(R.id.artist_list)
    ListView            mArtistList;
    @InjectView(R.id.music_list)
    ListView            mMusicList;
    @InjectView(R.id.virb_music_list)
    ListView            mVirbMusicList;

    /**********************************************************************************************
     * Controllers
     **********************************************************************************************/
    private ArtistListController        mArtistListController;
    /**
     * Created in onCreateView and null before it. The lifecycle methods call them without null
     * checks.
     */
    private MusicListController         mMusicListController;
    private AlbumListController         mAlbumListController;
    private VirbMusicListController     mVirbMusicController;
    private MusicNavigationController   mNavigationController;
}
