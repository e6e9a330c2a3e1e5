package ru.gardetra.sbis.manage_features.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.manage_features.server.ManageFeaturesServer

/**
 * Источник данных управляемых фич: запрашивает доступность и значение фичи у сервера.
 */
class DataSource @Inject constructor() {

    /**
     * Доступна ли фича [featureName] пользователю [userID] клиента [clientID].
     */
    @WorkerThread
    fun isManageFeaturesEnabled(featureName: String, userID: Int, clientID: Int): Boolean =
        ManageFeaturesServer.isEnabled(featureName, userID, clientID)

    /**
     * Значение фичи [featureName]; пустая строка, если значения нет.
     */
    @WorkerThread
    fun getManageFeature(featureName: String, userID: Int, clientID: Int): String =
        ManageFeaturesServer.getValue(featureName, userID, clientID)
}
