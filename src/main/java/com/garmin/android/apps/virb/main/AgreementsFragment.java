/*
 * Shows the agreements screen. onCreateView inflates the layout and binds the views, then makes
 * the toolbar the activity's action bar with the EULA title and an up arrow, and loads the logo
 * with Picasso when the layout has one. onDestroyView unbinds. The host must be an
 * AppCompatActivity, since the activity is cast to that type.
 */
package com.garmin.android.apps.virb.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.garmin.android.apps.virb.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class AgreementsFragment extends Fragment {

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.garmin_logo)
    @Optional
    ImageView mLogo;

    @InjectView(R.id.toolbar_title)
    TextView mTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflating with a null root means the root view's XML layout params are not resolved
        // against a parent.
        View view = inflater.inflate(R.layout.fragment_agreements, null);
        ButterKnife.inject(this, view);

        if (mToolbar != null && mTitle != null) {
            ((AppCompatActivity)getActivity()).setSupportActionBar(mToolbar);
            ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            if (actionBar != null) {
                mTitle.setText(getString(R.string.eula));
                // The title text lives in the custom mTitle view, so the action bar's own title is
                // turned off to avoid showing it twice.
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // The logo view is optional in the layout
        if (mLogo != null) {
            RequestCreator request = Picasso.with(getActivity()).load(R.drawable.logo_no_grad);
            // fit waits until the ImageView is measured and sizes the image to its bounds;
            // centerInside then scales it to fit while keeping its aspect ratio.
            request.fit();
            request.centerInside();
            request.into(mLogo);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views before the view is torn down, so the fragment holds no stale
        // references while it has no view.
        ButterKnife.reset(this);
        super.onDestroyView();
    }
}
