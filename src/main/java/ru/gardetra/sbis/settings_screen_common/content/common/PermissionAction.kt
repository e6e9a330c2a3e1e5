/*
 * Receives the requested permissions and their grant results, with resources and the delegate, so
 * an item can react in its own view.
 */
package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Обработчик результата запроса разрешений для view элемента.
 */
interface PermissionAction<VIEW> {

    operator fun invoke(
        resources: Resources,
        delegate: Delegate,
        permissions: Array<String>,
        grantResults: IntArray,
        view: VIEW
    )
}
