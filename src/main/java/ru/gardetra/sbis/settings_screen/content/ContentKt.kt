@file:JvmName("ContentKt")

package ru.gardetra.sbis.settings_screen.content

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.view.item.SettingItem
import ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Создаёт элемент списка настроек из настраиваемого элемента приложения.
 * @param resources контекстные ресурсы приложения
 * @param innerDelegate делегат для перехвата действий
 * @return готовый для добавления в [Section] элемент
 */
internal fun Item.toSettingItem(resources: Resources, innerDelegate: Delegate): SettingItem = SettingItem(
    this,
    this.viewModel,
    innerDelegate,
    resources,
    this is CustomBackgroundItem
)
