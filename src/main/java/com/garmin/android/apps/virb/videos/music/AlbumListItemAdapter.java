package com.garmin.android.apps.virb.videos.music;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.util.PixelUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.ArrayList;

/**
 * Also implements the Picasso Target callbacks below; each row's load uses its own Target. Images
 * are drawn as the left compound drawable of the row's text view.
 */
public class AlbumListItemAdapter extends ArrayAdapter<AlbumListItem> implements Target {

	private final Activity mContext;
	private final ArrayList<AlbumListItem> mItems;

	private TextView mTextView;

	private static final int sImageDpSize = 50;

	public AlbumListItemAdapter(Context context, ArrayList<AlbumListItem> items) {
		super(context, R.layout.simple_music_list_item, items);

		// The context must be an Activity because its layout inflater is used. Any other Context
		// throws ClassCastException here.
		this.mContext = (Activity)context;
		this.mItems = items;
	}

	// Inflates the custom row view and starts loading its album art
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View rowView = mContext.getLayoutInflater().inflate(
				R.layout.album_list_item, null, true);

		// The row's own Target below draws into this row's text view.
		mTextView = (TextView)rowView.findViewById(android.R.id.text1);
		final TextView textView = mTextView;
		mTextView.setText(mItems.get(position).getAlbumTitle());

		// Converts 50 dp to pixels. For example, at density 2.0 this gives 100 px, so the art is
		// resized to 100x100.
		int size = (int)PixelUtil.convertDipsToPixels(mContext.getResources(), sImageDpSize);

		RequestCreator rc =
				Picasso.with(mContext).load(mItems.get(position).getAlbumArtPath());
		rc.placeholder(R.drawable.vm_edit_music);
		rc.resize(size,size);
		Target target = new Target() {
			@Override
			public void onBitmapFailed(Drawable errorDrawable) {
				setImage(textView, getContext().getResources().getDrawable(R.drawable.vm_edit_music));
			}

			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				setImage(textView, new BitmapDrawable(mContext.getResources(), bitmap));
			}

			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {
				setImage(textView, placeHolderDrawable);
			}
		};
		// Picasso holds targets weakly; the tag keeps this one alive with the row.
		textView.setTag(target);
		rc.into(target);

		return rowView;
	};

	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		// On failure, shows the same music drawable that serves as the placeholder.
		Drawable music = getContext().getResources().getDrawable(R.drawable.vm_edit_music);
		setImage(music);
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		Drawable image = new BitmapDrawable(mContext.getResources(), bitmap);
		setImage(image);
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {
		setImage(placeHolderDrawable);
	}

	/**
	 * The parameter is whatever drawable should be shown: the placeholder, the loaded art, or the
	 * fallback.
	 */
	private void setImage(Drawable placeHolderDrawable) {
		setImage(mTextView, placeHolderDrawable);
	};

	private void setImage(TextView textView, Drawable drawable) {
		int size = (int)PixelUtil.convertDipsToPixels(mContext.getResources(), sImageDpSize);
		drawable.setBounds(0, 0, size, size);
		textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}
}
