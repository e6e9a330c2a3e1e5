package ru.gardetra.sbis.edo.passage.decl.data.external_source

import java.io.Serializable

import ru.gardetra.sbis.edo.passage.decl.Passage
import ru.gardetra.sbis.edo.passage.decl.data.PassageData

/**
 * Источник получения данных для создаваемого маршрута.
 */
interface PassageDataExternalSource : Serializable {

    /**
     * Получить данные создаваемого маршрута.
     *
     * @param passage маршрут для заполнения переданными данными.
     * @param callback callback для подтверждения создания маршрута.
     */
    fun getData(
        passage: Passage,
        callback: Callback
    )

    /**
     * Callback подтверждения создания маршрута.
     */
    interface Callback {

        /**
         * Подтверждение возможности создания маршрута.
         *
         * @param data переданные данные маршрута для подтверждения.
         */
        fun onComplete(data: PassageData)

        /**
         * Создание маршрута отменено.
         */
        fun onCancel()
    }
}
