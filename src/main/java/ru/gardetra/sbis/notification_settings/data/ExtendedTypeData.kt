package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.push.generated.TypeSettingRow

/**
 * Основная настройка в разрезе подтипов.
 *
 * @property type данные основной настройки.
 * @property subtypes данные дочерних настроек, родительской для которых является основная настройка.
 *
 * @see SettingRow
 * @see TypeSettingRow
 */
data class ExtendedTypeData(val type: SettingRow, val subtypes: List<TypeSettingRow>)
