/*
 * Shows a wizard progress page for the camera search, naming the camera once its friendly name is
 * known. onCreateView inflates the shared progress layout, injects mTextView and registers this
 * fragment as listener of the CameraSearchingPage model. friendlyNameChanged then rebuilds the
 * text from that model.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.model.CameraSearchingPage;
import com.garmin.android.lib.wizard.ui.WizardPageFragmentBase;

public class CameraSearchingWizardFragment extends WizardPageFragmentBase implements CameraSearchingPage.Listener
{
    @InjectView(R.id.progress_text_view)
    TextView mTextView;

    private CameraSearchingPage mModel;

    /**
     * Required elements:
     * <p>
     * (None)
     * </p>
     */
    public static Fragment newInstance(String initialTitle)
    {
        Bundle args = new Bundle();
        args.putString("key", initialTitle);

        Fragment fragment = new CameraSearchingWizardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.wizard_camera_progress_page, container, false);
        ButterKnife.inject(this, view);

        // getPage() must return a CameraSearchingPage; any other page type makes this cast throw
        // ClassCastException.
        mModel = (CameraSearchingPage)getPage();
        mModel.setListener(this);

        return view;
    }

    @Override
    public void friendlyNameChanged()
    {
        final Context context = getContext();
        // getContext() is null while the fragment is detached, so a callback arriving then is
        // dropped without touching the text.
        if (context == null)
        {
            return;
        }

        final String friendlyName = mModel.getFriendlyName();
        // A null name falls back to the generic searching text; any other value is formatted into
        // searching_for_specific_camera.
        if (friendlyName == null)
        {
            mTextView.setText(context.getString(R.string.searching));
        }
        else
        {
            mTextView.setText(context.getString(R.string.searching_for_specific_camera, friendlyName));
        }
    }
}
