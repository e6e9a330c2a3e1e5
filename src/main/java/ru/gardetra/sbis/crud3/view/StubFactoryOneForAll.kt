package ru.gardetra.sbis.crud3.view

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * [StubFactory] для тривиальных случаев.
 * Для всех заглушек предоставляет содержимое из единой фабрики.
 */
class StubFactoryOneForAll(factory: (Context) -> StubViewContent) :
    StubFactory {

    private val factory: Context.() -> StubViewContent = factory

    /**
     * Every StubType gets the same factory, so the type argument is ignored.
     */
    override fun create(type: StubType): Context.() -> StubViewContent {
        return factory
    }
}
