package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import android.provider.ContactsContract
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.XXPermissions
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.FriendEntity
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.repository.getRecommendContentList
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideFindContactBinding
import com.xj.landscape.launcher.router.RouterUtils

/**
 * Guide step that sends the phone numbers of the address book to the server and shows the people
 * it recommends (GuideFindContactSuccessFragment); with none, the guide goes on.
 */
class GuideFindContactActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGuideFindContactBinding>() {

    private val recommendationList = mutableListOf<FriendEntity>()

    fun getRecommendationList(): MutableList<FriendEntity> = recommendationList

    fun goNext() {
        RouterUtils.startNextPage(this)
        finish()
    }

    override fun layoutId(): Int = R.layout.llauncher_activity_guide_find_contact

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        scopeNetLife {
            getRecommendContentList({ list ->
                recommendationList.clear()
                recommendationList.addAll(list)
            }, readPhoneNumbers().joinToString(","))
            if (recommendationList.isEmpty()) {
                goNext()
            } else {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.guide_find_contact_fl, GuideFindContactSuccessFragment())
                    .commitAllowingStateLoss()
            }
        }.catch { goNext() }
    }

    private fun readPhoneNumbers(): List<String> {
        if (!XXPermissions.isGranted(this, "android.permission.READ_CONTACTS")) return emptyList()
        val numbers = mutableListOf<String>()
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                cursor.getString(0)?.replace(" ", "")?.let { numbers.add(it) }
            }
        }
        return numbers.distinct()
    }
}
