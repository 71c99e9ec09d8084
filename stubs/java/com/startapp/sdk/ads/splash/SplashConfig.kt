// Stand-in for the StartApp ad SDK's SplashConfig, an ad service that is not served: no splash is
// shown, so the theme that the app sets is not kept.
package com.startapp.sdk.ads.splash

class SplashConfig {

    enum class Theme { GLOOMY }

    fun setTheme(theme: Theme) = this

    companion object {
        fun getDefaultSplashConfig() = SplashConfig()
    }

}
