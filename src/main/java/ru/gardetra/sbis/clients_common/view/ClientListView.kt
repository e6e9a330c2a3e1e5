/*
 * Lists the calls that drive a client list screen: list data, page and refresh progress, list and
 * stub visibility, stub content, paging availability and scrolling. Each call sets a single aspect
 * of the screen.
 */
package ru.gardetra.sbis.clients_common.view

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Представление списка клиентов: данные, индикаторы загрузки, заглушка.
 */
interface ClientListView {

    fun initialize()

    fun deinitialize()

    fun setData(list: ListData)

    fun setNextPageProgressVisibility(isVisible: Boolean)

    fun setPreviousPageProgressVisibility(isVisible: Boolean)

    fun setIsUseFabPadding(isNeeded: Boolean)

    fun setAvailableRefreshProgress(isAvailable: Boolean)

    fun setVisibilityRefreshProgress(isVisible: Boolean)

    fun setVisibilityEmptyProgress(isVisible: Boolean)

    fun setNeedInitialScroll(isNeeded: Boolean)

    fun setListVisibility(isVisible: Boolean)

    fun setStubVisibility(isVisible: Boolean)

    /**
     * Takes any function from Context to stub content, so a ClientStubViewContentFactory can be
     * passed directly.
     */
    fun setStubContentFactory(factory: (Context) -> StubViewContent)

    fun setLoadPreviousAvailability(isAvailable: Boolean)

    fun setLoadNextAvailability(isAvailable: Boolean)

    fun scrollToPosition(position: Int)
}
