package ru.gardetra.sbis.base_components.fragment.selection

import androidx.annotation.IdRes

/**
 * Даёт идентификатор вью контента, с прокруткой которого связана тень шапки окна выбора.
 */
interface ViewDependencyProvider {

    @get:IdRes
    val contentViewId: Int
}
