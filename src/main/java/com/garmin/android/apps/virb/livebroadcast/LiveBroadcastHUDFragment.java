/*
 * Runs the live broadcast HUD. It inflates a data-bound layout, builds a LiveBroadcastHUDVMHolder
 * from the hosting activity's view model and broadcast info provider, and exposes its views,
 * dialogs and permission checks to the holder through UIAccessIntf. On each resume it passes the
 * Facebook login button and a CallbackManager to the provider's Facebook stream web service,
 * resumes the holder and resubscribes dialog listeners. Activity results go to the CallbackManager
 * so the Facebook login flow can finish. Option-list choices return to the holder through
 * onListOptionSelected. Both dependencies are found only when the host is a RemoteControlActivity;
 * otherwise the holder gets nulls.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.apps.virb.databinding.FragmentLiveBroadcastHudBinding;
import com.garmin.android.apps.virb.permissions.PermissionUtils;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf;

/**
 * Fragment which displays the Live Broadcasting Hero Unit Display.
 */
public class LiveBroadcastHUDFragment extends Fragment implements LiveBroadcastHUDVMHolder.UIAccessIntf,
                                                                  OptionsListDialogFragment.ListOptionSelectedListener
{
	private static final String TAG = LiveBroadcastHUDFragment.class.getName();

	private FragmentLiveBroadcastHudBinding mBinding;
	private LiveBroadcastHUDVMHolder mVMHolder;
	private CallbackManager mCallbackManager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Because the fragment is retained, the CallbackManager is created once and stays the same
		// instance across recreation. That same instance is attached to each new login button.
		setRetainInstance(true);
		mCallbackManager = CallbackManager.Factory.create();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// get the binding that will inflate the Live Broadcast HUD Page
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_broadcast_hud, container, false);
		// A new holder is built each time the view is created, and it may receive a null view
		// model or a null provider.
		mVMHolder = new LiveBroadcastHUDVMHolder(getViewModelInternal(), getInfoProvider(), this);

		mBinding.setVmHolder(mVMHolder);
		return mBinding.getRoot();
	}

	@Override
	public void onResume()
	{
		LiveBroadcastInfoProviderIntf infoProvider = getInfoProvider();
		if (infoProvider != null)
		{
			// The cast requires the layout's facebookLoginButton to be a LoginButton. Rebinding on
			// every resume attaches the button, recreated with the view, to the retained callback
			// manager.
			infoProvider.getFacebookStreamWebService().setFacebookButton((LoginButton) this.getFacebookSignInButton(), this, mCallbackManager);
		}
		mVMHolder.onResume();
		// The holder is replaced whenever the view is rebuilt. This call points dialogs already in
		// the activity's fragment manager at the current holder's alert interactor and at this
		// fragment.
		setDialogListener();

		super.onResume();
	}

	@Override
	public void onPause()
	{
		mVMHolder.onPause();
		super.onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Facebook callback
		mCallbackManager.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * This function must be called from the parent Activity when the get accounts
	 * permission is granted.
	 */
	public void accountsPermissionGranted()
	{
		mVMHolder.accountsPermissionGranted();
	}


	@Override
	public void showDialog(AdaptiveDialogInteractionIntf dialogInteractor, String type)
	{
		// An existing adaptive dialog is dismissed first, so the new one takes its place under the
		// shared TAG.
		AdaptiveDialogFragment.dismissIfNecessary(getFragmentManager());
		AdaptiveDialogFragment.newInstance(dialogInteractor, type).show(getFragmentManager(), AdaptiveDialogFragment.TAG);
	}

	@Override
	public View getGoogleSignInButton()
	{
		return mBinding.googleSignInButton;
	}

	@Override
	public View getFacebookSignInButton()
	{
		return mBinding.facebookLoginButton;
	}

	@Override
	public RecyclerView getBroadcastSettingsRecycleView()
	{
		return mBinding.broadcastSettingsList;
	}

	@Override
	public void promptForOptionListSelection(NonBindingSettingsOptionList option)
	{
		// The user's choice comes back to this fragment through onListOptionSelected or
		// onListOptionCanceled.
		NonBindingSettingsOptionList.showOptionListSelection(getActivity(), option, this);
	}

	@Override
	public boolean getNeedsGetAccountsPermission()
	{
		return PermissionUtils.needsGetAccountsPermission(getActivity());
	}

	@Override
	public void requestGetAccountsPermission()
	{
		PermissionUtils.requestGetAccountsPermission(getActivity());
	}

	@Override
	public void onListOptionSelected(String keyId, int selectedIndex)
	{
		// keyId identifies which option list was shown, and selectedIndex is the chosen entry's
		// position. Both go to the holder unchanged.
		mVMHolder.onPromptForOptionSelectionResult(keyId, selectedIndex);
	}

	@Override
	public void onListOptionCanceled(String keyId) {}


	private RemoteControlViewModelIntf getViewModelInternal()
	{
		RemoteControlViewModelIntf retval = null;
		// This is false under another activity or when detached, because getActivity() is then
		// null; in both cases the method returns null.
		if (getActivity() instanceof RemoteControlActivity)
		{
			retval = ((RemoteControlActivity) getActivity()).getViewModel();
		}
		return retval;
	}

	private LiveBroadcastInfoProviderIntf getInfoProvider()
	{
		LiveBroadcastInfoProviderIntf retval = null;
		// The provider is resolved the same way as the view model, so it is null outside a
		// RemoteControlActivity.
		if (getActivity() instanceof RemoteControlActivity)
		{
			retval = ((RemoteControlActivity) getActivity()).getBroadcastInfoProvider();
		}

		return retval;
	}

	private void setDialogListener()
	{
		// This needs an attached activity; it is reached from onResume, where one exists.
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		AdaptiveDialogFragment.reSubscribe(fragmentManager, mVMHolder.getAlertInteractor());
		OptionsListDialogFragment.reSubscribe(fragmentManager, this);
	}
}
