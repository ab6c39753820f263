/*
 * Reports through isPlayServicesAvailable whether Google Play services are usable on the device,
 * by asking the shared GoogleApiAvailability instance for a status code; signIn, signOut and
 * handleSignInResult take no part in that check.
 */
package com.xj.landscape.launcher.firebase

import android.content.Context
import android.content.Intent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class FirebaseGoogleLogin {
    fun signIn() {

    }

    fun signOut() {

    }

    fun handleSignInResult(data: Intent?) {

    }

    fun isPlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any other code, such as services missing, disabled or needing an update, gives false.
        return resultCode == ConnectionResult.SUCCESS
    }
}
