/*
 * Builds the version query for this app and turns the server's JSON reply into an update status,
 * recording the suggested update source in the settings holder along the way.
 */
package ru.gardetra.sbis.version_checker.data

import javax.inject.Inject
import org.json.JSONObject
import ru.gardetra.sbis.version_checker_decl.data.UpdateSource
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Ответ сервера о версиях в статус обновления этого приложения: версия ниже критической - обязательное,
 * ниже рекомендуемой - рекомендуемое.
 */
class VersionMapper @Inject constructor(private val holder: VersioningSettingsHolder) {

    /** Запрос версий этого приложения (путь от адреса сервера). */
    fun query(): String = "version?app=${holder.getCleanAppId()}&version=${holder.appVersion}"

    fun map(response: JSONObject): UpdateStatus {
        // An absent or empty source, or a name that matches no UpdateSource constant, gives null,
        // and setRemote still runs, replacing any earlier source.
        val source = response.optString(KEY_SOURCE).takeIf(String::isNotEmpty)
            ?.let { name -> UpdateSource.values().firstOrNull { it.name == name } }
        holder.setRemote(RemoteVersionSettings(source))
        val version = holder.appVersion
        // Critical is tested first, so a version below both thresholds gets Mandatory.
        return when {
            isLower(version, response.optString(KEY_CRITICAL)) -> UpdateStatus.Mandatory
            isLower(version, response.optString(KEY_RECOMMENDED)) -> UpdateStatus.Recommended
            else -> UpdateStatus.Empty
        }
    }

    /** [version] ниже [other]; пустая [other] - нет. Части сравниваются числами: 23.9 < 23.10. */
    private fun isLower(version: String, other: String): Boolean {
        if (other.isEmpty()) return false
        val mine = version.split('.').map { it.toIntOrNull() ?: 0 }
        val theirs = other.split('.').map { it.toIntOrNull() ?: 0 }
        // Missing parts and non-numeric parts both count as zero: 23.9 against 23.10 compares 9
        // with 10 and returns true, while 23.1 against 23.1.0 returns false.
        for (i in 0 until maxOf(mine.size, theirs.size)) {
            val diff = mine.getOrElse(i) { 0 } - theirs.getOrElse(i) { 0 }
            if (diff != 0) return diff < 0
        }
        return false
    }

    private companion object {
        const val KEY_CRITICAL = "critical"
        const val KEY_RECOMMENDED = "recommended"
        const val KEY_SOURCE = "source"
    }
}
