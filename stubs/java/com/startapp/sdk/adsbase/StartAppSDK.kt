// Stand-in for the StartApp ad SDK's StartAppSDK, an ad service that is not served: it does nothing.
package com.startapp.sdk.adsbase

import android.content.Context

object StartAppSDK {

    fun init(context: Context, appId: String, returnAds: Boolean) {}

}
