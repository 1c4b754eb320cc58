// Stand-in for the VK SDK (a sign-in and posting service, not served by the registry): no VK app
// or account exists here, so nobody is logged in, a login never completes and every API call
// fails with VKApiException.
package com.vk.api.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.auth.VKScope
import com.vk.api.sdk.exceptions.VKApiException
import com.vk.api.sdk.internal.ApiCommand

object VK {
    private val apiManager = VKApiManager()

    @JvmStatic
    fun initialize(context: Context) = Unit

    @JvmStatic
    fun isLoggedIn(): Boolean = false

    @JvmStatic
    fun login(activity: Activity, scopes: Collection<VKScope>) = Unit

    /**
     * Always false and the callback is never called; the SDK claims its own sign-in result and
     * reports it to the callback.
     */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean = false

    @JvmStatic
    fun <T> executeSync(command: ApiCommand<T>): T = command.execute(apiManager)
}

class VKApiManager {
    /** There is no VK server to call. */
    fun <T> execute(call: VKMethodCall): T = throw VKApiException(call.method + ": not logged in to VK")
}

class VKMethodCall(val method: String, val args: Map<String, String>)
