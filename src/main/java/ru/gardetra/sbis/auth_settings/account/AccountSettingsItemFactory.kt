/*
 * Builds two settings entries for the current account: a profile item whose click opens the
 * profile screen, and a button that opens the account switching screen. The profile item gets
 * network utilities and the login interface from the plugin. Both entries pass an isSwitchEnabled
 * flag on to the screens they open.
 */
package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Функция для создания [Item], представляющего пункт настроек учетной записи пользователя.
 * [isSwitchEnabled] передаётся в фабрики экрана профиля.
 */
fun createAccountSettingsItem(isSwitchEnabled: Boolean = false): Item {
    val networkUtils = AuthSettingsPlugin.networkUtils.get()
    val loginInterface = AuthSettingsPlugin.loginInterface.get()
    // The click handler navigates only when both the profile fragment factory and the profile
    // intent factory are present; if either is null, the click does nothing.
    return AccountSettingsItem(
        networkUtils,
        loginInterface
    ) { delegate ->
        AuthSettingsPlugin.myProfileFragmentFactory?.get()?.run {
            AuthSettingsPlugin.myProfileIntentFactory?.get()?.run {
                delegate.runCustomActionWithContext { context ->
                    if (DeviceConfigurationUtils.isTablet(context)) {
                        // The two fragment variants differ only in their first argument: true for
                        // the first lambda and false for the second.
                        delegate.showFragment(
                            { createMyProfileFragment(true, isSwitchEnabled) },
                            { createMyProfileFragment(false, isSwitchEnabled) }
                        )
                    } else {
                        delegate.startActivityWithIntent {
                            createMyProfileIntent(it, isSwitchEnabled)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Возвращает [Button], который будет отображать поле для смены аккаунта.
 */
fun createChangeAccountButton(title: String?): Button {
    // A null title becomes an empty string. The click ignores its first argument and forwards the
    // flag it receives to SwitchAccountFragment.
    return Button(
        title = title.orEmpty(),
        leftIcon = SbisMobileIcon.Icon.smi_Score.asString(),
        rightFrame = RightFrame.ARROW,
        iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_green,
        onClickAction = ShowUniversalFragment { _, isSwitchEnabled ->
            SwitchAccountFragment.newInstance(
                R.string.auth_settings_switch_account_label,
                isSwitchEnabled
            )
        },
    )
}
