package com.xj.common.user

import com.blankj.utilcode.util.SPUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The signed-in user, kept in the SP file "user_manager" so that it outlives the process. Signed
 * in means a token is held; [signOut] forgets all of it.
 */
object UserManager {
    private val sp: SPUtils
        get() = SPUtils.getInstance("user_manager")

    private class IntPref : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>) = sp.getInt(property.name, 0)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) = sp.put(property.name, value)
    }

    private class StringPref : ReadWriteProperty<Any, String> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String = sp.getString(property.name, "")
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) = sp.put(property.name, value)
    }

    @get:JvmName("uidValue")
    var uid: Int by IntPref()
    var uuid: String by StringPref()
    @get:JvmName("mobileValue") @set:JvmName("putMobile")
    var mobile: String by StringPref()
    var nickname: String by StringPref()
    @get:JvmName("usernameValue")
    var username: String by StringPref()
    @get:JvmName("tokenValue")
    var token: String by StringPref()
    @get:JvmName("avatarValue")
    var avatar: String by StringPref()
    var bio: String by StringPref()
    @get:JvmName("emailValue") @set:JvmName("putEmail")
    var email: String by StringPref()
    var third_platform: String by StringPref()
    @get:JvmName("cloudGameTimerValue") @set:JvmName("putCloudGameTimer")
    var user_cloud_game_timer: Int by IntPref()
    var allow_sms_notice: Int by IntPref()
    var allow_other_notice: Int by IntPref()
    var allow_friend_notice: Int by IntPref()
    var allow_video_notice: Int by IntPref()

    /** The login session the server knows the user by: the token it handed out at login. */
    val session: String
        get() = token

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = token.isNotEmpty()

    fun getUid(): Int = uid
    fun getToken(): String = token
    fun getAvatar(): String = avatar
    fun getMobile(): String = mobile
    fun getUsername(): String = username
    fun getUser_cloud_game_timer(): Int = user_cloud_game_timer
    fun isLogin(): Boolean = isLogin
    fun setMobile(value: String?) { mobile = value.orEmpty() }
    fun setEmail(value: String?) { email = value.orEmpty() }
    fun setUser_cloud_game_timer(value: Int) { user_cloud_game_timer = value }

    /** Stores the user a login or a refresh returned. */
    fun updateUserInfo(
        id: Int,
        uuid: String?,
        mobile: String?,
        nickname: String?,
        username: String?,
        token: String?,
        avatar: String?,
        bio: String?,
        email: String?,
        third_platform: String
    ) {
        this.uid = id
        this.uuid = uuid.orEmpty()
        this.mobile = mobile.orEmpty()
        this.nickname = nickname.orEmpty()
        this.username = username.orEmpty()
        this.token = token.orEmpty()
        this.avatar = avatar.orEmpty()
        this.bio = bio.orEmpty()
        this.email = email.orEmpty()
        this.third_platform = third_platform
    }

    fun signOut() {
        sp.clear(true)
    }
}
