/*
 * Shows the app version as a settings item and ties it to debug mode. On initialize, the debug
 * items are shown or hidden according to AppConfig.isDebug. Each click goes to DebugClickLogic,
 * which calls back to show the debug items with a toast, to report that debug mode is already on,
 * or to say how many clicks remain.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBinding
import ru.gardetra.sbis.settings_screen_common.content.ItemVMImpl
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Пункт версии приложения: нажатия по нему включают режим отладки ([DebugClickLogic]),
 * после чего [visibilityManager] показывает отладочные пункты.
 */
internal class AppVersionItem(
    appContext: Context,
    private val clickLogic: DebugClickLogic,
    private val visibilityManager: ItemsVisibilityManager
) : Item {

    /**
     * Title and versionName joined by a space; a null versionName leaves the title followed by a
     * trailing space. The package info lookup runs once, when the item is constructed.
     */
    override val viewModel = AppVersionVm(
        appContext.getString(R.string.settings_screen_application_version_title) + " " +
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName.orEmpty()
    )

    /**
     * Inflates a new view on every call, without a parent.
     */
    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenAppVersionBinding.inflate(inflater).root

    /** Отладочные пункты видны, только пока включён режим отладки. */
    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        // Syncs visibility with the current debug flag each time the item is initialized, so the
        // debug items stay hidden while debug mode is off.
        if (AppConfig.isDebug()) visibilityManager.show() else visibilityManager.hide()
    }

    override fun onClick(resources: Resources, delegate: Delegate) {
        // DebugClickLogic decides which callback fires; notifyClicksRemain receives a value that
        // is formatted into the hint string.
        clickLogic.performClick(
            doIfGotEnabled = {
                visibilityManager.show()
                delegate.showToast(R.string.settings_screen_debug_mode_enabled_message, Toast.LENGTH_SHORT)
            },
            notifyIfAlreadyEnabled = {
                delegate.showToast(R.string.settings_screen_debug_mode_already_enabled_message, Toast.LENGTH_SHORT)
            },
            notifyClicksRemain = {
                delegate.showToast(resources.getString(R.string.settings_screen_debug_mode_click_hint_format, it), Toast.LENGTH_SHORT)
            }
        )
    }
}

/**
 * Вью-модель пункта версии приложения.
 */
internal class AppVersionVm(val version: String) : ItemVM by ItemVMImpl()
