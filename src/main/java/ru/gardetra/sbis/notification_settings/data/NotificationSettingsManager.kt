package ru.gardetra.sbis.notification_settings.data

import io.reactivex.Observable
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс API для работы с БЛ настроек уведомлений.
 *
 * @see NotificationEnabledStateDataSource
 */
interface NotificationSettingsManager :
    NotificationSettingsAvailabilityInspector,
    NotificationEnabledStateDataSource {

    /**
     * Загрузить все данные по модели настроек уведомлений.
     */
    fun loadSettings(): Observable<NotificationSettingsViewModel>

    /**
     * Загрузить все изначальные данные по модели настроек уведомлений и отредактированные данные.
     *
     * @param editedDataModel отредактированные пользователем данные.
     */
    fun loadSettings(editedDataModel: NotificationSettingsSaveModel): Observable<NotificationSettingsViewModel>

    /**
     * Отметить для всех дочерних подтипов настройки флагом, указывающим, что настройка выбрана.
     *
     * @param eventId идентификатор основной настройки, для подтипов которой применяется выбор.
     */
    fun markAllSubtypesAsSelected(eventId: Int)

    /**
     * Сохранить все данные по модели настроек.
     *
     * @param editedDataModel данные для сохранения.
     * @param withNotification признак отправки уведомлений об успешном сохранении настроек новым адресатам.
     */
    fun saveSettings(
        editedDataModel: NotificationSettingsSaveModel,
        withNotification: Boolean = false
    )

    /**
     * Установить Callback для получения уведомлений
     * об обновлении настроек с условным и массовыми изменения настроек.
     *
     * @return отписка от уведомлений.
     */
    fun setDataRefreshCallback(callback: DataRefreshCallback): Observable<Subscription>

    /**
     * Установить Callback для получения уведомлений
     * об обновлении дочерних настроек.
     *
     * @return отписка от уведомлений.
     */
    fun setSubtypesRefreshCallback(callback: DataRefreshCallback): Observable<Subscription>

    /**
     * Переключить настройку в виде флага скрытия/отображения приложения.
     *
     * @param key адрес настройки в настройках приложения.
     */
    fun switchToggleSharedPreference(key: String, isChecked: Boolean)

    /**
     * Синхронизировать данные, связанные с настройками уведомлений.
     */
    fun sync()

    /**
     * Отправить данные о временной зоне мобильного устройства.
     */
    fun sendTimeZone()
}
