/*
 * Runs the hotspot connection setup screen. It inflates a data-bound layout, wraps the hosting
 * activity's remote-control view model in a HotspotConnectionSetupVMHolder, and binds that holder
 * to the layout. The holder calls back through HotspotConnectionSetupFragmentIntf to open system
 * screens and show dialogs. The fragment forwards resume and pause so the holder observes the view
 * model only while the screen is in the foreground. A view model is found only when the activity
 * is a RemoteControlActivity; in every other case the holder receives null and its getters fall
 * back to defaults.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.databinding.FragmentHotspotConnectionSetupBasicSlideBinding;
import com.garmin.android.lib.network.WifiUtils;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractor;
import com.garmin.android.lib.userinterface.widget.ButtonActionIntf;
import com.garmin.android.lib.userinterface.widget.ButtonContainer;
import com.garmin.android.lib.userinterface.widget.ButtonContainerBase;

public class HotspotConnectionSetupFragment extends Fragment implements HotspotConnectionSetupFragmentIntf {
	private static final String TAG = HotspotConnectionSetupFragment.class.getName();
	private FragmentHotspotConnectionSetupBasicSlideBinding mBinding;
	private HotspotConnectionSetupVMHolder mVmHolder;
	/**
	 * One interactor is shared by every dialog this fragment shows, and registerAndShowDialog adds
	 * each dialog to it under its type string.
	 */
	private final AdaptiveDialogInteractor mInteractor = new AdaptiveDialogInteractor();
	@Override
	public void onCreate(Bundle inState)
	{
		super.onCreate(inState);
		// The fragment is retained across configuration changes, so mInteractor survives an
		// activity recreation. onCreateView still builds a new binding and holder each time.
		setRetainInstance(true);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotspot_connection_setup_basic_slide, container, false);

		// The holder keeps only weak references to the view model and this fragment, so it depends
		// on both being kept alive elsewhere.
		mVmHolder = new HotspotConnectionSetupVMHolder(getViewModelInternal(), this);

		mBinding.setVmHolder(mVmHolder);
		return mBinding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The holder is resumed after super and paused before super, so its observer registration
		// sits inside the fragment's resumed window.
		mVmHolder.onResume();
	}

	@Override
	public void onPause()
	{
		mVmHolder.onPause();
		super.onPause();
	}

	@Override
	public void openHotspotSettings()
	{
		Intent i = new Intent("android.intent.action.MAIN", null);
		i.addCategory(Intent.CATEGORY_LAUNCHER);
		// The explicit component targets the settings app's tethering screen directly.
		// FLAG_ACTIVITY_NEW_TASK starts it in a task of its own.
		ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.TetherSettings");
		i.setComponent(cn);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getActivity().startActivity(i);
	}

	@Override
	public void registerAndShowDialog(String title, String text, String type, ButtonActionIntf yesAction, ButtonActionIntf noAction)
	{
		// The array order puts NO before YES, and each button runs the action passed for it.
		mInteractor.addDialog(type, title, text, new ButtonContainerBase[]{new ButtonContainer("NO", noAction), new ButtonContainer("YES" , yesAction)});
		// Any dialog already shown is dismissed first, so only one adaptive dialog is on screen
		// under the shared TAG.
		AdaptiveDialogFragment.dismissIfNecessary(getFragmentManager());
		AdaptiveDialogFragment.newInstance(mInteractor, type).show(getFragmentManager(), AdaptiveDialogFragment.TAG);
	}

	@Override
	public void openWifiPicker()
	{
		Intent wifiIntent = WifiUtils.getWiFiIntent();
		getActivity().startActivity(wifiIntent);
	}

	private RemoteControlViewModelIntf getViewModelInternal()
	{
		RemoteControlViewModelIntf retval = null;
		// This is false both under another activity and when detached, because getActivity() is
		// then null; either case yields null.
		if (getActivity() instanceof RemoteControlActivity)
		{
			retval = ((RemoteControlActivity) getActivity()).getViewModel();
		}
		return retval;
	}
}
