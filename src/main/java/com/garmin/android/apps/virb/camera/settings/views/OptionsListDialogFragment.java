/*
 * Shows a dialog with a title, an optional description, a cancel button and a list of choices, all
 * read from its arguments bundle. It reports the user's pick or cancel to a listener together with
 * the caller's tag. Items travel in the bundle as parcelable EntryItem objects, while the listener
 * is a plain field, so after the fragment is recreated it must be bound again through reSubscribe.
 * An inner adapter draws each item, highlighting the selected one and hiding empty descriptions,
 * and either a pick or a cancel dismisses the dialog.
 */
package com.garmin.android.apps.virb.camera.settings.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.ImmersiveDialogFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class OptionsListDialogFragment extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener {
    /**
     * reSubscribe uses this as its lookup tag, so the dialog has to be shown under this tag for
     * rebinding to find it.
     */
    public static final String TAG = OptionsListDialogFragment.class.getCanonicalName();

    private ListView mList;
    private EntryItemAdapter mAdapter;
    private ListOptionSelectedListener mListener;
    private List<EntryItem> mItems;
    /**
     * The caller's tag from TAG_ARG, echoed back in every callback so one listener can tell
     * dialogs apart; it is separate from the class-wide TAG.
     */
    private String mTag;
    private String mDescription;
    private String mTitle;
    private boolean mShowAsFlatList;

    public static final String ITEMS_ARG = "items";
    public static final String DESCRIPTION_ARG = "description";
    public static final String TITLE_ARG = "title";
    public static final String TAG_ARG = "tag";
    // For displaying list in a flat format where no background colors will be set
    public static final String FLAT_LIST_ARG = "flat_list";

    /**
     * Interface callback to report back on the selection for a list item
     */
    public interface ListOptionSelectedListener {
        void onListOptionSelected(String tag, int index);
        void onListOptionCanceled(String tag);
    }

    /**
     * Return the Dialog fragment associated with a tag if it exists, and set it's listener. This
     * is used as a way to rebind a listener to a dialog that exists
     *
     * @param fragmentManager Manager to search for existing dialog
     * @param listener new listener to set
     * @return The existing dialog or null
     */
    public static DialogFragment reSubscribe(FragmentManager fragmentManager, ListOptionSelectedListener listener) {

        // The lookup is by the class-wide TAG, not the caller's tag, so it returns a single dialog
        // of this kind whatever it was opened for.
        OptionsListDialogFragment fragment = (OptionsListDialogFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            fragment.setListener(listener);
            return fragment;
        }

        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Arguments are required: every value, including the items and the tag, comes from the
        // bundle, and a missing bundle fails here.
        Bundle args = getArguments();
        mTag = args.getString(TAG_ARG);
        mItems = args.getParcelableArrayList(ITEMS_ARG);
        mTitle = args.getString(TITLE_ARG);
        mDescription = args.getString(DESCRIPTION_ARG);
        mShowAsFlatList = args.getBoolean(FLAT_LIST_ARG, false);
        View v = inflater.inflate(R.layout.list_options_dialog, container);
        mList = (ListView) v.findViewById(R.id.option_list);

        TextView title = (TextView)v.findViewById(R.id.dialog_title);
        if (title != null) {
            title.setText(mTitle);
        }

        TextView descriptionTextView = (TextView) v.findViewById(R.id.dialog_description);
        if (descriptionTextView != null) {
            // A null or empty description hides the text view instead of leaving it empty.
            if (mDescription != null && !mDescription.isEmpty()) {
                descriptionTextView.setText(mDescription);
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }
        }

        ViewGroup cancel = (ViewGroup) v.findViewById(R.id.dialog_cancel_button);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is told before dismissing; with no listener bound, the dialog
                    // still closes.
                    if (mListener != null) {
                        mListener.onListOptionCanceled(mTag);
                    }
                    dismiss();
                }
            });
        }

        mList.setOnItemClickListener(this);
        mAdapter = new EntryItemAdapter(getActivity(), mItems);
        mList.setAdapter(mAdapter);
        return v;
    }

    public void setListener(ListOptionSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        if (mListener != null) {
            mListener.onListOptionSelected(mTag, position);
        }
        dismiss();
    }

    /**
     * Simple adapter for handling view creation for list changes
     */
    private class EntryItemAdapter extends ArrayAdapter<EntryItem> {
        /**
         * Held weakly; getView skips all color setting once the context has been cleared.
         */
        private WeakReference<Context> mContext;
        /**
         * These are color resource ids, turned into actual colors through getColor in getView.
         */
        private final int mDefaultBackgroundColor = R.color.off_white;
        private final int mSelectedBackgroundColor = R.color.pure_white;
        private final int mDefaultFontColor = R.color.dk_gray;
        private final int mSelectedFontColor = R.color.med_accent;


        public EntryItemAdapter(final Context context, final List<EntryItem> objects) {
            super(context, android.R.layout.simple_list_item_1, objects);
            mContext = new WeakReference<Context>(context);
        }

        /**
         * Two view types keep recycling apart. An item without a description hides its summary
         * view, and nothing shows it again, so that view must only be reused for another item
         * without a description.
         */
        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(final int position) {
            EntryItem item = getItem(position);
            if (item.getDescription() == null || item.getDescription().length() == 0) {
                return 0;
            }

            return 1;
        }

        /**
         * Reuses convertView when given and inflates a fresh item layout otherwise, then sets the
         * background, title and summary from the item and the flat-list flag.
         */
        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            Context context = mContext.get();
            EntryItem item = getItem(position);

            View layout = convertView;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                layout = inflater.inflate(R.layout.camera_settings_list_option_item, parent, false);
            }

            // A flat list keeps the layout's own background; otherwise the selected item gets pure
            // white and the others off white.
            if (context != null && !mShowAsFlatList) {
                layout.setBackgroundColor(context.getResources().getColor(item.getIsSelected() ? mSelectedBackgroundColor : mDefaultBackgroundColor));
            }

            // The title is accented only for a selected item in a non-flat list, while the summary
            // is accented for every item in a flat list and for a selected one. For example, an
            // unselected item in a flat list gets a dark gray title with an accent summary.
            int titleTextColor = (!mShowAsFlatList && item.getIsSelected()) ? mSelectedFontColor : mDefaultFontColor;
            int summaryTextColor = (mShowAsFlatList || item.getIsSelected()) ? mSelectedFontColor : mDefaultFontColor;

            TextView title = layout.findViewById(R.id.option_title);
            title.setText(item.getValue());
            if (context != null) {
                ((TextView)layout.findViewById(R.id.option_title)).setTextColor(context.getResources().getColor(titleTextColor));
            }

            if (item.getDescription() != null && item.getDescription().length() > 0) {
                ((TextView)layout.findViewById(R.id.option_summary)).setText(item.getDescription());
                if (context != null) {
                    ((TextView)layout.findViewById(R.id.option_summary)).setTextColor(context.getResources().getColor(summaryTextColor));
                }
            } else {
                layout.findViewById(R.id.option_summary).setVisibility(View.GONE);
            }

            return layout;
        }
    }

    /**
     * Class to hold data for each item in list
     */
    public static class EntryItem implements Parcelable {
        private String mValue;
        private String mDescription;
        private boolean mIsSelected;

        public EntryItem(final String value, final String description, final boolean isSelected) {
            mValue = value;
            mDescription = description;
            mIsSelected = isSelected;
        }

        public String getValue() { return mValue; }
        public String getDescription() { return mDescription; }
        public boolean getIsSelected() { return mIsSelected; }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this so getParcelableArrayList can rebuild the items from the
         * arguments bundle.
         */
        public static final Creator<EntryItem> CREATOR = new Creator<EntryItem>() {
            @Override
            public EntryItem createFromParcel(Parcel in) {
                return new EntryItem(in);
            }

            @Override
            public EntryItem[] newArray(int size) {
                return new EntryItem[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here must match readFromParcel. The boolean is written as one byte,
            // 1 for true and 0 for false.
            dest.writeString(mValue);
            dest.writeString(mDescription);
            dest.writeByte((byte)(mIsSelected ? 1 : 0));
        }

        private EntryItem(Parcel in) {
            readFromParcel(in);
        }

        private void readFromParcel(Parcel in) {
            mValue = in.readString();
            mDescription = in.readString();
            // Any nonzero byte reads back as selected.
            mIsSelected = (in.readByte() != 0);
        }
    }

}
