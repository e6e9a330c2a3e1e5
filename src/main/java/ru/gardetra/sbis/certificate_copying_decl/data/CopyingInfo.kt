package ru.gardetra.sbis.certificate_copying_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.MyCertificate

/**
 * Входящая информация для запуска сервиса переноса серификатов между платформами.
 *
 * Если мы хотим импортировать сертификаты: указываем "сценарий", входящий в направление импорта,
 * при этом массив [certificates] можно оставить пустым.
 *
 * Если мы хотим экспортировать сертификаты: указываем "сценарий", входящий в направление экспорта,
 * а в массив [certificates] загружаем список сертификатов, которые будут экспортированы.
 */
@Parcelize
class CopyingInfo(
    /**
     * Сценарий переноса сертификатов.
     */
    var scenario: CopyingScenario,
    /**
     * Список сертификатов для экспорта.
     */
    var certificates: List<MyCertificate> = emptyList()
) : Parcelable
