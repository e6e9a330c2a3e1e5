package ru.gardetra.sbis.auth_settings.switch_account.item

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Команда выполнения клика на айтеме переключения аккаунта.
 */
internal class AccountClickCommand {

    /**
     * Выполнить клик на айтеме.
     * @param delegate делегат для работы с настройками.
     */
    fun run(delegate: Delegate) = delegate
        .showFragment(
            {
                // Both factories build the same fragment with the switch account label; the second
                // only adds the false argument. Delegate.showFragment decides which one is used.
                SwitchAccountFragment.newInstance(
                    R.string
                        .auth_settings_switch_account_label
                )
            },
            {
                SwitchAccountFragment.newInstance(
                    R.string
                        .auth_settings_switch_account_label
                    , false
                )
            }
        )
}
