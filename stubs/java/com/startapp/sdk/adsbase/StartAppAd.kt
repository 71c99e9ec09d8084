// Stand-in for the StartApp ad SDK's StartAppAd, an ad service that is not served: it shows no ad.
package com.startapp.sdk.adsbase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.startapp.sdk.ads.splash.SplashConfig

object StartAppAd {

    fun showSplash(activity: Activity, savedInstanceState: Bundle?, config: SplashConfig) {}

    fun onBackPressed(context: Context) {}

}
