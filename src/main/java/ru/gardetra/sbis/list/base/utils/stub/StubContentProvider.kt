package ru.gardetra.sbis.list.base.utils.stub

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Даёт содержимое заглушки списка по результату сервиса.
 *
 * @param SERVICE_RESULT результат сервиса
 */
interface StubContentProvider<in SERVICE_RESULT> {

    /** Содержимое заглушки для результата [result]; null - результата нет. */
    fun provideStubViewContentFactory(result: SERVICE_RESULT?): (Context) -> StubViewContent
}
