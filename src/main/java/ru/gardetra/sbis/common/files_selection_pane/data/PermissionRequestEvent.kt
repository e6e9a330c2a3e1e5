package ru.gardetra.sbis.common.files_selection_pane.data

/**
 * Событие запроса Android разрешения.
 * @property permissions - разрешения необходимые для выполнения целевой операции.
 * @property requestCode - уникальный код запроса данного разрешения.
 */
data class PermissionRequestEvent(
    val permissions: List<String>,
    val requestCode: Int
)
