/*
 * Shows a wizard progress page that reports which Wi-Fi network is being joined. onCreateView
 * inflates the shared progress layout and injects mTextView. If the wizard page model supplies an
 * SSID, it also registers this fragment as that model's listener. ssidChanged then rewrites the
 * text from the model's current SSID. onDestroyView undoes both the injection and the listener
 * registration.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.model.SsidChangedListenerIntf;
import com.garmin.android.apps.virb.wifi.model.SsidProviderIntf;
import com.garmin.android.lib.wizard.ui.WizardPageFragmentBase;

public class CameraConnectingWizardFragment extends WizardPageFragmentBase implements SsidChangedListenerIntf
{
    @InjectView(R.id.progress_text_view)
    TextView mTextView;

    private SsidProviderIntf mModel;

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

        Fragment fragment = new CameraConnectingWizardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.wizard_camera_progress_page, container, false);
        ButterKnife.inject(this, view);

        // The page becomes the model only when it implements SsidProviderIntf; otherwise mModel
        // stays null and ssidChanged does nothing.
        if (getPage() instanceof SsidProviderIntf)
        {
            mModel = (SsidProviderIntf)getPage();
            mModel.registerListener(this);
        }

        return view;
    }

    @Override
    public void onDestroyView()
    {
        ButterKnife.reset(this);
        // mModel is null when the page had no SSID provider, so in that case there is no listener
        // to clear.
        if (mModel != null)
        {
            mModel.clearListener();
        }

        super.onDestroyView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void ssidChanged()
    {
        if (mModel != null)
        {
            mTextView.setText(getContext().getString(R.string.connecting_to_format, mModel.getSsid()));
        }
    }
}
