/*
 * Provides startLogin, which takes an AppCompatActivity and builds a two-entry list holding
 * "email" and "name".
 */
package com.xj.landscape.launcher.firebase

import androidx.appcompat.app.AppCompatActivity

class FirebaseGenericIdpLogin {
    fun startLogin(requireActivity: AppCompatActivity) {
        val pList = arrayListOf<String>(
            "email", "name"
        )
    }

}
