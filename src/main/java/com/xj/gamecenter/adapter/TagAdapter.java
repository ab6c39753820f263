/*
 * Shows game tags as clickable text chips and reports the tapped tag's text to a listener. Each
 * bind writes the tag text twice, once as the displayed text and once as the view's tag, and
 * handleTagClick casts that tag back to a String, so a tap reports the label that was last bound.
 * The list is held by reference, and nothing in this adapter refreshes it after construction.
 */
package com.xj.gamecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.xj.common.data.model.GameTagEntity;
import com.xj.gamecenter.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {

    public List<GameTagEntity> tags;
    public OnItemClickListener onItemClickListener;

    public TagAdapter(List<GameTagEntity> tags) {
        this.tags = tags;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gc_adapter_item_round_corner_tag, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        // The same text is stored as the view tag so the shared click handler can report it
        // without knowing the row's position.
        holder.tagView.setText(tags.get(position).tag);
        holder.tagView.setTag(tags.get(position).tag);
        // A method reference to handleTagClick is set on every bind, so all chips share one way of
        // handling taps.
        holder.tagView.setOnClickListener(this::handleTagClick);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public interface OnItemClickListener {
        void onTagClick(String tag);
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {
        public ShapeTextView tagView;

        public TagViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Ignores taps until setOnItemClickListener has been called; no tap is queued to replay later.
     */
    private void handleTagClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onTagClick((String) view.getTag());
        }
    }
}
