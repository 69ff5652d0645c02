/*
 * Shows CitiesModel entries as rows in a dialog's RecyclerView, each row showing getName_ar() as
 * its text. It uses the data, mcontext and itemClickListener fields inherited from
 * ParentRecyclerAdapter. onCreateViewHolder inflates a fixed row layout into a ListAdapter holder,
 * and onBindViewHolder fills the title and sends taps on it to itemClickListener along with the
 * row's position.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class ListDialogAdapter1 extends ParentRecyclerAdapter<CitiesModel> {

    public ListDialogAdapter1(Context context, List<CitiesModel> data) {
        super(context, data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The row layout is fixed here rather than taken from the constructor. attachToRoot is
        // false because RecyclerView attaches the row itself.
        final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_dialog_list_row1, parent, false);

        return new ListAdapter(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ParentRecyclerViewHolder viewHolder, final int position) {
        final ListAdapter mViewHolder = (ListAdapter) viewHolder;
        final CitiesModel model = data.get(position);

        mViewHolder.tv_row_title1.setText(model.getName_ar());
        // The background is chosen by position parity: position 4 takes the first branch and
        // position 5 takes the second.
        if (position % 2 == 0) {
            mViewHolder.tv_row_title1.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.colorWhite));
        } else {
            mViewHolder.tv_row_title1.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.colorWhite));
        }
        mViewHolder.tv_row_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured here is the one the row had when it was bound, and
                // itemClickListener must already be set when the tap arrives.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    protected class ListAdapter extends ParentRecyclerViewHolder {
        @BindView(R.id.tv_row_title1)
        TextView tv_row_title1;

        public ListAdapter(View view) {
            super(view);
            setClickableRootView(view);
        }
    }
}
