/*
 * Fetches the current Firebase Messaging registration token and hands it to the listener wrapped
 * in a Result.
 */
package com.elsanor.mobifitnessdemo.android.integration.platform

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager
import javax.inject.Inject

class PlatformTokenProvider @Inject constructor(val context: Context) : PushNotificationManager.TokenProvider {


    override fun getAccessToken(listener: (PushNotificationManager.Result) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            listener.invoke(try {
                // Reading result of a failed or cancelled task throws, so those cases end in the
                // catch with a Result that carries the exception and no token.
                PushNotificationManager.Result(task.isSuccessful, task.result)
            } catch (e: Exception) {
                PushNotificationManager.Result(false, null, e)
            })
        }
    }
}
