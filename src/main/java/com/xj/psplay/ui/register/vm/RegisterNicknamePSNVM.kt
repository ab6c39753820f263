package com.xj.psplay.ui.register.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.psplay.ui.mode.entity.PsAccountEntity
import com.xj.psplay.ui.mode.entity.PsConnectTypeEntity

/**
 * Registration's account step: which sign-in ways are offered, and the account id that a
 * nickname or the sign-in page's code resolves to. Each answer runs its block on the main thread;
 * a failure goes to the returned scope's catch.
 */
class RegisterNicknamePSNVM : BaseViewModel() {

    fun getPs5ConnectionType(block: (PsConnectTypeEntity) -> Unit): AndroidScope = scopeNetLife {
        block(Post<PsConnectTypeEntity>("/user/getPsConnectType") { json(params()) }.await())
    }

    fun getPSUserID(nickname: String, block: (PsAccountEntity) -> Unit): AndroidScope = scopeNetLife {
        block(Post<PsAccountEntity>("/user/getPsUserId") { json(params("nickname" to nickname)) }.await())
    }

    fun getPSRedirectCode(code: String, block: (PsAccountEntity) -> Unit): AndroidScope = scopeNetLife {
        block(Post<PsAccountEntity>("/user/getPsRedirectCode") { json(params("code" to code)) }.await())
    }

    private fun params(vararg pairs: Pair<String, Any?>): HashMap<String, Any?> =
        hashMapOf<String, Any?>("token" to UserManager.token).apply { putAll(pairs) }
}
