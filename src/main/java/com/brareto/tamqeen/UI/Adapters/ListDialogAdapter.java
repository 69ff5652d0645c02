/*
 * Turns a list of CitiesModel into one-line rows for the list dialogs. Each row inflates the fixed
 * recycler_dialog_list_row layout rather than a layoutId. Its holder, ListAdapter, gets
 * tv_row_title only through ListDialogAdapter$ListAdapter_ViewBinding, since its constructor
 * assigns nothing. Clicks go to the inherited itemClickListener, which ListDialog sets before
 * attaching the adapter.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.CitiesModel;
import com.brareto.tamqeen.R;

import java.util.List;

/**
 * Rows of ListDialog: each CitiesModel's getName_ar() in one title view, which is the view
 * reported to the listener.
 */
public class ListDialogAdapter extends ParentRecyclerAdapter<CitiesModel> {

    public ListDialogAdapter(Context context, List<CitiesModel> data) {
        super(context, data);
    }

    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent's context and attachToRoot false lets the RecyclerView size
        // the row and add it itself.
        final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_dialog_list_row, parent, false);

        return new ListAdapter(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ParentRecyclerViewHolder viewHolder, final int position) {
        final ListAdapter mViewHolder = (ListAdapter) viewHolder;
        final CitiesModel model = data.get(position);

        mViewHolder.tv_row_title.setText(model.getName_ar());
        // The click is attached to the title view, not to itemView, and reports the position given
        // at bind.
        mViewHolder.tv_row_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    protected class ListAdapter extends ParentRecyclerViewHolder {
        @BindView(R.id.tv_row_title)
        TextView tv_row_title;

        public ListAdapter(View view) {
            super(view);
        }
    }
}
