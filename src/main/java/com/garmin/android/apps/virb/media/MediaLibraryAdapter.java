/*
 * Turns a list of media item view states into adapter objects, giving each one a MediaLibraryItem
 * wrapper and adding a single MediaLibraryFooter at the end. It picks a layout for each object by
 * its type. On every bind it connects click, long-click and window attach/detach events on the
 * item view to a weakly held MediaItemActionCallbackIntf, passing it the item position. Attach
 * listeners are stored per view, so a recycled view loses the listener from its previous bind
 * before it gets a new one.
 */
package com.garmin.android.apps.virb.media;

import android.view.View;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.MediaLibraryFooter;
import com.garmin.android.apps.virb.media.model.MediaLibraryItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;
import com.garmin.android.lib.binding.DataBoundAdapter;
import com.garmin.android.lib.binding.DataBoundViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class MediaLibraryAdapter extends DataBoundAdapter
{
    /**
     * Held weakly so the adapter does not keep the callback owner alive. Once the callback has
     * been collected, get() returns null and every event below is dropped.
     */
    private WeakReference<MediaItemActionCallbackIntf> mCallbackIntf;

    /**
     * Keyed by the recycled item view, so bindItem can find the listener it added on an earlier
     * bind of the same view. Weak keys let an entry disappear once its view is no longer
     * reachable.
     */
    private final Map<View, View.OnAttachStateChangeListener> mAttachListeners = new WeakHashMap<>();

    /**
     * The item list is wrapped before the constructor runs. For example, three view states become
     * four objects, with the footer at index 3.
     */
    public static MediaLibraryAdapter newInstance(final MediaItemActionCallbackIntf callbackIntf, final List<MediaLibraryItemViewState> newItems, final MediaDisplayViewModelIntf vm)
    {
        return new MediaLibraryAdapter(callbackIntf, getWrappedMediaLibraryItems(newItems, vm));
    }

    private MediaLibraryAdapter(final MediaItemActionCallbackIntf mCallbackIntf, final List<Object> items)
    {
        // 275 is the generated binding variable id for the item
        super(275, items.toArray());

        this.mCallbackIntf = new WeakReference<>(mCallbackIntf);
    }

    /**
     * The position is captured when the holder is bound, so the attach listener below reports the
     * position from the last bind. Clicks look up the holder's current adapter position.
     */
    @Override
    protected void bindItem(final DataBoundViewHolder holder, final int position, final List payloads)
    {
        super.bindItem(holder, position, payloads);

        // setOnClickListener and setOnLongClickListener replace whatever listener an earlier bind
        // set, so only the attach listener needs explicit removal.
        final View view = holder.itemView;

        // Set up click listener
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final MediaItemActionCallbackIntf selectionCallback = mCallbackIntf.get();
                // getAdapterPosition returns -1 while the holder has no valid position, for
                // example during a removal. The >= 0 check drops those clicks.
                final int currentPosition = holder.getAdapterPosition();
                if (selectionCallback != null && currentPosition >= 0)
                    selectionCallback.onClick(currentPosition);
            }
        });
        // Set up long click listener
        view.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                final MediaItemActionCallbackIntf selectionCallback = mCallbackIntf.get();
                final int currentPosition = holder.getAdapterPosition();
                if (selectionCallback != null && currentPosition >= 0)
                {
                    selectionCallback.onLongClick(currentPosition);
                    // Returning true consumes the long press, so no ordinary click follows.
                    // Returning false lets the click through when there is no callback or no
                    // position.
                    return true;
                }
                return false;
            }
        });

        // A view can hold several attach listeners. Without this removal, a recycled view would
        // collect one listener per bind and report every old position on each attach or detach.
        final View.OnAttachStateChangeListener previousListener = mAttachListeners.get(view);
        if (previousListener != null)
            view.removeOnAttachStateChangeListener(previousListener);

        final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(final View v)
            {
                final MediaItemActionCallbackIntf selectionCallback = mCallbackIntf.get();
                // Uses the position captured at bind time, not the current one. The bound check
                // stops a stale position from reaching the callback after the list has shrunk: a
                // view bound at 5 in a list now holding 4 objects gives 5 < 4, which is false, so
                // nothing is reported.
                if (selectionCallback != null && position < getItemCount())
                {
                    selectionCallback.onItemEnteredView(position);
                }
            }

            @Override
            public void onViewDetachedFromWindow(final View v)
            {
                final MediaItemActionCallbackIntf selectionCallback = mCallbackIntf.get();
                if (selectionCallback != null && position < getItemCount())
                {
                    selectionCallback.onItemExitedView(position);
                }
            }
        };
        // Recorded so that the next bind of this view can remove it.
        mAttachListeners.put(view, attachListener);
        view.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public int getItemLayoutId(final int position)
    {
        // The footer uses its own layout, and every other object uses the media item layout.
        final Object object = getItem(position);
        if (object instanceof MediaLibraryFooter)
        {
            return R.layout.media_library_footer;
        }
        else
        {
            return R.layout.media_library_item;
        }
    }

    public void replaceItems(final List<MediaLibraryItemViewState> newItems, final MediaDisplayViewModelIntf vm)
    {
        // The list is rebuilt with a new footer created from the given view model.
        replaceItems(getWrappedMediaLibraryItems(newItems, vm).toArray());
    }

    private static List<Object> getWrappedMediaLibraryItems(List<MediaLibraryItemViewState> newItems, MediaDisplayViewModelIntf vm)
    {
        // Instead of just returning newItems, we need to wrap them in our own object that we can give its own layout and own vm if we need to
        List<Object> wrappedMediaLibraryItems = new ArrayList<>(newItems.size() + 1);
        // Wrap all the content items for the library
        for (int i = 0; i < newItems.size(); i++)
        {
            wrappedMediaLibraryItems.add(i, new MediaLibraryItem(newItems.get(i)));
        }
        // Wrap the footer to the list
        wrappedMediaLibraryItems.add(wrappedMediaLibraryItems.size(), new MediaLibraryFooter(vm));
        return wrappedMediaLibraryItems;
    }
}
