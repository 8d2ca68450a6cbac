/*
 * Renders BasicListEntryItem objects as rows with a title and an optional summary. getView
 * inflates basic_list_item only for new rows and caches the two TextViews in a ViewHolder kept in
 * the row's tag. Recycled rows reuse that holder instead of searching the layout again.
 */
package com.garmin.android.apps.virb.util.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;

import java.util.List;

public class BasicListAdapter extends ArrayAdapter<BasicListEntryItem> {

	private final LayoutInflater mInflater;

	public BasicListAdapter(Context context, List<BasicListEntryItem> items) {
		// This layout is never used for drawing, because getView is overridden and inflates its
		// own layout.
		super(context, android.R.layout.simple_list_item_1, items);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BasicListEntryItem item = getItem(position);

		ViewHolder holder;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.basic_list_item, parent, false);

			holder = new ViewHolder();
			holder.mTitle = (TextView)convertView.findViewById(R.id.title);
			holder.mSummary = (TextView)convertView.findViewById(R.id.summary);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		holder.mTitle.setText(item.getTitle());

		String summary = item.getSummary();
		// Visibility is set on every call because a recycled row may have had its summary hidden.
		// A null or empty summary uses GONE, so the row shrinks to the title alone.
		if(summary != null && summary.length() != 0) {
			holder.mSummary.setVisibility(View.VISIBLE);
			holder.mSummary.setText(summary);
		} else {
			holder.mSummary.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		TextView mTitle;
		TextView mSummary;
	}
}
