/*
 * Shows a list of SkillsModel objects, one text row each, using the layout id given to the
 * constructor; that layout must contain a TextView with id skill. The holders only carry text and
 * get no click handling here. onBindViewHolder copies getSkil() of the model at the given position
 * into the row.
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
import com.brareto.tamqeen.Models.SkillsModel;
import com.brareto.tamqeen.R;

import java.util.List;

public class SkillAdapter extends ParentRecyclerAdapter<SkillsModel> {

    public SkillAdapter(Context context, List<SkillsModel> data, int layoutId) {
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
        SkillsModel model = data.get(position);
        // The text is set on every bind because the holder may be reused from another position and
        // would otherwise still show that item's skill.
        viewHolder.skill.setText(model.getSkil());
    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.skill)
        TextView skill;
        ViewHolder(View view) {
            super(view);
        }
    }
}
