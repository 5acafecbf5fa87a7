/*
 * Shows the entry's images in a three-column grid of fixed-height cells, each cell loading one
 * list item's image.
 */
package com.mitador.weddingapp.fragment.flowtype;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mitador.weddingapp.model.SidebarModel;

/**
 * An image_gallery entry: its images in a grid of three.
 */
public class ImageGallaryFragment extends WebviewListFragment {
    public ImageGallaryFragment(SidebarModel sidebarModel) {
        super(sidebarModel.getSidebarDetailsModel().getGetData(), sidebarModel);
    }

    @Override
    public void initView() {
        super.initView();
        // Set after super.initView so this grid layout and this adapter are the ones rvList ends
        // with.
        rvList.setLayoutManager(new GridLayoutManager(activity, 3));
        rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Built in code rather than inflated, so the holder wraps the ImageView itself and
                // onBindViewHolder can cast itemView back to it.
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The height is 110 dp converted to pixels and truncated: a density of 2.625 gives
                // 288.75, so 288 px. The width fills the grid column.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (110 * getResources().getDisplayMetrics().density)));
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Glide replaces any earlier request on a recycled cell, so a fast scroll doesn't
                // leave a stale image behind.
                Glide.with(activity).load(list.get(position).getImage()).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}
