package ru.gardetra.sbis.mobile.product_list.generated

import kotlin.jvm.JvmStatic

/**
 * Сервис продуктовых списков: загружается перед работой с их контроллером.
 */
abstract class ProductListService {

    /** Загрузить сервис. */
    abstract fun loadService()

    companion object {
        @JvmStatic
        external fun instance(): ProductListService
    }
}
