// Stand-in for EasyRecyclerView's RecyclerArrayAdapter: a list of items between header and footer views.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.common.BaseViewHolder;
import com.jude.easyrecyclerview.common.RecyclerAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<T> items = new ArrayList<>();
    private final List<RecyclerAdapter.ItemView> headers = new ArrayList<>();
    private final List<RecyclerAdapter.ItemView> footers = new ArrayList<>();
    // each header/footer gets a view type of its own (negative), so a recycled row never goes to another one
    private final Map<RecyclerAdapter.ItemView, Integer> viewTypes = new IdentityHashMap<>();
    private int lastViewType = 0;
    private OnItemClickListener onItemClickListener;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public RecyclerArrayAdapter(Context context, List<T> items) {
        this(context);
        this.items.addAll(items);
    }

    public abstract BaseViewHolder<T> OnCreateViewHolder(ViewGroup parent, int viewType);

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(items);
    }

    public int getCount() {
        return items.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getItemPosition(T item) {
        return items.indexOf(item);
    }

    public void add(T item) {
        items.add(item);
        notifyItemInserted(headers.size() + items.size() - 1);
    }

    public void remove(T item) {
        int position = items.indexOf(item);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(headers.size() + position);
        }
    }

    public void submitList(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void addHeader(RecyclerAdapter.ItemView view) {
        viewTypes.put(view, --lastViewType);
        headers.add(view);
        notifyItemInserted(headers.size() - 1);
    }

    public void removeAllHeader() {
        int count = headers.size();
        for (RecyclerAdapter.ItemView view : headers) viewTypes.remove(view);
        headers.clear();
        notifyItemRangeRemoved(0, count);
    }

    public void addFooter(RecyclerAdapter.ItemView view) {
        viewTypes.put(view, --lastViewType);
        footers.add(view);
        notifyItemInserted(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return viewTypes.get(headers.get(position));
        position -= headers.size() + items.size();
        // Every data row gets view type 0 in this stub, unlike EasyRecyclerView, whose adapter
        // asks its overridable getViewType with the row's position minus the header count, so a
        // subclass there can give items types of their own.
        return position >= 0 ? viewTypes.get(footers.get(position)) : 0;
    }

    private RecyclerAdapter.ItemView fixedView(int viewType) {
        for (Map.Entry<RecyclerAdapter.ItemView, Integer> entry : viewTypes.entrySet())
            if (entry.getValue() == viewType) return entry.getKey();
        return null;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerAdapter.ItemView view = fixedView(viewType);
        if (view != null) return new BaseViewHolder<>(view.onCreateView(parent));
        BaseViewHolder<T> holder = OnCreateViewHolder(parent, viewType);
        if (onItemClickListener != null) holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getDataPosition());
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        RecyclerAdapter.ItemView view = fixedView(holder.getItemViewType());
        if (view != null) view.onBindView(holder.itemView);
        else holder.setData(items.get(position - headers.size()));
    }
}
