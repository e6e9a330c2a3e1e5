/*
 * Builds one settings-screen Item for the current account with account switching. On each call,
 * the caller chooses the compact layout, the subtitle type and how the name is formatted.
 */
package ru.gardetra.sbis.verification_decl.login

import android.content.Context
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.type.NameFormattingType
import ru.gardetra.sbis.settings_screen_decl.type.SubtitleType

/**
 * Создаёт элемент экрана настроек с текущим аккаунтом и переключением аккаунтов.
 */
interface SwitchAccountItemCreator {

    fun createSwitchAccountItem(
        context: Context,
        isCompact: Boolean,
        subtitleType: SubtitleType,
        nameFormattingType: NameFormattingType
    ): Item
}
