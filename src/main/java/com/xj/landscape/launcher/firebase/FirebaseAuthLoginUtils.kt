package com.xj.landscape.launcher.firebase

/**
 * Both fields are lateinit, so reading either one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class FirebaseAuthLoginUtils {
    lateinit var firebaseGenericIdpLogin: FirebaseGenericIdpLogin
    lateinit var firebaseGoogleLogin: FirebaseGoogleLogin
}
