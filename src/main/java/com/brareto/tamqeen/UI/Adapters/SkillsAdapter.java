/*
 * Shows plain strings in a RecyclerView, one TextView per row. The row layout is chosen by the
 * constructor's layoutId and must hold a TextView with id skill. Unlike SkillAdapter, it takes a
 * List of String rather than model objects, so each entry is displayed exactly as stored.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.R;

import java.util.List;

public class SkillsAdapter extends ParentRecyclerAdapter<String> {

    public SkillsAdapter(Context context, List<String> data, int layoutId) {
        super(context, data, layoutId);
    }

    @NonNull
    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(layoutId,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The string at this position goes straight to setText with no formatting or lookup,
        // replacing whatever a reused holder showed before.
        viewHolder.skill.setText(data.get(position));
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.skill)
        TextView skill;
        ViewHolder(View view) {
            super(view);
        }
    }
}
