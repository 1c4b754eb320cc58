// Stand-in for the VK SDK's sign-in types (a sign-in service, not served by the registry).
package com.vk.api.sdk.auth

enum class VKScope { WALL, PHOTOS }

class VKAccessToken(val userId: Int, val accessToken: String)

interface VKAuthCallback {
    fun onLogin(token: VKAccessToken)
    fun onLoginFailed(errorCode: Int)
}
