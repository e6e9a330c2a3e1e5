package ru.gardetra.sbis.clients_common.factory

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фабрика содержимого заглушки пустого списка клиентов.
 */
interface ClientStubViewContentFactory : (Context) -> StubViewContent {

    /** Заглушка поиска (строка поиска задана). */
    val isSearchStub: Boolean
}
