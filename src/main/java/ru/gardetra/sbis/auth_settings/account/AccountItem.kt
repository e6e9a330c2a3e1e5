package ru.gardetra.sbis.auth_settings.account

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * @exclude
 * Класс пункта настроек для отображения аккаунта, при нажатии на который происходит открытие профиля пользователя.
 *
 * @param networkUtils реализация утилиты для проверки наличия интернета.
 * @param loginInterface реализация сервиса авторизации.
 * @param profileIntentFactory фабрика создания Intent'а для открытия профиля текущего пользователя.
 * @param accountSettingsItem текущий класс пункта настроек для отображения аккаунта.
 */
@Deprecated(message = "Используйте метод createAccountSettingsItem(); https://docs.example/account-settings-item")
class AccountItem(
    networkUtils: NetworkUtils,
    loginInterface: LoginInterface,
    val profileIntentFactory: MyProfileIntentFactory,
    accountSettingsItem: AccountSettingsItem = AccountSettingsItem(networkUtils, loginInterface, { delegate ->
        delegate.runCustomActionWithContext {
            // The profile intent is built only when a click is handled, using the context supplied
            // at that moment.
            delegate.startActivityWithIntent { context -> profileIntentFactory.createMyProfileIntent(context) }
        }
    })
) : Item by accountSettingsItem {

    // Overrides the delegated value: this item never highlights, whatever AccountSettingsItem
    // reports.
    override fun highlightable(): Boolean = false
}
