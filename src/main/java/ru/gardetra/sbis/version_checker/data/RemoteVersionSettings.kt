package ru.gardetra.sbis.version_checker.data

import ru.gardetra.sbis.version_checker_decl.data.UpdateSource

/**
 * Последний ответ сервера о версиях приложения.
 *
 * @property source источник обновления, который советует сервер
 */
data class RemoteVersionSettings(val source: UpdateSource? = null)
