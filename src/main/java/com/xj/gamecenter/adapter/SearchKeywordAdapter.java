/*
 * Shows hot-search keywords as text rows and passes the tapped keyword's name to a listener. Each
 * bind stores the name in the view's tag, and the click handler reads that tag when the tap
 * happens, so a tap reports the text the view was last bound to without reading the list again.
 * Even and odd positions are padded toward opposite sides. setKeywords swaps the whole list and
 * refreshes every row.
 */
package com.xj.gamecenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.BaseInfoEntity;

import java.util.List;

public class SearchKeywordAdapter extends RecyclerView.Adapter<SearchKeywordAdapter.SearchKeywordViewHolder> {
    public List<BaseInfoEntity.ResultDTO.HotSearchListDTO> keywords;
    public OnItemClickListener onItemClickListener;

    public SearchKeywordAdapter(List<BaseInfoEntity.ResultDTO.HotSearchListDTO> keywords) {
        this.keywords = keywords;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public SearchKeywordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gc_adapter_item_search_keyword, parent, false);
        return new SearchKeywordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchKeywordViewHolder holder, int position) {
        // Both branches set all four paddings, so a recycled view never keeps the other side's
        // spacing. For example, position 3 gets 30px on the left and 0 on the right, and position
        // 4 gets the reverse.
        if (position%2 == 0) {
            holder.keywordView.setPadding(0,0, 30, 0);
        } else {
            holder.keywordView.setPadding(30,0, 0, 0);
        }
        holder.keywordView.setText(keywords.get(position).name);
        holder.keywordView.setTag(keywords.get(position).name);
        // A new listener object is created on every bind. A tap with no listener set is ignored.
        holder.keywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onKeywordClick((String) v.getTag());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    /**
     * Replaces the list by reference and refreshes every row.
     */
    public void setKeywords(List<BaseInfoEntity.ResultDTO.HotSearchListDTO> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onKeywordClick(String keyword);
    }

    public class SearchKeywordViewHolder extends RecyclerView.ViewHolder {
        public TextView keywordView;

        public SearchKeywordViewHolder(View itemView) {
            super(itemView);
            keywordView = itemView.findViewById(R.id.tv_search_keyword_item);
        }
    }
}
