/*
 * Builds an AccountItem for the account switching list from the caller's context and display
 * options, and binds it to the LoginInterface passed at construction.
 */
package ru.gardetra.sbis.login.contract

import android.content.Context
import ru.gardetra.sbis.auth_settings.switch_account.item.AccountItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.SwitchAccountItemCreator

/**
 * Реализация создателя `IItem` для item для работы со списком аккаунтов.
 *
 * @param loginInterface    интерфейс к модулю авторизации.
 */
class SwitchAccountItemCreatorImpl internal constructor(
    private val loginInterface: LoginInterface
) : SwitchAccountItemCreator {

    override fun createSwitchAccountItem(
        context: Context,
        isCompact: Boolean,
        subtitleType: SubtitleType,
        nameFormattingType: NameFormattingType
    ): AccountItem {
        // NetworkUtils is given the application context, which is not tied to any activity, while
        // resources still come from the passed context.
        val appContext = context.applicationContext

        // A new NetworkUtils instance is created on each call.
        return AccountItem(
            NetworkUtils(appContext), loginInterface, context.resources,
            isCompact, subtitleType, nameFormattingType
        )
    }
}
