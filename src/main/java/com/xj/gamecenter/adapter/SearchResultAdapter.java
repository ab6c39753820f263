/*
 * Lists search-result games, each showing an icon, name and tags. A tap reports only the row
 * position, which is saved in the item view's tag at bind time. The caller turns that position
 * back into a game with getItem, so the position refers to whatever list the adapter holds when
 * getItem is called. setItems swaps the list, and addItems appends to it; both refresh every row.
 */
package com.xj.gamecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xj.base.sdkconfig.GlideApp;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.GameLibraryEntity;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    /**
     * Kept by reference; addItems calls addAll on it, so the list must be mutable.
     */
    public List<GameLibraryEntity.ListDTO> items;

    public OnItemClickListener onItemClickListener;

    /**
     * Overwritten on each bind, so it holds the most recently bound game, which is not necessarily
     * a visible or tapped one.
     */
    public GameLibraryEntity.ListDTO currentItem;

    public SearchResultAdapter(List<GameLibraryEntity.ListDTO> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gc_adapter_item_search_result_item_game_info, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        currentItem = items.get(position);
        GlideApp.with(holder.iconView)
                .load(currentItem.gameIcon)
                .into(holder.iconView);
        holder.titleView.setText(currentItem.gameName);
        holder.tagLayout.bindTags(currentItem.gameTag, false);
        // The tag goes on the whole item view, so a tap anywhere in the row counts, and the stored
        // position is reused when the view is recycled and bound again.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this::handleItemClick);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list, such as a stale
     * position after setItems loaded a shorter list.
     */
    public GameLibraryEntity.ListDTO getItem(int position) {
        return items.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public GameTagLayout tagLayout;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_search_result_icon);
            titleView = itemView.findViewById(R.id.tv_search_result_title);
            tagLayout = itemView.findViewById(R.id.game_tag_search_result);
        }
    }

    public void addItems(List<GameLibraryEntity.ListDTO> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<GameLibraryEntity.ListDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does nothing without a listener; otherwise it unboxes the stored Integer and passes it on.
     */
    private void handleItemClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick((Integer) view.getTag());
        }
    }
}
