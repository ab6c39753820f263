package com.xj.landscape.launcher.ui.usercenter

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.common.user.UserManager
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R

/**
 * Edits the user's profile name: the new name is sent to the server and kept locally once the
 * server took it.
 */
class EditUserProfileActivity : AppCompatActivity() {

    private lateinit var nameEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nameEt = EditText(this).apply {
            setText(UserManager.username)
            setSingleLine()
        }
        val saveBtn = Button(this).apply {
            setText(R.string.llauncher_main_page_bottom_button_confirm)
            setOnClickListener { submitUserName() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(nameEt, LinearLayout.LayoutParams(resources.displayMetrics.widthPixels / 2, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(saveBtn)
        })
    }

    fun submitUserName() {
        val newUserName = nameEt.text.toString()
        if (newUserName.isBlank()) {
            Toaster.show(getString(R.string.llauncher_edit_user_name_empty))
            return
        }
        scopeNetLife {
            Post<Any>("/uc/profile/username") {
                json(
                    "username" to newUserName,
                    "time" to System.currentTimeMillis().toString(),
                    "token" to UserManager.token
                )
            }.await()
            UserManager.username = newUserName
            finish()
        }
    }
}
