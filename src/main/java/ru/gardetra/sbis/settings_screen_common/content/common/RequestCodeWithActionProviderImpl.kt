/*
 * Adapts an element's view-typed result and permission handlers to the screen's
 * RequestCodeWithAction types by capturing the view, so the handlers receive it without the screen
 * knowing its type.
 */
package ru.gardetra.sbis.settings_screen_common.content.common

import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithAction
import ru.gardetra.sbis.settings_screen_decl.RequestCodeWithActionProvider

/**
 * Провайдер колбеков для обработки результата экрана.
 *
 * @property view          Исходное представление элемента.
 * @property viewAction    Обработчик результата.
 * @property permissionAction    Обработчик результата.
 */
class RequestCodeWithActionProviderImpl<VIEW>(
    private val view: VIEW,
    private val viewAction: RequestCodeWithViewAction<VIEW>? = null,
    private val permissionAction: RequestCodeWithPermissionAction<VIEW>? = null
) : RequestCodeWithActionProvider {

    /**
     * Null when no handler was given. Otherwise a new wrapper is built on every read, with the
     * same request code and a lambda that passes the stored view as the last argument.
     */
    override val requestCodeWithAction: RequestCodeWithAction?
        get() = viewAction?.let { RequestCodeWithAction(it.requestCode) { resources, delegate, result -> it.action(resources, delegate, result, view) } }

    override val requestCodeWithPermissionAction: ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction?
        get() = permissionAction?.let { ru.gardetra.sbis.settings_screen_decl.RequestCodeWithPermissionAction(it.requestCode) { resources, delegate, permissions, grantResults -> it.action(resources, delegate, permissions, grantResults, view) } }
}
