package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.crud.generated.DataRefreshCallback

/**
 * Отпечаток реакции на изменение данных по настройкам.
 */
abstract class NotificationSettingsDataRefreshCallback : DataRefreshCallback() {

    /**
     * Обработка изменений данных.
     *
     * @param params данные об изменении.
     */
    abstract fun onRefresh(params: HashMap<String, String>)

    final override fun execute(params: HashMap<String, String>) {
        // Changes tagged "Local" are dropped. A missing ChangeType key is not "Local", so it still
        // reaches onRefresh.
        if (params["ChangeType"] != "Local") {
            onRefresh(params)
        }
    }
}
