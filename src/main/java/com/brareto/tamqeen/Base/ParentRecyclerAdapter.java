/*
 * Base adapter that holds the list, the row layout id, an optional id string and a click listener
 * for subclasses; getItemCount reads the list directly. updateAll copies new items into the held
 * list instead of swapping the reference, and Insert adds one item and notifies only that
 * position.
 */
package com.brareto.tamqeen.Base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.brareto.tamqeen.Listeners.OnItemClickListener;
import com.brareto.tamqeen.Perefrences.SharedPrefManager;

import java.util.List;

/**
 * Base of the list adapters. data is the very list the screen hands in: updateAll refills that
 * list, because screens index their own list when a row is clicked.
 */
public abstract class ParentRecyclerAdapter<T> extends RecyclerView.Adapter<ParentRecyclerViewHolder> {

    protected Context mcontext;
    protected List<T> data;
    protected int layoutId;
    protected String id;
    protected OnItemClickListener itemClickListener;
    protected SharedPrefManager mSharedPrefManager;

    public ParentRecyclerAdapter(Context context, List<T> data) {
        this.mcontext = context;
        // The list is kept by reference, not copied, so the caller's list and this adapter always
        // see the same items.
        this.data = data;
        this.mSharedPrefManager = new SharedPrefManager(context);
    }

    public ParentRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this(context, data);
        this.layoutId = layoutId;
    }

    public ParentRecyclerAdapter(Context context, List<T> data, int layoutId, String id) {
        this(context, data, layoutId);
        this.id = id;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setId(String id) {
        this.id = id;
        // Every row is rebound so the new id reaches each visible row.
        notifyDataSetChanged();
    }

    public void updateAll(List<T> items) {
        // The copy is skipped when items is the held list itself: clear() would empty both, and
        // addAll would then add nothing.
        if (items != data) {
            data.clear();
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void Insert(int position, T item) {
        // position must be in 0..size, or List.add throws IndexOutOfBoundsException.
        data.add(position, item);
        notifyItemInserted(position);
    }
}
