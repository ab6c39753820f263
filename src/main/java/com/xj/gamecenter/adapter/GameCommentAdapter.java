/*
 * Lists game review posts in a RecyclerView. Each row shows the author, star rating, date, area,
 * expandable text, reply and like counts, a like checkbox and up to three pictures. Binding fills
 * a reused holder from the post at that position, tags the row with the post id and tags the
 * checkbox with the position; the click and check handlers read these tags and pass them to the
 * listener. The Context used for colours is saved in onCreateViewHolder, so binding depends on
 * that having run first. setItems replaces the list and addItems appends to it, and both redraw
 * every row.
 */
package com.xj.gamecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.base.view.RoundedImageView;
import com.xj.common.utils.LogA;
import com.xj.common.view.ExpandableTextView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.PostListDTO;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class GameCommentAdapter extends RecyclerView.Adapter<GameCommentAdapter.GameCommentViewHolder>{
    public static final String TAG = "GameCommentAdapter";
    public boolean useWhiteBackground;
    public List<PostListDTO> items;
    public GameCommentItemClickListener listener;
    public Context context;
    /**
     * Overwritten on every bind, so afterwards it holds whichever post was bound last, not a
     * selected one.
     */
    public PostListDTO currentPost;

    public GameCommentAdapter(List<PostListDTO> items, boolean useWhiteBackground) {
        this.items = items;
        this.useWhiteBackground = useWhiteBackground;
    }

    public interface GameCommentItemClickListener {
        /**
         * Receives the adapter position, taken from the checkbox tag.
         */
        void onLikeChanged(int position, boolean checked);

        /**
         * Receives the post id, not a position, because the row's tag holds postId.
         */
        void onItemClick(int postId);
    }

    private void onItemClick(View v) {
        if (listener != null) {
            listener.onItemClick((Integer) v.getTag());
        }
    }

    public final void onLikeChecked(CompoundButton buttonView, boolean isChecked) {
        // The tag is the position written in onBindViewHolder.
        if (listener != null) listener.onLikeChanged((Integer) buttonView.getTag(), isChecked);
    }

    public void setListener(GameCommentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<PostListDTO> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list in place, so the list given to the constructor or to setItems must
     * support addAll.
     */
    public void addItems(List<PostListDTO> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public PostListDTO getItem(int position){
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull GameCommentViewHolder holder, int position) {
        // When the flag is false the background is left untouched, so the layout's own background
        // shows.
        if (useWhiteBackground) {
            // context comes from onCreateViewHolder, which always runs for a holder before it is
            // bound.
            holder.rootLayout.getShapeDrawableBuilder().setSolidColor(context.getColor(R.color.gc_white)).intoBackground();
        }
        currentPost = items.get(position);
        GlideApp.with(holder.observerAvatar).load(currentPost.avatar).into(holder.observerAvatar);
        holder.observerName.setText(currentPost.username);
        holder.ratingBar.setRating(currentPost.star);
        holder.releaseDate.setText(currentPost.releaseTime);
        holder.ipAddress.setText(currentPost.area);
        LogA.instance.logInfo(TAG, "评论内容 展开/收起");
        holder.content.bindExpanded(currentPost.content, 3, holder.expandButton);
        // Concatenated with "" so setText gets a string; setText(int) would treat the count as a
        // string resource id.
        holder.replyTimes.setText(currentPost.reply + "");
        holder.likeTimes.setText(currentPost.zan + "");
        // The listener is removed before setChecked so that restoring a reused row's like state
        // does not fire onLikeChanged. It is reattached at the end of binding.
        holder.likeCheckBox.setOnCheckedChangeListener(null);
        holder.likeCheckBox.setTag(position);
        holder.likeCheckBox.setChecked(currentPost.isZan);
        // With pictures, all three slots are first set INVISIBLE, keeping their space, and then
        // the first three URLs fill pic1 to pic3; indexes past 2 match no case and are skipped.
        // For example, two images leave pic1 and pic2 visible and pic3 invisible. With no
        // pictures, all slots are GONE and the row collapses.
        if (currentPost.imageData != null && currentPost.imageData.size() > 0) {
            LogA.instance.logInfo(TAG, "填充图片 " + position + " / " + currentPost.imageData.size());
            holder.pic1.setVisibility(View.INVISIBLE);
            holder.pic2.setVisibility(View.INVISIBLE);
            holder.pic3.setVisibility(View.INVISIBLE);
            for (int i = 0; i < currentPost.imageData.size(); i++) {
                LogA.instance.logInfo(TAG, "填充图片 " + i + " " + currentPost.imageData.get(i));
                switch (i) {
                    case 0:
                        GlideApp.with(holder.pic1).load(currentPost.imageData.get(i)).into(holder.pic1);
                        holder.pic1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        GlideApp.with(holder.pic2).load(currentPost.imageData.get(i)).into(holder.pic2);
                        holder.pic2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        GlideApp.with(holder.pic3).load(currentPost.imageData.get(i)).into(holder.pic3);
                        holder.pic3.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            holder.pic1.setVisibility(View.GONE);
            holder.pic2.setVisibility(View.GONE);
            holder.pic3.setVisibility(View.GONE);
        }

        // Tagged with postId rather than position, so onItemClick reports which post was tapped.
        holder.itemView.setTag(currentPost.postId);
        holder.itemView.setOnClickListener(v -> onItemClick(v));
        holder.likeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->onLikeChecked(buttonView, isChecked));
    }

    @NonNull
    @Override
    public GameCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for use at bind time, for example to resolve the white background colour.
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.gc_adapter_item_game_comment, parent, false);
        GameCommentViewHolder holder = new GameCommentViewHolder(v);
        return holder;
    }

    /**
     * Finds each of the row's views once when the holder is created, so rebinding only updates
     * their content.
     */
    public class GameCommentViewHolder extends RecyclerView.ViewHolder{
        public AndRatingBar ratingBar;
        public ImageView replyIcon;
        public ShapeCheckBox likeCheckBox;
        public ShapeTextView replyTimes, likeTimes, ipAddress, observerName, releaseDate;
        public ExpandableTextView content;
        public TextView expandButton;
        public RoundedImageView observerAvatar, pic1, pic2, pic3;
        public ShapeConstraintLayout rootLayout;

        public GameCommentViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.constraint_game_comment_root);
            observerAvatar = itemView.findViewById(R.id.iv_game_comment_observer_avatar);
            observerName = itemView.findViewById(R.id.tv_game_comment_observer_name);
            releaseDate = itemView.findViewById(R.id.tv_game_comment_release_date);
            ipAddress = itemView.findViewById(R.id.tv_game_comment_ip_address);
            ratingBar = itemView.findViewById(R.id.rating_bar_game_comment_gray);
            content = itemView.findViewById(R.id.tv_game_comment_content);
            expandButton = itemView.findViewById(R.id.tv_game_comment_expand);
            pic1 = itemView.findViewById(R.id.iv_game_comment_pic_1);
            pic2 = itemView.findViewById(R.id.iv_game_comment_pic_2);
            pic3 = itemView.findViewById(R.id.iv_game_comment_pic_3);
            replyIcon = itemView.findViewById(R.id.iv_game_comment_reply);
            replyTimes = itemView.findViewById(R.id.tv_game_comment_reply_times);
            likeCheckBox = itemView.findViewById(R.id.cb_game_comment_like);
            likeTimes = itemView.findViewById(R.id.tv_game_comment_like_times);
        }
    }
}
