/*
 * Feeds an ExpandableListView with a two-level comment thread: each group is a first-level reply,
 * and its children are the second-level replies in that reply's data list. Group and child rows
 * are inflated once and then reused through a holder kept in the view's tag. Each binding writes
 * positions and reply ids into view tags, and the click handlers read them back and forward them
 * to an OnCommentReplyClickListener; with no listener set, clicks do nothing. Expanding, loading
 * more and collapsing are not done here: the listener is told which group was tapped, and the
 * caller changes the data and calls addReplies or setReplies to refresh the rows.
 */
package com.xj.gamecenter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.xj.base.sdkconfig.GlideApp;
import com.xj.base.view.RoundedImageView;
import com.xj.common.view.ExpandableTextView;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.Lv1ReplyDTO;
import com.xj.gamecenter.data.model.Lv2ReplyDTO;

import java.util.List;

public class CommentDetailsReplyAdapter extends BaseExpandableListAdapter {
    public static final String TAG = "CommentDetailsReplyAdapter";
    /**
     * Held by reference, and addReplies appends to this same list, so the list passed in must be
     * non-null and mutable.
     */
    public List<Lv1ReplyDTO> replies;
    public Context context;
    public OnCommentReplyClickListener listener;

    public CommentDetailsReplyAdapter(Context context, List<Lv1ReplyDTO> replies) {
        this.context = context;
        this.replies = replies;
    }

    public List<Lv1ReplyDTO> getReplies() {
        return replies;
    }

    /**
     * Appends in place and then redraws every row, so the caller's list object grows as well.
     */
    public void addReplies(List<Lv1ReplyDTO> append){
        replies.addAll(append);
        notifyDataSetChanged();
    }

    /**
     * Swaps the reference rather than copying, so later changes the caller makes to this list show
     * up at the next redraw.
     */
    public void setReplies(List<Lv1ReplyDTO> replies) {
        this.replies = replies;
        notifyDataSetChanged();
    }

