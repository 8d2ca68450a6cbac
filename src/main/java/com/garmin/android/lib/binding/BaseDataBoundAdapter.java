package com.garmin.android.lib.binding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base of the data bound recycler view adapters. The view type of a row is its layout id, and a
 * row's binding is only rebound through the RecyclerView: a change of a bound value asks the
 * RecyclerView to rebind the row with DB_PAYLOAD, so bindings run inside its layout pass.
 */
public abstract class BaseDataBoundAdapter extends RecyclerView.Adapter<DataBoundViewHolder> {
    private static final Object DB_PAYLOAD = new Object();

    private RecyclerView mRecyclerView;

    private final OnRebindCallback mOnRebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // Outside a layout pass the rebind is handed to the RecyclerView.
            if (mRecyclerView == null || mRecyclerView.isComputingLayout()) {
                return true;
            }
            int childAdapterPosition = mRecyclerView.getChildAdapterPosition(binding.getRoot());
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            notifyItemChanged(childAdapterPosition, DB_PAYLOAD);
            return false;
        }
    };

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DataBoundViewHolder holder = DataBoundViewHolder.create(parent, viewType);
        holder.mBinding.addOnRebindCallback(mOnRebindCallback);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a payload other than DB_PAYLOAD (or none) means the item itself changed.
        if (payloads.isEmpty() || hasNonDataBindingInvalidate(payloads)) {
            bindItem(holder, position, payloads);
        }
        holder.mBinding.executePendingBindings();
    }

    @Override
    public final void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        throw new IllegalArgumentException("just overridden to make final.");
    }

    private boolean hasNonDataBindingInvalidate(List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload != DB_PAYLOAD) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    /**
     * Sets the item at this position on the row's binding.
     */
    protected abstract void bindItem(DataBoundViewHolder holder, int position, List payloads);

    /**
     * The layout the row at this position is inflated from.
     */
    public abstract int getItemLayoutId(int position);
}
