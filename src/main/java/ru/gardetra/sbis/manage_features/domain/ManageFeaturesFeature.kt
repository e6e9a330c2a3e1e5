package ru.gardetra.sbis.manage_features.domain

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Управляемые фичи: доступность и значение фичи для пользователя и клиента.
 * Без явных идентификаторов берутся пользователь и клиент текущего аккаунта.
 */
interface ManageFeaturesFeature : Feature {

    /**
     * Доступна ли фича [featureName].
     */
    @WorkerThread
    fun isManageFeaturesEnabled(featureName: String, userID: Int? = null, clientID: Int? = null): Boolean

    /**
     * Значение фичи [featureName]; пустая строка, если значения нет.
     */
    @WorkerThread
    fun getManageFeature(featureName: String, userID: Int? = null, clientID: Int? = null): String
}
