package ru.gardetra.sbis.wrhdoc.presentation.navigation.features.list

import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType

/** Интерфейс фичи получения списка доступных для пользователя отображаемых документов. */
interface RegistryTypeListFeature : Feature {

    /**
     * Подписаться на изменения списка документов, доступных для пользователя и отображаемых в интерфейсе.
     */
    fun subscribeRegistryTypeList(): Observable<List<RegistryType>>

    /**
     * Инициировать обновление списка доступных типов документов.
     */
    fun refresh()

}
