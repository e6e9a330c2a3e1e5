@file:JvmName("Utils")

package ru.gardetra.sbis.common.media_selection_pane.util

import android.content.Context
import android.os.Bundle
import ru.gardetra.sbis.common.media_selection_pane.OptionItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption

/**
 * Создание [OptionItem] посредством своего мапера
 * @param enabled доступен ли для клика
 */
internal fun buildOptionItem(option: MediaOption, enabled: Boolean, getString: (resId: Int) -> String) = option.let {
    val name = getString(it.nameResId())
    val iconResId = it.iconResId()
    // -1 marks an option without an icon, so it is never passed to getString.
    val iconString = if (iconResId != -1) getString(iconResId) else null
    // A missing icon becomes an empty string and a missing color becomes 0, so OptionItem never
    // receives null for either.
    OptionItem(
            option = it,
            name = name,
            iconText = iconString ?: "",
            iconColor = it.iconColorResId() ?: 0,
            isActivated = enabled
    )
}

/**
 * Создание [OptionItem] посредством Resource Provider
 * @param enabled доступен ли для клика
 */
@JvmOverloads
fun createOptionItem(option: MediaOption, resourceProvider: ResourceProvider, enabled: Boolean = true): OptionItem
        = buildOptionItem(option, enabled, resourceProvider::getString)

/**
 * Создание массива [OptionItem] посредством Context
 */
fun createOptionItems(options: Array<MediaOption>, context: Context) =
        options.map {
            // Items built through a Context are always enabled.
            buildOptionItem(it, true, context::getString)
        }.toTypedArray()

/**
 * Возвращает необходимые на показ опции из аргументов
 */
fun Bundle?.getOptions(key: String?) =
        key?.let { this?.getIntArray(it)?.map(MediaOption::fromValue)?.toTypedArray() } ?: arrayOf()
