/*
 * Shows the live-broadcast stream heads-up display. It inflates a data-bound layout and hands user
 * actions to a view-model holder, which calls back through the UIAccessIntf methods to prompt for
 * a broadcast, show dialogs, open web pages, share links or exit. On resume it marks the stream
 * controller active in the host activity's view model, re-attaches dialog listeners and styles the
 * stop button. On pause it deactivates the controller and dismisses any adaptive dialog, unless
 * the activity is only changing configuration. Option-list answers flow back into the holder,
 * which reads broadcast data from the info provider supplied by RemoteControlActivity.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.camera.settings.model.NonBindingSettingsOptionList;
import com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment;
import com.garmin.android.apps.virb.databinding.FragmentLiveBroadcastStreamHudBinding;
import com.garmin.android.apps.virb.media.MediaSharingManager;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogFragment;
import com.garmin.android.lib.userinterface.fragment.AdaptiveDialogInteractionIntf;

public class LiveBroadcastStreamHUDFragment extends Fragment implements LiveBroadcastStreamHUDVMHolder.UIAccessIntf, OptionsListDialogFragment.ListOptionSelectedListener {

   private static final String TAG = LiveBroadcastHUDFragment.class.getName();

   private FragmentLiveBroadcastStreamHudBinding mBinding;
   private LiveBroadcastStreamHUDVMHolder mVMHolder;
   private TextView mStopBroadcastView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Retaining the instance keeps this fragment object across configuration changes, but
      // onCreateView still runs again and builds a fresh binding and holder each time.
      setRetainInstance(true);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_broadcast_stream_hud, container, false);
      // The holder gets this fragment as its UI callback; the provider is null when the host is
      // not a RemoteControlActivity.
      mVMHolder = new LiveBroadcastStreamHUDVMHolder(getInfoProvider(), this);
      mBinding.setVmHolder(mVMHolder);
      mStopBroadcastView = (TextView)mBinding.getRoot().findViewById(R.id.stop_broadcast_button);

      return mBinding.getRoot();
   }

   @Override
   public void onResume() {
      // The holder hears about resume and current visibility before the controller is activated
      // below.
      mVMHolder.onResume(isVisible());

      FragmentActivity activity = getActivity();
      if (activity instanceof RemoteControlActivity) {
         RemoteControlViewModelIntf vm = ((RemoteControlActivity) activity).getViewModel();
         if (vm != null) {
            vm.activate(ViewController.LIVEBROADCASTSTREAM);
         }
      }

      // Dialogs restored after recreation still point at old listeners, so resubscribing routes
      // their results to this fragment and to the current holder's alert interactor.
      setDialogListener();

      // Facebook has its own button style, so update the button background.
      if (mStopBroadcastView != null) {
         final LiveBroadcastInfoProviderIntf provider = getInfoProvider();
         if (provider != null && provider.getActiveService() == LiveBroadcastService.FACEBOOK) {
            mStopBroadcastView.setBackgroundResource(R.drawable.live_broadcast_facebook_button_selector);
         }
      }

      super.onResume();
   }

   @Override
   public void onPause() {
      Activity activity = getActivity();
      // With no attached activity, the pause is treated as a real pause rather than a
      // configuration change.
      boolean changingConfigurations = (activity != null) ? activity.isChangingConfigurations() : false;
      mVMHolder.onPause(changingConfigurations);

      // On a rotation the controller stays active and dialogs stay showing, so the recreated
      // fragment can re-attach them in onResume; only a real pause deactivates, passing
      // isDirectExit as false.
      if (activity instanceof RemoteControlActivity && !activity.isChangingConfigurations()) {
         deactivateStreamController(false);

         FragmentManager fm = ((RemoteControlActivity) activity).getSupportFragmentManager();
         AdaptiveDialogFragment.dismissIfNecessary(fm);
      }

      super.onPause();
   }

   /**
    * The host activity forwards back presses here, and the holder decides what they mean.
    */
   public void remoteControlActivityBackPressed() {
      mVMHolder.onBackPressed();
   }

   //
   // UIAccessIntf methods
   //


   @Override public void promptToSelectBroadcast(NonBindingSettingsOptionList options) {
      // Prevents stacking a second options list if the holder asks again while one is already
      // open.
      if (!optionsListDialogIsShowing()) {
         NonBindingSettingsOptionList.showFlatOptionListSelection(getActivity(), options, this);
      }
   }


   @Override
   public void showDialog(AdaptiveDialogInteractionIntf interactor, String dialogTag) {
      FragmentManager fm = getFragmentManager();
      // At most one adaptive dialog is shown at a time. Any existing one under the shared tag is
      // dismissed before the new one is shown under that same tag, while dialogTag goes to the new
      // instance.
      AdaptiveDialogFragment.dismissIfNecessary(fm);
      AdaptiveDialogFragment.newInstance(interactor, dialogTag).show(fm, AdaptiveDialogFragment.TAG);
   }


   @Override public void exitStreamViewRequested() {
      // An exit the holder requests counts as direct, unlike the pause path, which passes false.
      deactivateStreamController(true);
   }


   @Override public void launchWebPage(String urlStr) {
      Uri uri = Uri.parse(urlStr);
      Intent i = new Intent(Intent.ACTION_VIEW, uri);
      try {
         // When no app can handle the URI, startActivity throws, and the failure is swallowed
         // below.
         startActivity(i);
      } catch (Exception e) {
         // ignore failures to open the page
      }
   }


   @Override public void shareUrl(String url, String message) {
      MediaSharingManager mediaSharingManager = new MediaSharingManager(getContext());
      mediaSharingManager.shareMessage(url, message);
   }

   //
   // ListOptionSelectedListener callbacks
   //
   @Override
   public void onListOptionSelected(String tag, int selectedIndex) {
      // The tag identifies which prompt was answered, so the holder can match the index to its
      // options.
      mVMHolder.onPromptForOptionSelectionResult(tag, selectedIndex);
   }

   @Override
   public void onListOptionCanceled(String tag) {
      mVMHolder.onPromptCanceled(tag);
   }


   private LiveBroadcastInfoProviderIntf getInfoProvider() {
      // Yields null for any host other than RemoteControlActivity.
      return (getActivity() instanceof RemoteControlActivity) ? ((RemoteControlActivity) getActivity()).getBroadcastInfoProvider() : null;
   }


   private void deactivateStreamController(boolean isDirectExit) {
      FragmentActivity activity = getActivity();
      if (activity instanceof RemoteControlActivity) {
         RemoteControlViewModelIntf vm = ((RemoteControlActivity) activity).getViewModel();
         if (vm != null) {
            // The flag tells the view model whether the user left the stream view directly or the
            // view was merely paused.
            vm.deactivate(ViewController.LIVEBROADCASTSTREAM, isDirectExit);
         }
      }
   }


   private void setDialogListener() {
      // Called from onResume, when the fragment is attached, so getActivity is expected to be
      // non-null here.
      FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
      OptionsListDialogFragment.reSubscribe(fragmentManager, this);
      AdaptiveDialogFragment.reSubscribe(fragmentManager, mVMHolder.getAlertInteractor());
   }


   private boolean optionsListDialogIsShowing() {
      // Checks the activity's fragment manager for a dialog under the options-list tag.
      return getActivity().getSupportFragmentManager().findFragmentByTag(com.garmin.android.apps.virb.camera.settings.views.OptionsListDialogFragment.TAG) != null;
   }


   private void setupAdapter() {
      final LiveBroadcastInfoProviderIntf infoProvider = getInfoProvider();

      // Without a view model for the active service there is nothing to set up.
      if (infoProvider.getViewModel(infoProvider.getActiveService()) == null) {
         return;
      }

   }

}
