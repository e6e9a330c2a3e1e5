package ru.gardetra.sbis.edo.passage.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.passage.decl.data.external_source.PassageDataExternalSource

/**
 * Описывает способ получения данных для создаваемого маршрута.
 */
sealed class PassageDataProvider : Parcelable {

    /**
     * Стандартный способ получения данных для создаваемого маршрута.
     */
    @Parcelize
    object Default : PassageDataProvider()

    /**
     * Способ получения данных для создаваемого маршрута через внешний источник.
     *
     * @param source сервис-локатор задачи для получения данных создаваемого маршрута.
     */
    @Parcelize
    class ExternalSource(val source: PassageDataExternalSource) : PassageDataProvider()
}
