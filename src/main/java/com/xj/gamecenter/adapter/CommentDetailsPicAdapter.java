/*
 * Shows a list of image URL strings in a RecyclerView, one rounded image per row, and reports taps
 * by row position. Binding loads each URL with Glide and stores the row's position as the item
 * view's tag. The click handler reads that tag back and passes it to the listener set through
 * setOnItemClickListener. Taps made before a listener is set are dropped.
 */
package com.xj.gamecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.base.sdkconfig.GlideApp;
import com.xj.base.view.RoundedImageView;
import com.xj.gamecenter.R;

import java.util.List;

public class CommentDetailsPicAdapter extends RecyclerView.Adapter<CommentDetailsPicAdapter.CommentDetailsPicViewHolder> {
    /**
     * Kept by reference, not copied; getItemCount reads its size directly, so it must not be null.
     */
    public List<String> items;
    public OnCommentDetailsPicClickListener listener;

    public CommentDetailsPicAdapter(List<String> items) {
        this.items = items;
    }

    /**
     * Returns the adapter itself so the call can be chained onto the constructor.
     */
    public CommentDetailsPicAdapter setOnItemClickListener(OnCommentDetailsPicClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnCommentDetailsPicClickListener {
        void onPicClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void onItemClick(View v) {
        if (listener != null) {
            // The tag is the Integer position written in onBindViewHolder, which is what makes
            // this cast valid.
            listener.onPicClick((Integer) v.getTag());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentDetailsPicViewHolder holder, int position) {
        GlideApp.with(holder.image).load(items.get(position)).into(holder.image);
        // The position is stored at bind time, so a tap reports the position the row had when it
        // was last bound.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(v -> onItemClick(v));
    }

    @NonNull
    @Override
    public CommentDetailsPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gc_adapter_item_comment_details_pic, parent, false);
        CommentDetailsPicViewHolder holder = new CommentDetailsPicViewHolder(v);
        return holder;
    }

    public class CommentDetailsPicViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;

        public CommentDetailsPicViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so that each rebind reuses the view instead of searching
            // for it again.
            image = itemView.findViewById(R.id.iv_game_comment_pic);
        }
    }
}
