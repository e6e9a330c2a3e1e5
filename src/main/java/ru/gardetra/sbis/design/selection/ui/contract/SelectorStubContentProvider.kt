package ru.gardetra.sbis.design.selection.ui.contract

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Поставщик содержимого заглушки экрана выбора.
 */
interface SelectorStubContentProvider<SERVICE_RESULT> : Serializable {

    /** Фабрика содержимого заглушки по [info]. */
    fun provideStubViewContentFactory(info: SelectorStubInfo<SERVICE_RESULT>?): (Context) -> StubViewContent
}
