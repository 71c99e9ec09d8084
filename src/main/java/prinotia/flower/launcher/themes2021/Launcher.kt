/*
 * Entry activity that starts the ad SDK, shows its splash screen and then creates AppWidget with
 * this activity. Back presses go to AppWidget first, and it is destroyed before the activity.
 */
package prinotia.flower.launcher.themes2021

import android.app.Activity
import android.os.Bundle
import com.app.theme2021.AppWidget
import com.startapp.sdk.ads.splash.SplashConfig
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class Launcher : Activity() {

    private lateinit var appWidget: AppWidget

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true)

        StartAppAd.showSplash(this, savedInstanceState, SplashConfig.getDefaultSplashConfig().apply {
            setTheme(SplashConfig.Theme.GLOOMY)
        })

        appWidget = AppWidget(this)
    }

    override fun onBackPressed() {
        // The default back handling runs only when backPressed returns false.
        if (!appWidget.backPressed())
            super.onBackPressed()
    }

    override fun onDestroy() {
        appWidget.destroy()
        super.onDestroy()
    }

}
