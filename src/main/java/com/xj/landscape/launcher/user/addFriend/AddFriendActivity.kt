/*
 * Screen for finding people to add as friends. It shows a recommended list when the contacts
 * permission is already granted, and replaces that list with the view model's search results as
 * the user types. Text edits are debounced through a Runnable posted on the search field. The
 * recommendList and searchResults observers set the RecyclerView models and the title above the
 * list, while friendList caches the last non-empty recommendation so clearing the search restores
 * it. Tapping a row opens a side popup offering to add the person or view their profile.
 */
package com.xj.landscape.launcher.user.addFriend

import android.Manifest
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions
import com.hjq.shape.view.ShapeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.visible
import com.xj.common.user.FriendEntity
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.isTrue
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityAddFriendBinding
import com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity
import com.xj.landscape.launcher.view.popup.FriendRequestPopup

class AddFriendActivity : BaseVmActivity<AddFriendViewModel, LlauncherActivityAddFriendBinding>() {
    /**
     * Copy of the last non-empty recommendation list, reused when the search text is cleared.
     */
    private val friendList = mutableListOf<FriendEntity>()

    // 搜索运行
    private val searchRunnable: Runnable = object : Runnable {
        override fun run() {
            // Runs 500 ms after the last edit. Empty text restores the cached recommendations only
            // if some were loaded; otherwise whatever is shown, such as earlier search results,
            // stays on screen.
            val character: CharSequence? = mDataBind.etSearch.text
            if (character.isNullOrEmpty()) {
                // empty, showing previous recommended list
                if (friendList.isNotEmpty()) {
                    mDataBind.recyclerView.models = friendList
                    showMaybeKnowTitle()
                }
            } else {
                // if not found, will receive null or empty list
                mViewModel.search(character.toString())
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_add_friend
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        // Recommendations are requested only when READ_CONTACTS is already granted. No permission
        // request is made here, so without it the list stays empty until a search.
        if (XXPermissions.isGranted(this@AddFriendActivity, Manifest.permission.READ_CONTACTS)) {
            mViewModel.requestRecommendList(this@AddFriendActivity)
        }

        mDataBind.recyclerView.linear().divider {
            setDivider(12, true)
        }.setup {
            addType<FriendEntity>(R.layout.llauncher_item_add_friend)
            onBind {
                val tvName: TextView = findView(R.id.tv_name)
                val tvNick: TextView = findView(R.id.tv_nick)
                val ivBtnA: ImageView = findView(R.id.iv_btn_a)
                val ivTick: ImageView = findView(R.id.iv_tick)

                // 设置数据
                val item: FriendEntity = getModel<FriendEntity>()
                tvName.text = item.username
                tvNick.text = item.nickname
                val tvAvatar: TextView = findView(R.id.tv_avatar)
                tvAvatar.text = item.avatar
                val avatarBg: ShapeView = findView(R.id.avatar_bg)
                // The background colour is applied only for a non-empty avatar_colour. A string
                // that toColorInt cannot parse throws, and the exception is logged, leaving the
                // default background.
                item.avatar_colour?.isTrue({ isNotEmpty() }) { color ->
                    try {
                        avatarBg.shapeDrawableBuilder
                            .setSolidColor(color.toColorInt())
                            .setType(GradientDrawable.OVAL)
                            .intoBackground()
                    } catch (e: Exception) {
                        LogA.d( "添加好友页 背景色解析失败 $color")
                    }
                }

                // 焦点变化监听
                itemView.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        // 获得焦点时
                        tvName.setTextColor("#252525".toColorInt())
                        tvNick.setTextColor("#999999".toColorInt())
                        // A focused row gets dark text and a visible A-button icon; losing focus
                        // restores light text and hides the icon with GONE. The listener is
                        // replaced on every bind, so recycled views follow the current item.
                        ivBtnA.setImageResource(R.drawable.llauncher_black_bg_btn_a)
                        ivBtnA.visibility = View.VISIBLE
                    } else {
                        // 失去焦点时
                        tvName.setTextColor("#FFFFFF".toColorInt())
                        tvNick.setTextColor("#CCCCCC".toColorInt())
                        ivBtnA.visibility = View.GONE;
                    }
                }
            }

            onClick(R.id.layout) {
                // Open popup
                val friendEntity: FriendEntity = getModel()
                // The entity id is passed as a string; both popup actions use it as the uid.
                showFriendPopup(friendEntity.id.toString(), this)
            }
        }
    }

    override fun initObserver() {
        // 相似列表
        mViewModel.recommendList.observe(this) {
            // Null or empty recommendation results are ignored, keeping the displayed list and the
            // previous cache.
            if (!it.isNullOrEmpty()) {
                mDataBind.recyclerView.models = it

                friendList.clear()
                friendList.addAll(it)

                showMaybeKnowTitle()
            }
        }

        // 搜索结果
        mViewModel.searchResults.observe(this) {
            // Null or empty search results show a toast, but they are still assigned to the list
            // and the title still switches to search results.
            if (it.isNullOrEmpty()) {
                CustomToastUtils.showToast(getString(R.string.llauncher_not_found_friend))
            }
            showSearchResultTitle()
            mDataBind.recyclerView.models = it
        }

        // 返回按钮点击事件
        mDataBind.backBtn.setThrottledClickListener {
            finish()
        }

        mDataBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Removing the pending runnable before reposting debounces input: typing "abc"
                // quickly triggers a single search for "abc" 500 ms after the last key.
                mDataBind.etSearch.removeCallbacks(searchRunnable)
                mDataBind.etSearch.postDelayed(searchRunnable, 500)
            }
        })
    }


    private fun showListTitle() {
        // visible() is called only when the title is not already shown.
        if (mDataBind.tvListName.visibility != View.VISIBLE) {
            mDataBind.tvListName.visible()
        }
    }

    private fun showMaybeKnowTitle() {
        showListTitle()
        mDataBind.tvListName.text = getString(R.string.add_friend_maybe_know)
    }

    private fun showSearchResultTitle() {
        showListTitle()
        mDataBind.tvListName.text = getString(R.string.add_friend_search_result)
    }

    private fun showFriendPopup(uId: String, item: BindingAdapter.BindingViewHolder) {

        XPopup.Builder(item.context)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .atView(item.itemView)
            .asCustom(
                FriendRequestPopup(
                    item.context,
                    arrayListOf(
                        getString(R.string.add_friend_btn),
                        getString(R.string.view_personal_data)
                    )
                ) {
                       // The chosen option is matched by its displayed text against the same
                       // string resources, so the two labels must stay distinct. Adding goes
                       // through the view model; viewing opens MenuUserInfoActivity with the uid
                       // under the key "uid" via a blurred-background start.
                       if (it == item.context.getString(R.string.add_friend_btn)) {
                           // Add friend
                            mViewModel.addFriend(uId)
                        } else if (it == item.context.getString(R.string.view_personal_data)) {
                            val bundle = Bundle().apply {
                                putString("uid", uId)
                            }
                            ActivityBlurBgUtils.startActivityWithBlur(item.context, MenuUserInfoActivity::class.java, bundle)
                        }
                    })
            .show()
    }

   override fun setVariableId(): Int = BR.constantEight

}
