package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection

import androidx.annotation.IdRes

/**
 * Провайдер идентификаторов View
 */
interface ViewDependencyProvider {

    // Идентификатор контентного вью, который используется для настройки зависимости тени
    @get:IdRes
    val contentViewId: Int
}
