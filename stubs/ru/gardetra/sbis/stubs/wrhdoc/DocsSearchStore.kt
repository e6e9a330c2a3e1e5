/*
 * Заглушка: стоит вместо поиска по штрихкоду нативной библиотеки libsbis-app-controller
 * (warehouse.docs.search.generated.Controller): код ищется среди кодов номенклатуры каталога
 * ([CatalogControllerStore]); поиск идёт задачей, её результат приходит событием dataRefreshed
 * (ET_REFRESH) после ответа list, как у сервера.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.catalog.generated.Filter as CatalogFilter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.sync_ex.generated.AsyncTaskModel
import ru.gardetra.sbis.sync_ex.generated.SyncEventType
import ru.gardetra.sbis.warehouse.docs.search.generated.Controller
import ru.gardetra.sbis.warehouse.docs.search.generated.DataRefreshedCallback
import ru.gardetra.sbis.warehouse.docs.search.generated.DataRefreshedEvent
import ru.gardetra.sbis.warehouse.docs.search.generated.EventMetadataModel
import ru.gardetra.sbis.warehouse.docs.search.generated.Filter
import ru.gardetra.sbis.warehouse.docs.search.generated.ListResultOfSearchModelEventMetadataModel
import ru.gardetra.sbis.warehouse.docs.search.generated.ResultType
import ru.gardetra.sbis.warehouse.docs.search.generated.SearchMetatdata
import ru.gardetra.sbis.warehouse.docs.search.generated.SearchModel

object DocsSearchStore : Controller() {

    private val refreshed = NativeEvent<DataRefreshedCallback>()

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    override fun isDocUrl(str: String): Boolean = str.startsWith("http://") || str.startsWith("https://")

    /** Начинает задачу поиска: её id - в ответе, найденное - в событии, которое приходит после ответа. */
    override fun list(f: Filter): ListResultOfSearchModelEventMetadataModel {
        val text = f.base.byText.orEmpty()
        val task = AsyncTaskModel(UUID.randomUUID())
        val metadata = EventMetadataModel().apply {
            data.task = task
            data.facadeData = SearchMetatdata(isDocUrl(text))
        }
        val found = CatalogControllerStore.list(CatalogFilter().apply { byBarCode = text }).result
            .mapTo(ArrayList()) { SearchModel().apply { type = ResultType.CATALOG_NOMENCLATURE; nomenclature = it } }
        Handler(Looper.getMainLooper()).post {
            val event = EventMetadataModel().apply {
                data.type = SyncEventType.ET_REFRESH
                data.task = task
                data.facadeData = metadata.data.facadeData
                data.taskResult = found
            }
            refreshed.emit { it.onEvent(event) }
        }
        return ListResultOfSearchModelEventMetadataModel(ArrayList(), false, metadata)
    }

    override fun refresh(f: Filter): ListResultOfSearchModelEventMetadataModel = list(f)
}

@Implements(Controller::class)
class ShadowDocsSearchController {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): Controller = DocsSearchStore
    }
}
