package ru.gardetra.sbis.settings_screen_decl

/**
 * Обработчики результатов экранов и запросов разрешений, которые элемент настроек запускает по коду запроса.
 */
interface RequestCodeWithActionProvider {

    val requestCodeWithAction: RequestCodeWithAction?

    val requestCodeWithPermissionAction: RequestCodeWithPermissionAction?
}
