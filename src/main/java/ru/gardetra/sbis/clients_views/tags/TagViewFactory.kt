package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.view.View

/**
 * Создание вью тэгов контейнера [TagViewGroup].
 */
internal interface TagViewFactory {

    /** Вью "ещё" для тэгов, которые не поместились. */
    fun createEllipsisView(context: Context): View

    /** Вью тэга [viewModel]. */
    fun createTagView(context: Context, viewModel: TagViewModel): View
}
