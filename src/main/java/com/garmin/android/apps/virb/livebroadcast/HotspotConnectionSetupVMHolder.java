/*
 * Adapts the remote-control view model to data binding for the hotspot setup layouts. Getters read
 * parts of the HUD view state and fall back to "" or View.GONE when the weakly held view model is
 * gone. Setters and click handlers pass user input back to the view model. Between onResume and
 * onPause it observes the view model. A "hotspot_connection_setup" change runs a Wi-Fi reconnect
 * check and then notifyChange, which makes bound views read every getter again. Alerts from the
 * view model become yes/no dialogs through the fragment interface, and the user's answer returns
 * as a view item click.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.HotspotConnectionSetupLayoutTypes;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.camera.RemoteControlViewModelObserver;
import com.garmin.android.lib.network.WifiUtils;
import com.garmin.android.lib.userinterface.widget.ButtonActionIntf;

import java.lang.ref.WeakReference;

public class HotspotConnectionSetupVMHolder extends BaseObservable implements RemoteControlViewModelObserver.CallbackIntf
{
	/**
	 * A single observer instance is reused across resume cycles. Its callback is set in onResume
	 * and cleared in onPause.
	 */
	private final RemoteControlViewModelObserver mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();
	/**
	 * The dialog buttons only report clicks to the view model, which decides what YES and NO do.
	 */
	private final ButtonActionIntf mAlertDialogYes = new ButtonActionIntf()
	{
		@Override
		public void invoke()
		{
			viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPDIALOGYES);
		}
	};

	private final ButtonActionIntf mAlertDialogNo = new ButtonActionIntf()
	{
		@Override
		public void invoke()
		{
			viewItemClick(ViewItem.HOTSPOTCONNECTIONSETUPDIALOGNO);
		}
	};

	/**
	 * Weak references stop this holder from keeping the view model or the fragment alive. Every
	 * use calls get() and skips the work when it returns null.
	 */
	private WeakReference<RemoteControlViewModelIntf> mVM;
	private WeakReference<HotspotConnectionSetupFragmentIntf> mFragment;

	public HotspotConnectionSetupVMHolder(RemoteControlViewModelIntf vm, HotspotConnectionSetupFragmentIntf hcsFrag)
	{
		mVM = new WeakReference<>(vm);
		mFragment = new WeakReference<>(hcsFrag);
	}

	public void onResume()
	{
		// The callback is attached before registering and activating, so the observer already has
		// a target for any notification those calls produce.
		mRemoteControlViewModelObserver.setCallback(this);
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			vm.registerObserver(mRemoteControlViewModelObserver);
			vm.activate(ViewController.HOTSPOTCONNECTIONSETUP);
		}
	}

	public void onPause()
	{
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			// This mirrors onResume in reverse: the controller is deactivated before the observer
			// is unregistered.
			vm.deactivate(ViewController.HOTSPOTCONNECTIONSETUP, false);
			vm.unregisterObserver(mRemoteControlViewModelObserver);
		}
		// The callback is cleared whether or not the view model is still reachable, which undoes
		// the setCallback call in onResume.
		mRemoteControlViewModelObserver.setCallback(null);
	}

	public void viewItemClick(final ViewItem vi)
	{
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			vm.viewItemClicked(vi);
		}
	}

	/**
	 * During the SSID/password set steps, our WiFi connection may be automatically removed if there are valid networks connections
	 * (e.g. mobile) available. To reconnect the default WiFi after the steps are completed, we remember whether we should
	 * reconnect in the HCS view state and ask this fragment to do so through here.
	 */
	public void reconnectToWifiIfNecessary(){
		RemoteControlViewModelIntf vm = mVM.get();
		// Three conditions must all hold: the view state flag, Wi-Fi currently disabled, and a
		// live fragment. For example, with the flag true but Wi-Fi already on, nothing happens.
		if (vm != null && vm.getHotspotConnectionSetupHUDViewState().getShouldReconnectToDefaultNetwork())
		{
			HotspotConnectionSetupFragmentIntf hcsFrag = mFragment.get();

			// Only act when WiFi is disabled: enable it and let the user pick the network.
			if (!WifiUtils.isWifiEnabled() && hcsFrag != null)
			{
				WifiUtils.setWifiEnabled(true);
				hcsFrag.openWifiPicker();
			}
		}
	}

	@Override
	public void onPropertyChanged(String propertyChanged)
	{
		// Only this property key is handled and every other key is ignored. The reconnect check
		// runs before notifyChange, so both see the same state.
		if (propertyChanged.equals("hotspot_connection_setup"))
		{
			reconnectToWifiIfNecessary();
			notifyChange();
		}
	}

	/**
	 * The remaining observer callbacks do nothing on this screen.
	 */
	@Override
	public void showMediaLibrary() {}

	@Override
	public void failureOccurred(String errorStringKey) {}

	@Override
	public void liveBroadcastStart(LiveBroadcastService service) {}

	@Override
	public void showAlertDialog(final Alert alert)
	{
		HotspotConnectionSetupFragmentIntf hcsFrag = mFragment.get();
		if (hcsFrag != null)
		{
			// The fixed type "CLOSE_ALERT" is the key in the fragment's interactor, so every alert
			// is registered under the same key.
			hcsFrag.registerAndShowDialog(alert.getLocalizedTitle(), alert.getLocalizedMessage(), "CLOSE_ALERT", mAlertDialogYes, mAlertDialogNo);
		}
	}

	public HotspotConnectionSetupLayoutTypes getCurrentLayout()
	{
		RemoteControlViewModelIntf vm = mVM.get();
		// When no view model is available, the layout defaults to BASICSLIDE.
		return vm != null ? vm.getHotspotConnectionSetupHUDViewState().getLayoutFile() : HotspotConnectionSetupLayoutTypes.BASICSLIDE;
	}

	public void onHotspotConnectionSetupNetworkAuthFormSubmitted()
	{
		// Bindings refresh before the view model is told about the submission. State changes
		// caused by the submission arrive later through onPropertyChanged.
		notifyChange();
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			vm.hotspotConnectionSetupNetworkAuthFormSubmitted();
		}
	}

	public void openHotspotSettings()
	{
		HotspotConnectionSetupFragmentIntf hcsFrag = mFragment.get();
		if (hcsFrag != null)
		{
			hcsFrag.openHotspotSettings();
		}
	}

	/**
	 * This getter pairs with setSSIDText for two-way binding. Typed text goes to the view model,
	 * and the value read back is the form slide's top input.
	 */
	public String getSSIDText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getTopInputText();
		}
		return retval;
	}

	public void setSSIDText(String ssid)
	{
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			vm.hotspotConnectionSetupSSIDChanged(ssid);
		}
	}

	/**
	 * This getter pairs with setPasswordText and reads back the form slide's bottom input.
	 */
	public String getPasswordText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getBottomInputText();
		}
		return retval;
	}

	public void setPasswordText(String pass)
	{
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			vm.hotspotConnectionSetupPasswordChanged(pass);
		}
	}

	public String getHeaderText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getHeaderText();
		}
		return retval;
	}

	public String getTopLeftButtonText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getTopLeftButton().getText();
		}
		return retval;
	}

	public String getDescriptionText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getDescriptionText();
		}
		return retval;
	}
	public String getSubDescriptionText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getSubDescriptionText();
		}
		return retval;
	}
	public int getIsLoadingBarVisible()
	{
		RemoteControlViewModelIntf vm = mVM.get();
		// The && short-circuits, so a missing view model gives GONE without touching the view
		// state.
		return vm != null && vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getLoadingBarVisible() ? View.VISIBLE : View.GONE;
	}

	public int getButtonTopVisible()
	{
		RemoteControlViewModelIntf vm = mVM.get();
		return vm != null && vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getButtonTop().getIsVisible() ? View.VISIBLE : View.GONE;
	}

	public String getButtonTopText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getButtonTop().getText();
		}
		return retval;
	}
	public int getButtonBottomVisible()
	{
		RemoteControlViewModelIntf vm = mVM.get();
		// Unlike the top button, the bottom button comes from the view state itself rather than
		// from its basic slide.
		return vm != null && vm.getHotspotConnectionSetupHUDViewState().getButtonBottom().getIsVisible() ? View.VISIBLE : View.GONE;
	}
	public String getButtonBottomText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getButtonBottom().getText();
		}
		return retval;
	}

	public int getBasicHotspotSettingsVisible()
	{
		RemoteControlViewModelIntf vm = mVM.get();
		return vm != null && vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getHotspotSettingsButton().getIsVisible() ? View.VISIBLE : View.GONE;
	}

	public String getBasicHotspotSettingsText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getBasicSlide().getHotspotSettingsButton().getText();
		}
		return retval;
	}

	public String getFooterText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFooterText();
		}
		return retval;
	}

	/**
	 * This getter and the ones after it read from the form slide, using the same "" fallback.
	 */
	public String getTopRightButtonText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getTopRightButton().getText();
		}
		return retval;
	}

	public String getFormTopText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getFormTopText();
		}
		return retval;
	}

	public String getFormBottomText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getFormBottomText();
		}
		return retval;
	}

	public String getErrorText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getErrorText();
		}
		return retval;
	}

	public String getFormHotspotSettingsText()
	{
		String retval = "";
		RemoteControlViewModelIntf vm = mVM.get();
		if (vm != null)
		{
			retval = vm.getHotspotConnectionSetupHUDViewState().getFormSlide().getHotspotSettingsButton().getText();
		}
		return retval;
	}

}
