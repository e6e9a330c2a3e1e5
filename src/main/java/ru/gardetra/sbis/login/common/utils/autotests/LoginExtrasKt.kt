package ru.gardetra.sbis.login.common.utils.autotests

import android.content.Intent
import ru.gardetra.sbis.logging.data.LogLevelOption

/**
 * Уровень логирования из extra автотеста `SBIS_AUTOTEST_LOG_LEVEL` (имя или число уровня);
 * без extra или с неизвестным значением - [LogLevelOption.STANDARD], как у [LoginExtras].
 */
internal fun Intent.extractLogLevelOption(): LogLevelOption {
    val value = getStringExtra("SBIS_AUTOTEST_LOG_LEVEL") ?: return LogLevelOption.STANDARD
    return LogLevelOption.entries.firstOrNull { it.name.equals(value, ignoreCase = true) || it.value.toString() == value }
        ?: LogLevelOption.STANDARD
}
