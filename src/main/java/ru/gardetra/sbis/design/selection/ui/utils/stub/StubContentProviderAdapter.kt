package ru.gardetra.sbis.design.selection.ui.utils.stub

import android.content.Context

import ru.gardetra.sbis.design.selection.ui.contract.AllItemsSelected
import ru.gardetra.sbis.design.selection.ui.contract.Data
import ru.gardetra.sbis.design.selection.ui.contract.NoData
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStubContentProvider
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.base.utils.stub.StubContentProvider

/**
 * Адаптер для [SelectorStubContentProvider], преобразующий его к [StubContentProvider] с учётом выбора всех элементов.
 * Контент стаб-вью зависит от флага выбора всех элементов.
 *
 * @param SERVICE_RESULT тип данных сервиса, получаемых в методе загрузки данных списка.
 *
 * @param selectorStubContentProvider провайдер стаб-контента для селектора.
 */
internal class StubContentProviderAdapter<SERVICE_RESULT>(
    selectorStubContentProvider: SelectorStubContentProvider<@UnsafeVariance SERVICE_RESULT>
) : StubContentProvider<SERVICE_RESULT> {

    /** Флаг, определяющий обработку всех доступных ресурсов как выбранных. */
    var allItemsSelected: Boolean = false

    @Suppress("UNCHECKED_CAST")
    private val contentProvider = selectorStubContentProvider as SelectorStubContentProvider<SERVICE_RESULT>

    override fun provideStubViewContentFactory(result: SERVICE_RESULT?): (Context) -> StubViewContent =
        when {
            // All-selected wins even over a non-null result. The flag is read on each call, so
            // changing it affects the next stub request.
            allItemsSelected -> contentProvider.provideStubViewContentFactory(AllItemsSelected)
            // A null result falls through to NoData.
            result != null -> contentProvider.provideStubViewContentFactory(Data(result))
            else -> contentProvider.provideStubViewContentFactory(NoData)
        }
}
