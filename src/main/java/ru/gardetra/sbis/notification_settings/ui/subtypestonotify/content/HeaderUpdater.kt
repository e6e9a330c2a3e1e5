/*
 * Wraps a ready header item as a function that ignores the header passed in and always returns the
 * stored one, so the window's header is replaced wholesale.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem

/**
 * Аргумент обновления шапки экрана выбора подтипов оповещений.
 *
 */
internal class HeaderUpdater(private val headerViewModel: FilterWindowHeaderItem) :
    kotlin.Function1<FilterWindowHeaderItem, FilterWindowHeaderItem> {

    override fun invoke(p1: FilterWindowHeaderItem): FilterWindowHeaderItem = headerViewModel
}
