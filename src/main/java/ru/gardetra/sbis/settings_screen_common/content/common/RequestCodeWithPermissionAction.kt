package ru.gardetra.sbis.settings_screen_common.content.common

/**
 * Функция-обработчик разрешений с идентификатором запроса.
 *
 * @property requestCode       Идентификатор запроса.
 * @property action            Обработчик результата.
 */
class RequestCodeWithPermissionAction<VIEW>(
    val requestCode: Int,
    val action: PermissionAction<VIEW>
)
