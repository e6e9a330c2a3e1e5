package ru.gardetra.sbis.crud3.view

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/** Вид заглушки, который просит контроллер. */
typealias StubType = ru.gardetra.sbis.service.generated.StubType

/**
 * Фабрика содержимого заглушек списка.
 */
interface StubFactory {

    /** Фабрика содержимого заглушки вида [type]. */
    fun create(type: StubType): Context.() -> StubViewContent
}

/**
 * Типовые заглушки дизайна для каждого вида.
 */
class DefaultStubViewContentFactory : StubFactory {

    override fun create(type: StubType): Context.() -> StubViewContent {
        val case = when (type) {
            StubType.NO_DATA_STUB -> StubViewCase.EMPTY_LIST
            StubType.NO_NETWORK_STUB -> StubViewCase.NO_CONNECTION
            StubType.BAD_FILTER_STUB -> StubViewCase.NO_FILTER_RESULTS
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE
        }
        return { case.content }
    }
}
