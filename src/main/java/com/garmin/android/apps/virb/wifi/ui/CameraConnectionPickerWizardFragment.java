/*
 * Shows a pull-to-refresh list of Wi-Fi scan results from which a camera network is picked.
 * onCreateView takes the wizard page as a CameraConnectionPickerPage model and registers this
 * fragment as its listener. It also wires the swipe gesture to refreshResults and row taps to
 * indexChoosen. The adapter reads results straight from the same model, so scanResultsChanged only
 * has to make it rebind and stop the refresh spinner. onDestroyView detaches the listener and
 * clears the injected views.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.RecyclerItemClickListener;
import com.garmin.android.apps.virb.widget.ListDividerItemDecoration;
import com.garmin.android.apps.virb.wifi.model.CameraConnectionPickerPage;
import com.garmin.android.lib.wizard.ui.WizardPageFragmentBase;

public class CameraConnectionPickerWizardFragment extends WizardPageFragmentBase implements CameraConnectionPickerPage.Listener
{
    private static final String TAG = CameraConnectionPickerWizardFragment.class.getSimpleName();

    @InjectView(R.id.pull_to_refresh_view)
    SwipeRefreshLayout mRefreshList;
    @InjectView(R.id.cameras_list)
    RecyclerView       mCamerasList;

    private CameraConnectionPickerAdapter mAdapter;
    private CameraConnectionPickerPage    mModel;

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

        Fragment fragment = new CameraConnectionPickerWizardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.wizard_camera_connection_picker_page, container, false);
        ButterKnife.inject(this, view);

        // getPage() must return a CameraConnectionPickerPage here; any other page type makes this
        // cast throw ClassCastException.
        mModel = (CameraConnectionPickerPage)getPage();
        mModel.setListener(this);

        mRefreshList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                mModel.refreshResults();
            }
        });

        mRefreshList.setColorSchemeResources(R.color.dk_accent);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mCamerasList.setLayoutManager(linearLayoutManager);

        // The adapter keeps the model itself and calls getScanResults on each count and bind, so
        // rows always reflect the model's current list.
        mAdapter = new CameraConnectionPickerAdapter(getContext(), mModel);
        mCamerasList
                .addItemDecoration(new ListDividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.lt_gray_divider), true, true));
        mCamerasList.setAdapter(mAdapter);

        mCamerasList.addOnItemTouchListener(
                new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener()
                {
                    @Override
                    public boolean onItemClick(View view, int position)
                    {

                        // Only a touch reported on the view with id camera_list_item_layout
                        // selects a network; touches on any other view are ignored.
                        if (view.getId() == R.id.camera_list_item_layout)
                        {
                            mModel.indexChoosen(position);
                        }

                        return false;
                    }

                    @Override
                    public void onItemLongPress(View view, int position)
                    {
                        // A long press is handled exactly like a tap.
                        onItemClick(view, position);
                    }
                }));

        // Called once directly so the list binds whatever results the model already holds and the
        // refresh indicator starts cleared.
        scanResultsChanged();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // The listener is cleared before reset, so the model stops pointing at this fragment
        // before mRefreshList and mCamerasList are nulled.
        mModel.setListener(null);
        ButterKnife.reset(this);
        super.onDestroyView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void scanResultsChanged()
    {
        mAdapter.notifyDataSetChanged();
        mRefreshList.setRefreshing(false);
    }
}
