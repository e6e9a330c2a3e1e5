/*
 * Declares the product list controller. It reads and updates catalog Model records by UUID, lists
 * and refreshes pages of them with a ProductListFilter, and exposes the DataRefreshedEvent.
 */
package ru.gardetra.sbis.mobile.product_list.generated

import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.catalog.generated.Model

/**
 * Контроллер продуктового списка: номенклатура каталога с остатками по складу.
 */
abstract class Controller {

    @Throws(SbisException::class)
    abstract fun read(key: UUID): Model?

    @Throws(SbisException::class)
    abstract fun update(data: Model): Model

    abstract fun list(filter: ProductListFilter): ListResultOfModelEventMetadataModel

    abstract fun refresh(filter: ProductListFilter): ListResultOfModelEventMetadataModel

    abstract fun dataRefreshed(): DataRefreshedEvent

    companion object {
        /**
         * Implemented in native code through JNI, and Java callers reach it as a static method.
         */
        @JvmStatic
        external fun instance(): Controller
    }
}
