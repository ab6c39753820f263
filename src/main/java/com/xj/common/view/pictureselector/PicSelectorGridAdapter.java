package com.xj.common.view.pictureselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.xj.common.R;

import java.util.ArrayList;

/**
 * Grid of the picked pictures with an "add" cell after them while fewer than selectMax are
 * picked. The add cell opens the picker, a picture opens its preview, the cross removes it.
 */
public class PicSelectorGridAdapter extends RecyclerView.Adapter<PicSelectorGridAdapter.ViewHolder> {
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    private final ArrayList<LocalMedia> list;
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public PicSelectorGridAdapter(Context context, ArrayList<LocalMedia> result) {
        this.mInflater = LayoutInflater.from(context);
        this.list = result;
    }

    public interface OnItemClickListener {
        void onItemDelete(int position);

        void onItemClick(View v, int position);

        void openPicture();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public ArrayList<LocalMedia> getData() {
        return list;
    }

    public void remove(int position) {
        if (position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.comm_adapter_item_pic_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setVisibility(View.GONE);
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            holder.mAddTips.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.openPicture();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        holder.mAddTips.setVisibility(View.GONE);
        holder.mImg.setVisibility(View.VISIBLE);
        holder.mIvDel.setVisibility(View.VISIBLE);
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        Glide.with(holder.itemView.getContext()).load(media.getAvailablePath()).centerCrop().into(holder.mImg);
        holder.mIvDel.setOnClickListener(v -> {
            int index = holder.getAbsoluteAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                if (list.size() == selectMax - 1) {
                    // The grid was full, so the add cell comes back after the pictures.
                    notifyItemInserted(list.size());
                }
                notifyItemRangeChanged(index, list.size());
                if (mItemClickListener != null) {
                    mItemClickListener.onItemDelete(index);
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImg;
        final ImageView mIvDel;
        final TextView tvDuration;
        final View mAddTips;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.iv_pic_selector_item_pic);
            mIvDel = view.findViewById(R.id.iv_pic_selector_item_del);
            tvDuration = view.findViewById(R.id.tv_pic_selector_item_duration);
            mAddTips = view.findViewById(R.id.constraint_pic_selector_tips);
        }
    }
}
