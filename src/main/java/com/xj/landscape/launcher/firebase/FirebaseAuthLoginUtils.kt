/*
 * Holds one FirebaseGenericIdpLogin and one FirebaseGoogleLogin, both created together with their
 * owner.
 */
package com.xj.landscape.launcher.firebase

class FirebaseAuthLoginUtils {
    var firebaseGenericIdpLogin: FirebaseGenericIdpLogin = FirebaseGenericIdpLogin()
    var firebaseGoogleLogin: FirebaseGoogleLogin = FirebaseGoogleLogin()
}
