/*
 * Shows the cameras known to a CameraListControllerIntf in a vertical list and lets the user pick
 * one. onCreateView creates the controller, an adapter over it and a touch listener; a tap or long
 * press passes the position to cameraSelected and then finishes the host activity. While the
 * fragment is resumed, an observer is registered with the controller, and each list change
 * triggers a full adapter refresh. onResume relies on onCreateView having already created the
 * controller.
 */
package com.garmin.android.apps.virb.camera;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.CameraListControllerObserverIntf;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.RecyclerItemClickListener;
import com.garmin.android.apps.virb.widget.ListDividerItemDecoration;

public class CameraListFragment extends VirbMonitorFragment {

    @InjectView( R.id.cameras_list )
    RecyclerView mCamerasList;

    @Override
    public View onCreateView( LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState ) {
        super.onCreateView( inflater, container, savedInstanceState );

        View rootView = inflater.inflate( R.layout.fragment_camera_list, container, false );
        ButterKnife.inject( this, rootView );

        LinearLayoutManager layoutManager = new LinearLayoutManager( getActivity() );
        layoutManager.setOrientation( LinearLayoutManager.VERTICAL );
        mCamerasList.setLayoutManager( layoutManager );
        mCamerasList.addItemDecoration( new ListDividerItemDecoration( ContextCompat.getDrawable( getContext(), R.drawable.lt_gray_divider ), false, true ) );
        // A new controller is created each time the view is built; the adapter and the observer
        // registration in onResume and onPause all use this instance.
        mCameraListController = CameraListControllerIntf.create();
        mAdapter = new CameraListAdapter( inflater.getContext(), mCameraListController );
        mCamerasList.setAdapter( mAdapter );
        // A zero change duration makes rows updated by notifyDataSetChanged redraw at once instead
        // of fading.
        mCamerasList.getItemAnimator().setChangeDuration( 0 );
        mCamerasList.addOnItemTouchListener( new RecyclerItemClickListener( getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public boolean onItemClick( View view, int position ) {
                // The selection is reported before the activity is finished; if getActivity
                // returns null, only the selection happens.
                mCameraListController.cameraSelected( position );

                Activity activity = getActivity();
                if ( activity != null ) {
                    activity.finish();
                }

                return true;
            }

            @Override
            public void onItemLongPress( View view, int position ) {
                // A long press is handled exactly like a tap.
                onItemClick( view, position );
            }
        } ) );

        return rootView;
    }

    public static CameraListFragment newInstance() {
        CameraListFragment fragment = new CameraListFragment();
        return fragment;
    }

    private static final String TAG = "CameraListFragment";
    private CameraListAdapter mAdapter;
    private CameraListControllerIntf mCameraListController;

    // create an observer to respond to updated camera lists
    CameraListControllerObserverIntf mCameraListControllerObserver = new CameraListControllerObserverIntf() {

        // The adapter reads the list live, so a whole-set refresh is enough to show the new list.
        @Override
        public void cameraListChanged() {
            mAdapter.notifyDataSetChanged();
        }

    }; // end mCameraListControllerObserver

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mCamerasList through the view injector so the destroyed view is not kept.
        ButterKnife.reset( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so list changes update the adapter only while
        // the fragment is in the foreground.
        mCameraListController.registerObserver( mCameraListControllerObserver );
    }

    @Override
    public void onPause() {
        super.onPause();
        mCameraListController.unregisterObserver( mCameraListControllerObserver );
    }

    private BroadcastReceiver mWifiStrengthReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent ) {}
    }; // end mWifiStrengthReceiver
}
