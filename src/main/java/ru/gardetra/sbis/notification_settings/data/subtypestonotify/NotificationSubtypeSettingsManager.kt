package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import io.reactivex.Observable
import ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content.SubtypeToNotifyVM

/**
 * Класс для загрузки и сохранения настроек подтипов уведомлений.
 *
 * @see SubtypeToNotifyVM
 */
internal interface NotificationSubtypeSettingsManager {

    /**
     * Загрузка списка настроек подтипов уведомлений по соответствующему типу ([eventType]).
     * Also see [TypeSettingRow].
     *
     * @param eventType тип события
     * @return список настроек подтипов уведомлений
     */
    fun loadSettings(eventType: Int): Observable<List<SubtypeToNotifyVM>>

    /**
     * Сохранения настроек подтипов уведомлений.
     *
     * @param eventType тип события
     * @param selectedSubtypes список включённых подтипов
     */
    fun saveSettings(eventType: Int, selectedSubtypes: HashSet<Int>)

}