    public void setListener(OnCommentReplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every int passed here is read from view tags: group positions and reply ids set during
     * binding.
     */
    public interface OnCommentReplyClickListener {
        void onReplyClick(int lv1Position, int lv1ReplyId, int targetId);

        /**
         * moreRepliesLoad is false when the group row's expand layout is tapped and true when the
         * last child's load-more layout is tapped.
         */
        void onExpandClick(int lv1Position, boolean moreRepliesLoad);

        void onGroupReplyClick(int lv1Position, int targetId);

        void onCollapseClick(int lv1Position);
    }

    @Override
    public int getGroupCount() {
        return replies.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null data list counts as zero children, so a reply whose second-level replies were
        // never loaded still shows as a group with nothing under it.
        return replies.get(groupPosition).data == null ? 0 :replies.get(groupPosition).data.size();
    }

    @Override
    public Lv1ReplyDTO getGroup(int groupPosition) {
        return replies.get(groupPosition);
    }

    @Override
    public Lv2ReplyDTO getChild(int groupPosition, int childPosition) {
        return replies.get(groupPosition).data.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // getCombinedChildId packs the group and child positions into one long, so children of
        // different groups get distinct ids.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A new row is inflated and given a holder only when there is no view to reuse; a reused
        // view already carries its holder in its tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.gc_adapter_item_comment_reply_lv1, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        GlideApp.with(holder.getAvatar()).load(replies.get(groupPosition).avatar).into(holder.getAvatar());
        holder.getName().setText(replies.get(groupPosition).username);
        // Child rows make the same call, so the content text and its expand button behave the same
        // at both levels.
        holder.getContent().bindExpanded(replies.get(groupPosition).content, 3, holder.getExpandButton());
        holder.getDate().setText(replies.get(groupPosition).releaseTime);
        holder.getIpAddress().setText(replies.get(groupPosition).area);

        // The reply button carries two keyed tags, the group position and this reply's id, which
        // onGroupReplyClick reads back under the same keys.
        holder.getReplyTo().setTag(R.id.gc_tag_reply_lv1_position, groupPosition);
        holder.getReplyTo().setTag(R.id.gc_tag_reply_target_id, replies.get(groupPosition).replyId);
        holder.getReplyTo().setOnClickListener(v -> onGroupReplyClick(v));
        // Shown only when canExpand() says so. Its click passes the groupPosition captured by the
        // lambda rather than a tag.
        holder.getExpandReplyLayout().setVisibility(replies.get(groupPosition).canExpand() ? View.VISIBLE : View.GONE);
        holder.getExpandReplyLayout().setOnClickListener(v -> onExpandClick(groupPosition, v));
        return convertView;
    }

    public final void onGroupReplyClick(View v) {
        if (listener != null) {
            // Both values were set as Integers in getGroupView, which the casts rely on.
            listener.onGroupReplyClick((Integer) v.getTag(R.id.gc_tag_reply_lv1_position), (Integer) v.getTag(R.id.gc_tag_reply_target_id));
        }
    }

    /**
     * Reports a first expand of the group, so moreRepliesLoad is false.
     */
    public final void onExpandClick(int groupPosition, View v) {
        if (listener != null) {
            listener.onExpandClick(groupPosition, false);
        }
    }

    /**
     * Reached from the last child's load-more layout, whose plain tag holds the group position.
     * Passing true asks the listener for a further page of replies.
     */
    public final void onMoreRepliesClick(View v) {
        if (listener != null) {
            listener.onExpandClick((Integer) v.getTag(), true);
        }
    }

    /**
     * The tag is the group position set on the last child's collapse layout in getChildView.
     */
    public final void onCollapseClick(View v) {
        if (listener != null) {
            listener.onCollapseClick((Integer) v.getTag());
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same reuse scheme as group rows, but with the child layout and ChildViewHolder.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.gc_adapter_item_comment_reply_lv2, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        GlideApp.with(holder.getAvatar()).load(replies.get(groupPosition).data.get(childPosition).avatar).into(holder.getAvatar());
        holder.getName().setText(replies.get(groupPosition).data.get(childPosition).username);
        // When isNext is false, the row shows p_username as the reply target. When it is true, the
        // label is made INVISIBLE rather than GONE, so it still keeps its space in the layout.
        if (!replies.get(groupPosition).data.get(childPosition).isNext){
            // 不是下一层级就填充 reply to 布局
            holder.getReplyToName().setText(replies.get(groupPosition).data.get(childPosition).p_username);
            holder.getReplyToGroup().setVisibility(View.VISIBLE);
        } else {
            holder.getReplyToGroup().setVisibility(View.INVISIBLE);
        }
        holder.getContent().bindExpanded(replies.get(groupPosition).data.get(childPosition).content, 3, holder.getExpandButton());
        holder.getDate().setText(replies.get(groupPosition).data.get(childPosition).releaseTime);
        holder.getIpAddress().setText(replies.get(groupPosition).data.get(childPosition).area);

        // Three tags are set: the group position, the group reply's id, and this child's own reply
        // id. onReplyClick passes them to the listener in that order.
        holder.getReplyTo().setTag(R.id.gc_tag_reply_lv1_position, groupPosition);
        holder.getReplyTo().setTag(R.id.gc_tag_reply_lv1_reply_id, replies.get(groupPosition).replyId);
        holder.getReplyTo().setTag(R.id.gc_tag_reply_target_id, replies.get(groupPosition).data.get(childPosition).replyId);
        holder.getReplyTo().setOnClickListener(v -> onReplyClick(v));

        // Only the last loaded child of a group gets the footer with load-more and collapse. Every
        // other row hides both.
        if (childPosition == replies.get(groupPosition).data.size() - 1){
            // Compares the loaded count with the paginated total. For example, total 10 with 3
            // loaded gives 2 < 9, so load-more shows. With all 10 loaded, 9 < 9 is false.
            // Without childPagination (no total known) load-more stays hidden.
            if (replies.get(groupPosition).childPagination != null
                    && childPosition < replies.get(groupPosition).childPagination.total - 1) {
                Log.i(TAG, "getChildView: has more " + groupPosition);
                holder.getExpandReplyLayout().setVisibility(View.VISIBLE);
                // The group position goes in the plain tag, which onMoreRepliesClick reads.
                holder.getExpandReplyLayout().setTag(groupPosition);
                holder.getExpandReplyLayout().setOnClickListener(v -> onMoreRepliesClick(v));
            } else {
                holder.getExpandReplyLayout().setVisibility(View.GONE);
            }
            // Collapse is offered on the last child whether or not more replies remain.
            holder.getCollapseLayout().setVisibility(View.VISIBLE);
            holder.getCollapseLayout().setTag(groupPosition);
            holder.getCollapseLayout().setOnClickListener(v -> onCollapseClick(v));
        } else {
            // Both must be hidden explicitly, because convertView may be a reused row that was
            // last bound as a group's final child with its footer showing.
            holder.getExpandReplyLayout().setVisibility(View.GONE);
            holder.getCollapseLayout().setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public final void onReplyClick(View v) {
        if (listener != null) {
            // All three tags come from getChildView; the casts assume they were set there as
            // Integers.
            listener.onReplyClick((Integer) v.getTag(R.id.gc_tag_reply_lv1_position), (Integer) v.getTag(R.id.gc_tag_reply_lv1_reply_id), (Integer) v.getTag(R.id.gc_tag_reply_target_id));
        }
    }

    /**
     * Caches the views of a first-level row; an instance is stored as the row view's tag.
     */
    public class GroupViewHolder{
        public RoundedImageView avatar;
        public TextView name, expandButton, date, ipAddress, replyTo;
        public ExpandableTextView content;
        public LinearLayout expandReplyLayout, collapseLayout;

        public GroupViewHolder(View v) {
            avatar = v.findViewById(R.id.iv_comment_replier_avatar);
            name = v.findViewById(R.id.tv_comment_replier_name);
            content = v.findViewById(R.id.tv_comment_reply_content);
            expandButton = v.findViewById(R.id.tv_comment_reply_expand);
            date = v.findViewById(R.id.tv_comment_reply_date);
            ipAddress = v.findViewById(R.id.tv_comment_reply_ip_address);
            replyTo = v.findViewById(R.id.tv_comment_to_reply);
            expandReplyLayout = v.findViewById(R.id.ll_comment_expand_reply);
            collapseLayout = v.findViewById(R.id.ll_comment_put_collapse);
        }

        public RoundedImageView getAvatar() {
            return avatar;
        }

        public TextView getExpandButton() {
            return expandButton;
        }

        public TextView getIpAddress() {
            return ipAddress;
        }

        public LinearLayout getExpandReplyLayout() {
            return expandReplyLayout;
        }

        public TextView getName() {
            return name;
        }

        public ExpandableTextView getContent() {
            return content;
        }

        public TextView getDate() {
            return date;
        }

        public TextView getReplyTo() {
            return replyTo;
        }
    }

    /**
     * Caches the views of a second-level row, including the reply-target label and the load-more
     * and collapse footers.
     */
    public class ChildViewHolder{
        public RoundedImageView avatar;
        public TextView name, replyToName, expandButton, date, ipAddress, replyTo;
        public ExpandableTextView content;
        public LinearLayout expandReplyLayout, collapseLayout;
        public Group replyToGroup;

        public ChildViewHolder(View v) {
            avatar = v.findViewById(R.id.iv_comment_replier_avatar);
            name = v.findViewById(R.id.tv_comment_replier_name);
            // A ConstraintLayout Group applies its visibility to every view it references, which
            // lets getChildView show or hide the whole reply-target label with one call.
            replyToGroup = v.findViewById(R.id.group_comment_reply_to);
            replyToName = v.findViewById(R.id.tv_comment_reply_to_name);
            content = v.findViewById(R.id.tv_comment_reply_content);
            expandButton = v.findViewById(R.id.tv_comment_reply_expand);
            date = v.findViewById(R.id.tv_comment_reply_date);
            ipAddress = v.findViewById(R.id.tv_comment_reply_ip_address);
            replyTo = v.findViewById(R.id.tv_comment_to_reply);
            expandReplyLayout = v.findViewById(R.id.ll_comment_expand_reply);
            collapseLayout = v.findViewById(R.id.ll_comment_put_collapse);
        }

        public Group getReplyToGroup() {
            return replyToGroup;
        }

        public RoundedImageView getAvatar() {
            return avatar;
        }

        public LinearLayout getCollapseLayout() {
            return collapseLayout;
        }

        public LinearLayout getExpandReplyLayout() {
            return expandReplyLayout;
        }

        public TextView getExpandButton() {
            return expandButton;
        }

        public TextView getIpAddress() {
            return ipAddress;
        }

        public TextView getName() {
            return name;
        }

        public ExpandableTextView getContent() {
            return content;
        }

        public TextView getDate() {
            return date;
        }

        public TextView getReplyToName() {
            return replyToName;
        }

        public TextView getReplyTo() {
            return replyTo;
        }
    }
}
