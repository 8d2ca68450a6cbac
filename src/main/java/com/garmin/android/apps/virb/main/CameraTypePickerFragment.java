/*
 * One page of the camera type picker. newInstance packs a model name and a drawable resource id
 * into the fragment arguments. onCreateView inflates the item layout, binds its views and fills
 * them from those arguments, loading the image through Picasso. onDestroyView unbinds again.
 */
package com.garmin.android.apps.virb.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class CameraTypePickerFragment extends Fragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreateView, which reads them.
     */
    public static final String MODEL_NAME_KEY = "model_name_key";
    public static final String IMAGE_ID_KEY = "image_id_key";

    @InjectView(R.id.camera_image_view)
    ImageView mCameraImage;

    @InjectView(R.id.camera_model_text_view)
    TextView mCameraName;

    public CameraTypePickerFragment() {
        // Required empty public constructor
    }

    /**
     * Passing values through arguments rather than fields lets them survive when the system
     * recreates the fragment through the empty constructor.
     */
    public static Fragment newInstance(String modelName, int resourceId) {
        Bundle bundle = new Bundle();
        bundle.putString(MODEL_NAME_KEY, modelName);
        bundle.putInt(IMAGE_ID_KEY, resourceId);

        Fragment fragment = new CameraTypePickerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager adds the returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_camera_model_item_fragment, container, false);
        ButterKnife.inject(this, view);

        Bundle args = getArguments();

        // Without arguments the views keep whatever the layout defines.
        if (args != null) {
            mCameraName.setText(args.getString(MODEL_NAME_KEY));
            RequestCreator request = Picasso.with(getActivity()).load(args.getInt(IMAGE_ID_KEY));
            request.fit();
            // fit sizes the image to the measured ImageView, and centerInside keeps its aspect
            // ratio within those bounds.
            request.centerInside();
            request.into(mCameraImage);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding before the view is destroyed drops the references to the old views.
        ButterKnife.reset(this);
        super.onDestroyView();
    }
}
