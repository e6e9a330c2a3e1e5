package ru.gardetra.sbis.version_checker.domain.debug

import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Отладка проверки версии: подставить статус обновления вместо ответа проверки.
 */
interface VersioningDebugTool {

    /** Подставленный статус; null - статус даёт проверка. */
    var debugStatus: UpdateStatus?
}
