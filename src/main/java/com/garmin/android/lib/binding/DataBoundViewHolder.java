/*
 * Wraps a data binding in a RecyclerView view holder so adapters can set layout variables through
 * mBinding.
 */
package com.garmin.android.lib.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T mBinding;

    public DataBoundViewHolder(T binding) {
        // The binding's root view becomes the holder's item view.
        super(binding.getRoot());

        mBinding = binding;
    }

    // Creates a generic DataBoundViewHolder with the sub-classed ViewDataBinding provided
    public static <T extends ViewDataBinding> DataBoundViewHolder<T> create(ViewGroup viewGroup, int layoutId) {
        // The parent supplies layout parameters, but false leaves attaching the view to the
        // RecyclerView itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), layoutId, viewGroup, false);
        return new DataBoundViewHolder<T>(binding);
    }
}
