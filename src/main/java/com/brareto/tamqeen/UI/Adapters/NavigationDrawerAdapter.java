/*
 * Fills a navigation-drawer RecyclerView with NavigationModel entries, each row showing a title
 * and an icon. The caller supplies the row layout id through the constructor, and that layout must
 * contain tv_nav_name, iv_menu_item_icon and lay_nav. Click wiring happens once per holder in
 * onCreateViewHolder, while onBindViewHolder only sets the text and the image for the current
 * position.
 */
package com.brareto.tamqeen.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brareto.tamqeen.Base.ParentRecyclerAdapter;
import com.brareto.tamqeen.Base.ParentRecyclerViewHolder;
import com.brareto.tamqeen.Models.NavigationModel;
import com.brareto.tamqeen.R;

import java.util.List;

public class NavigationDrawerAdapter extends ParentRecyclerAdapter<NavigationModel> {


    public NavigationDrawerAdapter(Context context, List<NavigationModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public ParentRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(mcontext).inflate(layoutId, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The RelativeLayout is registered as the holder's clickable area. The holder is handed
        // whatever listener the adapter holds at the moment the holder is created, so the listener
        // should be set on the adapter before the list is laid out.
        holder.setClickableRootView(holder.layNav);
        holder.setOnItemClickListener(itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ParentRecyclerViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final NavigationModel model = data.get(position);
        viewHolder.tvNavName.setText(model.getNavTitle());
        // getNavIcon() must return a drawable resource id, since setImageResource treats the int
        // as one.
        viewHolder.iv_menu_item_icon.setImageResource(model.getNavIcon());

    }

    public class ViewHolder extends ParentRecyclerViewHolder {
        @BindView(R.id.tv_nav_name)
        TextView tvNavName;
        @BindView(R.id.iv_menu_item_icon)
        ImageView iv_menu_item_icon;
        @BindView(R.id.lay_nav)
        RelativeLayout layNav;

        ViewHolder(View view) {
            super(view);
        }
    }
}
