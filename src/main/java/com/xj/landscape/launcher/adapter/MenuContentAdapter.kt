/*
 * Shows a list of FriendEntity rows in a RecyclerView menu and turns taps on them into Channel
 * events. Rows flagged iscontent are a fixed entry that asks for the contact list. Every other row
 * shows an avatar and opens a popup of actions to its right, and the chosen action is sent as an
 * event carrying the friend's id. Row styling is shared by the focus listener, setHighlighted and
 * resetStyle. They agree through rootView.isSelected and the 180-degree arrow rotation. setFriends
 * must be called before the list is first laid out.
 */
package com.xj.landscape.launcher.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.xj.common.user.FriendEntity
import com.xj.common.utils.VUiKit
import com.xj.common.utils.getRemainingScreenHeight
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuContentItemBinding
import com.xj.landscape.launcher.event.SendAddFriendEvent
import com.xj.landscape.launcher.event.SendCancelAdviseEvent
import com.xj.landscape.launcher.event.SendGetContentListEvent
import com.xj.landscape.launcher.event.SendJumpToUserPage
import com.xj.landscape.launcher.utils.AvatarBgUtils
import com.xj.landscape.launcher.view.popup.FriendRequestPopup
import kotlin.math.abs

class MenuContentAdapter : RecyclerView.Adapter<MenuContentAdapter.ContentViewHolder>() {
    /**
     * As a lateinit property, reading it before setFriends has run throws
     * UninitializedPropertyAccessException, and getItemCount reads it on the first layout.
     */
    private lateinit var friends: List<FriendEntity>

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Position indexes straight into the list reference handed to setFriends.
        holder.bind(friends[position])
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(
            LlauncherAdapterMenuContentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * 更新好友列表数据
     * @param list 好友列表数据
     *
     */
    fun setFriends(list: List<FriendEntity>) {
        this.friends = list
        // Every row is rebound on each update; no diffing is done, so each call re-renders the
        // whole list.
        notifyDataSetChanged()
    }

    class ContentViewHolder(private val binding: LlauncherAdapterMenuContentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so each branch sets both image visibilities and its own click
         * listener, replacing whatever the previous row left behind.
         */
        fun bind(friend: FriendEntity) {
            // An iscontent row ignores the friend's avatar and name and shows fixed strings and a
            // default icon instead.
            if (friend.iscontent) {
                binding.ivDefaultContent.setImageDrawable(
                    binding.ivDefaultContent.resources.getDrawable(
                        R.drawable.llanuncher_icon_menu_content_default
                    )
                )
                binding.ivDefaultContent.visibility = View.VISIBLE
                binding.tvAvatar.visibility = View.GONE
                binding.tvTitle.text =
                    binding.tvTitle.context.getString(R.string.llauncher_main_menu_dialog_list_find_friend)
                binding.tvOnlineStatue.text =
                    binding.tvOnlineStatue.context.getString(R.string.llauncher_main_menu_dialog_list_add_contact)
                itemView.setThrottledClickListener {
                    // The event carries no id; the receiver only learns that the contact list was
                    // asked for.
                    sendEvent(SendGetContentListEvent())
                }
            } else {
                binding.ivDefaultContent.visibility = View.GONE
                binding.tvAvatar.visibility = View.VISIBLE
                // A null or blank colour falls back to the default background. A non-blank value
                // that Color.parseColor cannot read throws IllegalArgumentException during bind.
                if (friend.avatar_colour.isNullOrBlank()) {
                    binding.flAvatar.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor(
                            AvatarBgUtils.getDefaultAvatarBg()
                        ),
                    ).intoBackground()
                } else {
                    binding.flAvatar.shapeDrawableBuilder.setSolidColor(
                        Color.parseColor(
                            friend.avatar_colour
                        )
                    ).intoBackground()
                }
                binding.tvAvatar.text = friend.avatar
                binding.tvTitle.text = friend.username
                binding.tvOnlineStatue.text =
                    binding.tvOnlineStatue.context.getString(R.string.llauncher_main_menu_dialog_list_advice)
                itemView.setThrottledClickListener {
                    // The row is highlighted before the popup opens, so it keeps the highlighted
                    // look while the popup has focus.
                    setHighlighted(true)
                    showFriendPopup(
                        itemView.context,
                        itemView,
                        absoluteAdapterPosition,
                        friend.id.toString()
                    )
                }
            }
            // The drawable is loaded once per bind and captured by the focus listener below.
            val nonFocusDrawable =
                binding.root.context.resources.getDrawable(R.drawable.llauncher_black_bg_btn_a)
            // Gaining focus always applies the light style. Losing focus restores the dark style
            // only when the row is not selected, so a row whose popup is open stays highlighted.
            binding.root.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    binding.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                        .intoBackground()
                    binding.ivFocusBtn.setImageDrawable(nonFocusDrawable)
                    binding.ivFocusBtn.visibility = View.VISIBLE
                    binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
                    // 180 degrees is the marker left by setHighlighted; focusing the row turns the
                    // arrow back.
                    if (binding.ivArrow.rotation == 180.0f) {
                        binding.ivArrow.rotation = 0.0f
                    }
                    binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                    binding.tvOnlineStatue.setTextColor(Color.parseColor("#252525"))
                    // This later call replaces the white arrow set a few lines above, so the black
                    // arrow is what shows.
                    binding.ivArrow.setImageDrawable(
                        binding.ivArrow.resources.getDrawable(
                            R.drawable.llanuncher_icon_menu_black_arrow
                        )
                    )
                } else if (binding.rootView.isSelected == false) {
                    binding.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D434F"))
                        .intoBackground()
                    binding.ivFocusBtn.setImageDrawable(null)
                    binding.ivFocusBtn.visibility = View.GONE
                    binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
                    if (binding.ivArrow.rotation == 180.0f) {
                        binding.ivArrow.rotation = 0.0f
                    }
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.tvOnlineStatue.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.ivArrow.setImageDrawable(
                        binding.ivArrow.resources.getDrawable(
                            R.drawable.llanuncher_icon_menu_withe_arrow
                        )
                    )
                }
            }
        }

        fun setHighlighted(highlighted: Boolean) {
            // Only isSelected follows the argument; the highlighted styling below is applied
            // whatever value is passed.
            binding.rootView.isSelected = highlighted
            val highlightedDrawable =
                binding.root.context.resources.getDrawable(R.drawable.llauncher_black_bg_btn_b)
            binding.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                .intoBackground()
            binding.ivFocusBtn.setImageDrawable(highlightedDrawable)
            binding.ivFocusBtn.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
            // This rotation is what the focus listener and resetStyle check to undo the highlight.
            binding.ivArrow.rotation = 180.0f
            binding.tvTitle.setTextColor(Color.parseColor("#252525"))
            binding.tvOnlineStatue.setTextColor(Color.parseColor("#252525"))
            binding.ivArrow.setImageDrawable(
                binding.ivArrow.resources.getDrawable(
                    R.drawable.llanuncher_icon_menu_black_arrow
                )
            )
        }

        /**
         * Restores the focused look, with a white background, the btn_a image and the arrow
         * unrotated, but leaves the text colours as setHighlighted set them.
         */
        fun resetStyle() {
            val nonFocusDrawable =
                binding.root.context.resources.getDrawable(R.drawable.llauncher_black_bg_btn_a)
            binding.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                .intoBackground()
            binding.ivFocusBtn.setImageDrawable(nonFocusDrawable)
            binding.ivFocusBtn.visibility = View.VISIBLE
            binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
            if (binding.ivArrow.rotation == 180.0f) {
                binding.ivArrow.rotation = 0.0f
            }
            binding.ivArrow.setImageDrawable(
                binding.ivArrow.resources.getDrawable(
                    R.drawable.llanuncher_icon_menu_black_arrow
                )
            )
        }

        private fun showFriendPopup(context: Context, view: View, position: Int, uid: String) {
            val distanceToBottom = getRemainingScreenHeight(view, context)
            // Half of the dp_204 dimension in pixels is the space the popup needs below the row.
            val contentHeight =
                context.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_204) / 2f
            var offsetY = 0
            // Shift the popup upward when there is not enough room below the item
            if (distanceToBottom < contentHeight) {
                offsetY =
                    ((abs(contentHeight - distanceToBottom) / 2f).toInt() * -1)
            }
            // The popup is anchored to the row on its right side, has no shadow background, and is
            // destroyed when dismissed, so each click builds a new one.
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .hasShadowBg(false)
                .atView(view)
                .popupPosition(PopupPosition.Right)
                .offsetY(offsetY)
                .isViewMode(false)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView?) {
                    }

                    override fun onClickOutside(popupView: BasePopupView?) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView?, index: Int) {
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        // Clearing isSelected first means a later focus loss on this row falls
                        // through to the dark style again.
                        binding.rootView.isSelected = false
                        // resetStyle is handed to VUiKit.post rather than run inline, so it comes
                        // after the dismiss call has returned.
                        VUiKit.post {
                            resetStyle()
                        }
                    }

                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return false
                    }

                    override fun onShow(popupView: BasePopupView?) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView?,
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Boolean
                    ) {
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                    }

                })
                .asCustom(
                    FriendRequestPopup(
                        context, listOf(
                            context.getString(R.string.add_friend_btn),
                            context.getString(R.string.view_personal_data),
                            context.getString(R.string.llauncher_main_menu_dialog_list_delete_advice)
                        )
                    ) { it ->
                        when (it) {
                            // The choice arrives as its label, so it is matched against the same
                            // string resources used to build the list. A label that matches none
                            // of them sends nothing.
                            context.getString(R.string.add_friend_btn) -> {
                                // uid is friend.id converted to a string when the row was clicked.
                                sendEvent(SendAddFriendEvent(uid))
                            }

                            context.getString(R.string.view_personal_data) -> {
                                // Asks the receiver to open the page of the user with this uid.
                                sendEvent(SendJumpToUserPage(uid))
                            }

                            context.getString(R.string.llauncher_main_menu_dialog_list_delete_advice) -> {
                                // Asks the receiver to remove this uid from the suggested list;
                                // the adapter itself does not change its list.
                                sendEvent(SendCancelAdviseEvent(uid))
                            }
                        }
                    }).show()
        }

    }
}
