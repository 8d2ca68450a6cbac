/*
 * Shows one photo from the media display view model in either a native 360-degree view or a
 * zoomable 2D drawee view, and switches between the two when the view model asks for a new photo
 * view. onCreateView builds the binding, a PhotoViewVMHolder for the overlay buttons, and touch
 * and motion adaptors for the spherical view. While the fragment is resumed, an observer
 * registered on the view model answers newPhotoViewRequested by creating the matching
 * PhotoViewIntf and handing it to the view model, and onPause takes it back. Taps on either view
 * become a PHOTOVIEW click. RegularPhotoViewAdaptor loads files into the 2D view after a size
 * check.
 */
package com.garmin.android.apps.virb.media;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.imageutils.BitmapUtil;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentPhotoViewBinding;
import com.garmin.android.apps.virb.medialibrary.PhotoViewFactoryIntf;
import com.garmin.android.apps.virb.medialibrary.PhotoViewIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PhotoViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.video.MotionAdaptor;
import com.garmin.android.lib.video.views.VideoViewTouchAdaptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoViewFragment extends Fragment {

    private static final String TAG = PhotoViewFragment.class.getSimpleName();

    /**
     * Last photo view handed to the view model; it is replaced on every new-photo-view request.
     */
    private PhotoViewIntf mPhotoView;
    FragmentPhotoViewBinding mBinding;
    private PhotoViewVMHolder mVMHolder;
    private VideoViewTouchAdaptor mTouchAdaptor;
    private MotionAdaptor mMotionAdaptor;

    private View.OnClickListener mThreeSixtyPhotoViewListener;
    /**
     * Only new-photo-view requests matter here; property changes are handled by
     * PhotoViewVMHolder's own observer.
     */
    private PhotoViewModelObserverIntf mViewModelObserver = new PhotoViewModelObserverIntf(){

        @Override
        public void photoViewModelPropertiesChanged() {
        }

        @Override
        public void newPhotoViewRequested(boolean is360Content) {
            createNewPhotoView(is360Content);
        }
    };

    public static PhotoViewFragment newInstance() {
        PhotoViewFragment fragment = new PhotoViewFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new holder is built for each view; it gets the view model from the hosting activity,
        // which is null when that activity is not a MediaDisplayActivity.
        mVMHolder = new PhotoViewVMHolder(getViewModelInternal(), getContext());
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_photo_view, container, false);

        View rootView = mBinding.getRoot();

        mBinding.setVm(mVMHolder);

        // The touch adaptor is tied to the 360 view; both adaptors supply the native event
        // handlers used when a spherical photo view is created.
        mTouchAdaptor = new VideoViewTouchAdaptor(mBinding.threeSixtyPhotoView);
        mMotionAdaptor = new MotionAdaptor(getContext());

        // The 2D view reports taps through its own tap listener, while the 360 view uses an
        // ordinary click listener; both end in photoViewClicked.
        mBinding.twoDimensionalPhotoView.setOnViewTapListener(new OnViewTapListener() {

            @Override
            public void onViewTap(View view, float x, float y) {
                photoViewClicked(view);
            }
        });

        mThreeSixtyPhotoViewListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                photoViewClicked(view);
            }
        };

        mBinding.threeSixtyPhotoView.setOnClickListener(mThreeSixtyPhotoViewListener);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Listeners are cleared and the native view closed before the binding is dropped, because
        // each step reaches the views through mBinding. An IOException from close is ignored so
        // teardown still finishes.
        mTouchAdaptor = null;
        mMotionAdaptor = null;

        mBinding.twoDimensionalPhotoView.setOnViewTapListener(null);

        mBinding.threeSixtyPhotoView.setOnClickListener(null);
        mThreeSixtyPhotoViewListener = null;

        NativeView threeSixtyPhotoView = mBinding.threeSixtyPhotoView;
        if (threeSixtyPhotoView != null) {
            try {
                threeSixtyPhotoView.close();
            } catch (IOException e) {

            }
        }

        mBinding = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {

        // The fragment's observer is registered before the holder resumes and activates the photo
        // view controller, so a new-photo-view request sent during activation would already reach
        // this fragment.
        MediaDisplayViewModelIntf viewModel = getViewModelInternal();
        if (viewModel != null) {
            viewModel.registerPhotoViewModelObserver(mViewModelObserver);
        }

        if (mVMHolder != null) {
            mVMHolder.onResume();
        }

        if (mMotionAdaptor != null) {
            mMotionAdaptor.resume(getContext());
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        // Read first; it tells the view model whether this pause is only a configuration change
        // such as a rotation.
        final boolean isChangingConfig = getActivity().isChangingConfigurations();
        MediaDisplayViewModelIntf viewModel = getViewModelInternal();

        if (viewModel != null) {
            viewModel.unregisterPhotoViewModelObserver(mViewModelObserver);
        }

        if (mMotionAdaptor != null) {
            mMotionAdaptor.pause();
        }

        if (mVMHolder != null) {
            mVMHolder.onPause(isChangingConfig);
        }

        // The photo view is detached from the view model last, after observers are removed and the
        // controller is deactivated, so the view model is not left holding a view of a paused
        // fragment.
        if (viewModel != null) {
            viewModel.setPhotoView(null);
        }

        super.onPause();
    }

    /**
     * Reached only through the observer, which is registered between onResume and onPause while
     * the binding and adaptors exist. For 360 content the native view is shown and wrapped in a
     * spherical photo view using the adaptors' native handlers; otherwise the 2D view is shown and
     * wrapped in RegularPhotoViewAdaptor. Only one of the two views is visible at a time.
     */
    private void createNewPhotoView(boolean is360Content){
        if (is360Content) {
            mBinding.threeSixtyPhotoView.setVisibility(View.VISIBLE);
            mBinding.twoDimensionalPhotoView.setVisibility(View.GONE);

            mPhotoView = PhotoViewFactoryIntf.createSphericalPhotoView(
                    mBinding.threeSixtyPhotoView,
                    mTouchAdaptor.getNativeTouchEventHandler(),
                    mMotionAdaptor.getNativeMotionEventHandler());
        } else {
            mBinding.threeSixtyPhotoView.setVisibility(View.GONE);
            mBinding.twoDimensionalPhotoView.setVisibility(View.VISIBLE);

            mPhotoView = new RegularPhotoViewAdaptor(getActivity(), mBinding.twoDimensionalPhotoView);
        }

        MediaDisplayViewModelIntf viewModel = getViewModelInternal();
        if (viewModel != null) {
            viewModel.setPhotoView(mPhotoView);
        }
    }

    /**
     * Returns null when the fragment is hosted by any other activity or is detached; every caller
     * checks for null.
     */
    private MediaDisplayViewModelIntf getViewModelInternal () {
        if (getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity)getActivity()).getViewModel();
        } else {
            return null;
        }
    }

    public void photoViewClicked(View view) {
        MediaDisplayViewModelIntf viewModel = getViewModelInternal();
        if (viewModel != null) {
            viewModel.viewItemClicked(ViewItem.PHOTOVIEW);
        }
    }

    /**
     * PhotoViewIntf for flat images on a PhotoDraweeView; the activity and the view are held
     * weakly, so holding this adaptor does not keep them alive.
     */
    public static class RegularPhotoViewAdaptor extends PhotoViewIntf {

        private String mImagePath;
        private WeakReference<Activity> mActivity;
        private WeakReference<PhotoDraweeView> mImageView;

        public RegularPhotoViewAdaptor(Activity activity, PhotoDraweeView imageView) {
            super();
            mActivity = new WeakReference<>(activity);
            mImageView = new WeakReference<>(imageView);
        }

        @Override
        public void setImagePath(String path) {
            // Nothing is loaded unless the activity is still a MediaDisplayActivity and the view
            // is still reachable.
            Activity activity = mActivity.get();
            if(activity instanceof MediaDisplayActivity) {
                PhotoDraweeView imageView = mImageView.get();
                if (imageView != null) {
                    // Skips the reload when the path matches the previous one, ignoring case. The
                    // stored path is updated before the size check, so a rejected file is not
                    // checked again when the same path is set twice.
                    if (mImagePath == null || !mImagePath.equalsIgnoreCase(path)) {
                        mImagePath = path;
                        Uri photoUri = Uri.parse("file:///" + path);
                        Canvas canvas = new Canvas();
                        // Each limit is an eighth of the maximum bitmap size the canvas reports; a
                        // reported maximum of 16384 would allow up to 2048 pixels on that side.
                        final int maxImageWidth = canvas.getMaximumBitmapWidth() / 8;
                        final int maxImageHeight = canvas.getMaximumBitmapHeight() / 8;
                        try {
                            File file = new File(photoUri.getPath());
                            FileInputStream fileInputStream = new FileInputStream(file);
                            // Only the image's width and height are read from the stream, not the
                            // full bitmap.
                            Pair<Integer, Integer> dimensions = BitmapUtil.decodeDimensions(fileInputStream);
                            fileInputStream.close();

                            // Either side over its limit rejects the image: with a 2048 by 2048
                            // limit, a 4000 by 1000 photo fails on width alone. The user sees a
                            // dialog, the view is cleared, and the error is logged with an
                            // exception that carries a stack trace.
                            if (dimensions != null && dimensions.first != null && dimensions.second != null &&
                                    (dimensions.first > maxImageWidth || dimensions.second > maxImageHeight)) {
                                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                                        .setTitle(R.string.image_load_error_title)
                                        .setMessage(R.string.image_load_error_message)
                                        .setNegativeButton(R.string.dismiss, null)
                                        .create();
                                alertDialog.show();
                                imageView.setPhotoUri(null);

                                String errorMessage = "Tried to load image with dimen w:" + dimensions.first + " h:" + dimensions.second +
                                        " when max image size is w:" + maxImageWidth + " h:" + maxImageHeight;
                                Logger.e(TAG, errorMessage, new IllegalArgumentException(errorMessage));
                                return;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        imageView.setPhotoUri(photoUri);
                    }
                }
            }

        }

        @Override
        public boolean supportsSphericalContent() {
            // Tells callers that this adaptor shows only flat images.
            return false;
        }

        @Override
        public void close() {

        }
    }
}
