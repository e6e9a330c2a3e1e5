package ru.gardetra.sbis.appmarket_download.contarct

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.appmarket_download.AppMarketDownloadPlugin
import ru.gardetra.sbis.appmarket_download.AppmarketButton
import ru.gardetra.sbis.appmarket_download.R
import ru.gardetra.sbis.appmarket_download.appmarketIsInstalled
import ru.gardetra.sbis.appmarket_download.download_popup.ActivityResumePauseHandler
import ru.gardetra.sbis.appmarket_download.download_popup.NavigationByTime
import ru.gardetra.sbis.appmarket_download.download_popup.NavigationSubscription
import ru.gardetra.sbis.appmarket_download.fragments.DownloadAppMarketFragment
import ru.gardetra.sbis.appmarket_download.fragments.PopupFragment
import ru.gardetra.sbis.appmarket_download.settings.AppmarketDownloadSettingsDebugFragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Интерфейс модуля загрузки AppMarket.
 *
 * @see Feature
 */
class AppmarketDownloadFeature : Feature {

    /**
     * Создаёт кнопку перехода к отладочным настройкам.
     */
    fun createSettingsButton(): Button =
        Button(
            titleRes = R.string.appmarket_download_settings_title_button,
            onClickAction = ShowUniversalFragment { _, _ -> AppmarketDownloadSettingsDebugFragment() }
        )

    /**
     * Создать Item кнопку для открытия экрана загрузки AppMarket.
     */
    fun createButton(): Item = AppmarketButton()

    /**
     * Создать Item кнопку для отладки через настройки.
     */
    fun createButtonDebug(): Item? = if (isPopupFeatureEnabled) createSettingsButton() else null

    /**
     * Создаёт кнопку открытия экрана загрузки AppMarket'а в том случае, если сам AppMarket еще не установлен.
     *
     * @param context контекст для проверки, установлен ли AppMarket на устройстве.
     * @param doIfCreated действие с созданной кнопкой. Например, добавить её в модель элементов настроек.
     */
    fun createButtonIfAppmarketIsNotInstalled(context: Context, doIfCreated: (Item) -> Unit) {
        // Checked once, at call time. doIfCreated is never called when AppMarket is installed.
        if (!appmarketIsInstalled(context)) {
            doIfCreated(AppmarketButton())
        }
    }

    /**
     * Создаёт фрагмент, который выводит на экран предложение перейти к загрузке AppMarket'а.
     */
    fun createDownloadAppMarketFragment(): Fragment = DownloadAppMarketFragment.create()

    /**
     * Прослушивает результат всплывающего сообщения о загрузке AppMarket'а.
     *
     * @param fragmentManager менеджер фрагмента.
     * @param lifecycleOwner владелец жизненного цикла.
     * @param navigator экземпляр, который предоставляет навигацию до экрана загрузки AppMarket'а.
     */
    fun listenForAppmarketDownloadPopupResult(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        navigator: AppMarketFeatureNavigator
    ) {
        // Tied to lifecycleOwner, so the listener is removed when it is destroyed. The bundle is
        // ignored, and any result under this key opens the download screen. The key must match the
        // one the result is sent with.
        fragmentManager.setFragmentResultListener(
            "APPMARKET_DOWNLOAD_POPUP_RESULT_KEY",
            lifecycleOwner
        ) { _, _ -> navigator.showAppMarketDownloadScreen() }
    }

    /**
     * Подписывает активити на показ всплывающего сообщения.
     *
     *  @param application приложение, для регистрации [ActivityResumePauseHandler]
     *  @param activityClass класс активити, в которой требуется показать всплывающее сообщение.
     *
     */
    fun <ACTIVITY> bindAppmarketDownloadPopup(
        application: Application,
        activityClass: KClass<ACTIVITY>
    ) where ACTIVITY : Activity, ACTIVITY : AppMarketFeatureNavigator {
        // Evaluated once, when binding. If it returns true, no callbacks are registered, and
        // nothing here checks again later. A timeToTrigger of zero or below is enough to skip.
        if (shouldSkipPopup(application)) {
            return
        }
        // Uses the plugin's shared storage, created on first access.
        val navigation = NavigationByTime(AppMarketDownloadPlugin.storage)
        val navigationSubscription = NavigationSubscription(navigation)
        // Each call registers another handler on the application, so binding twice adds two
        // handlers.
        application.registerActivityLifecycleCallbacks(ActivityResumePauseHandler(activityClass, navigationSubscription))
    }

    /**
     * Всплывающее сообщение не показывается, если время показа не задано, AppMarket уже установлен
     * или функциональность выключена.
     */
    fun shouldSkipPopup(application: Application): Boolean =
        AppMarketDownloadPlugin.storage.timeToTrigger <= 0L ||
            appmarketIsInstalled(application) ||
            !isPopupFeatureEnabled

    /**
     * Создаёт FragmentDialog, который отображает всплывающее сообщение о предложении перейти к загрузке AppMarket'a.
     */
    fun <ACTIVITY> showPopupFragment(activity: ACTIVITY)
            where ACTIVITY : AppCompatActivity, ACTIVITY : AppMarketFeatureNavigator, ACTIVITY : OverlayFragmentHolder {
        // The tag is null and nothing checks for an existing dialog, so each call adds another
        // one. show() commits, which throws if the activity state is already saved.
        PopupFragment().show(activity.supportFragmentManager, null)
    }
}
