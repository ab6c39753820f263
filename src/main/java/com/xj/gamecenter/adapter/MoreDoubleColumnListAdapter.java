/*
 * Fills RecyclerView rows with a game's icon, name and tags, plus a recommend badge, a hot value
 * and a comment count, each shown only when its data qualifies. Callers either replace the backing
 * list with setItems or append to it with addItems, and both refresh every row. A tap on a row's
 * root layout reads the position saved in the view's tag, fetches that game from items again, and
 * sends its id and name to the listener. currentItem is shared scratch state that both binding and
 * clicks overwrite.
 */
package com.xj.gamecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.common.utils.NumberUtils;
import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.GameLibraryEntity;
import com.xj.gamecenter.data.model.HotTagDTO;

import java.util.List;

public class MoreDoubleColumnListAdapter extends RecyclerView.Adapter<MoreDoubleColumnListAdapter.SearchResultViewHolder> {

    /**
     * Held by reference, not copied; addItems calls addAll on it, so the list given here or to
     * setItems must accept additions.
     */
    public List<GameLibraryEntity.ListDTO> items;

    public OnItemClickListener onItemClickListener;

    /**
     * Only the game most recently bound or clicked, so it does not mean a selected item.
     */
    public GameLibraryEntity.ListDTO currentItem;

    public MoreDoubleColumnListAdapter(List<GameLibraryEntity.ListDTO> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gc_adapter_item_home_game_library_child_item_game_info, parent, false);
        return new SearchResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        currentItem = items.get(position);
        GlideApp.with(holder.iconView)
                .load(currentItem.gameIcon)
                .into(holder.iconView);
        holder.titleView.setText(currentItem.gameName);
        // The badge is hidden first because holders are recycled and may still show a badge from
        // an earlier row. Only the first tag with tagType 1 is shown: tags of types 2, 1, 1 show
        // the second tag's text.
        holder.recommendLayout.setVisibility(View.GONE);
        if (currentItem.hotTag != null && currentItem.hotTag.size() > 0) {
            for (HotTagDTO tag : currentItem.hotTag) {
                if (tag.tagType == 1) {
                    //推荐
                    holder.recommendView.setText(tag.tag);
                    holder.recommendLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // A hot value of 0 or below hides the whole group; a value such as 12.5 is passed through
        // NumberUtils.formatFloat and shown.
        if (currentItem.hot > 0f) {
            holder.hotView.setText(NumberUtils.formatFloat(currentItem.hot));
            holder.hotGroup.setVisibility(View.VISIBLE);
        } else {
            holder.hotGroup.setVisibility(View.GONE);
        }
        // The comment group follows the same rule: postNum 0 hides it, and a positive count is
        // formatted and shown.
        if (currentItem.postNum > 0) {
            holder.commentView.setText(NumberUtils.formatInt(currentItem.postNum));
            holder.commentGroup.setVisibility(View.VISIBLE);
        } else {
            holder.commentGroup.setVisibility(View.GONE);
        }

        holder.tagLayout.bindTags(currentItem.gameTag, false);
        // handleItemClick reads this position back, so a row's tag is only correct until the list
        // changes. Both list methods call notifyDataSetChanged so that rows are bound again.
        holder.rootLayout.setTag(position);
        holder.rootLayout.setOnClickListener(this::handleItemClick);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
    public interface OnItemClickListener {
        /**
         * 游戏点击事件
         *
         * @param gameId   游戏id
         * @param gameName 游戏名称
         */
        void onGameClick(int gameId, String gameName);
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public ShapeLinearLayout recommendLayout;
        public TextView recommendView;
        public TextView hotView;
        public TextView commentView;

        public ConstraintLayout rootLayout;
        public ImageView iconView;
        public TextView titleView;
        public GameTagLayout tagLayout;
        public Group hotGroup;
        public Group commentGroup;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.constraint_game_lib_double_column_list_root);
            iconView = itemView.findViewById(R.id.iv_game_lib_double_column_list_icon);
            titleView = itemView.findViewById(R.id.tv_game_lib_double_column_list_title);
            tagLayout = itemView.findViewById(R.id.game_tag_game_lib_double_column_list);
            recommendLayout = itemView.findViewById(R.id.lly_game_lib_double_column_list_recommend);
            recommendView = itemView.findViewById(R.id.tv_game_lib_double_column_list_recommend);
            hotView = itemView.findViewById(R.id.tv_game_lib_double_column_list_hot);
            commentView = itemView.findViewById(R.id.tv_game_lib_double_column_list_comment);
            hotGroup = itemView.findViewById(R.id.group_game_lib_double_column_list_hot);
            commentGroup = itemView.findViewById(R.id.group_game_lib_double_column_list_comment);
        }
    }

    /**
     * Appends to the list the adapter already holds, then redraws all rows, not only the new ones.
     */
    public void addItems(List<GameLibraryEntity.ListDTO> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Switches to the caller's list instance; any later addItems writes into that same list.
     */
    public void setItems(List<GameLibraryEntity.ListDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no listener is set. Otherwise it resolves the game from the position
     * stored at bind time, which stays valid only if items has not shrunk since that bind.
     */
    private void handleItemClick(View view) {
        if (onItemClickListener != null) {
            Integer position = (Integer) view.getTag();
            currentItem = items.get(position);
            onItemClickListener.onGameClick(currentItem.gameId, currentItem.gameName);
        }
    }
}
