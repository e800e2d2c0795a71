// Stand-in for EasyRecyclerView's BaseViewHolder: a row bound to one item of a RecyclerArrayAdapter.
package com.jude.easyrecyclerview.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder implements LifecycleOwner {
    /** RESUMED while the row is on screen (attached to the window), CREATED otherwise. */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BaseViewHolder(View itemView) {
        super(itemView);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public void setData(M data) {
    }

    /** The bound item's index in the adapter's data, header rows left out. */
    public int getDataPosition() {
        RecyclerView.Adapter<?> adapter = getBindingAdapter();
        int position = getBindingAdapterPosition();
        return adapter instanceof RecyclerArrayAdapter ? position - ((RecyclerArrayAdapter<?>) adapter).getHeaderCount() : position;
    }
}
