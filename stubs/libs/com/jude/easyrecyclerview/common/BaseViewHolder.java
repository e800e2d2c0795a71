// Stand-in for EasyRecyclerView's BaseViewHolder: a row bound to one item of a RecyclerArrayAdapter.
package com.jude.easyrecyclerview.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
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
