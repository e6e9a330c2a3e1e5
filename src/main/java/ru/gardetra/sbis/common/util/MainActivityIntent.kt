package ru.gardetra.sbis.common.util

import android.content.Intent
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType

/**
 * Интент главной активности, открывающий раздел [menuItemType] (экстра "navigation_menu_position").
 * [sourceIntent] - интент, с которым пришли (например, «Поделиться»): его данные разбирает вызывающий.
 */
fun MainActivityProvider.createMainActivityIntent(
    @Suppress("UNUSED_PARAMETER") sourceIntent: Intent,
    menuItemType: MenuNavigationItemType
): Intent = getMainActivityIntent().putExtra("navigation_menu_position", menuItemType)
