/*
 * Defines a settings-screen item that opens the AppMarket download fragment when tapped.
 * AppmarketButton delegates all Item behaviour to a Button built by createAppmarketButton. That
 * Button's initializer hides the view when the check finds AppMarket already installed.
 */
package ru.gardetra.sbis.appmarket_download

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.appmarket_download.fragments.DownloadAppMarketFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Item-кнопка для перехода на скачивание в AppMarket.
 */
class AppmarketButton(
    private val button: Button = createAppmarketButton()
) : Item by button

/**
 * Скрывает кнопку, если AppMarket уже установлен.
 */
private val initialize = object : Initialize<ButtonView> {
    override fun invoke(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate, view: ButtonView) {
        // The install check needs a Context, which comes from the delegate rather than the view.
        // The button stays visible unless the package is found.
        delegate.runCustomActionWithContext { context ->
            if (appmarketIsInstalled(context)) {
                view.hide()
            }
        }
    }
}

/**
 * The click action ignores its first lambda argument and passes the permission-skip flag straight
 * to DownloadAppMarketFragment.create.
 */
private fun createAppmarketButton(): Button =
    Button(
        titleRes = R.string.appmarket_download_saby_appmarket,
        leftIcon = SbisMobileIcon.Icon.smi_SabyApp.asString(),
        iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_orange,
        onClickAction = ShowUniversalFragment { _, skipFragmentToAwarePermissions ->
            DownloadAppMarketFragment.create(skipFragmentToAwarePermissions)
        },
        initializer = initialize
    )
