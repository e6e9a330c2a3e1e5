package ru.gardetra.sbis.notification.view.productlistview

import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

/**
 * Менеджер списка отображаемых продуктов. Не хранит состояние, а лишь позволяет удобно расширять, видоизменять
 * архитектуру отображения компонента уведомлений, в который встроен [ProductListView].
 *
 * @property mPool    Пул для переиспользования [TextViewWithPostfix] - отображения продукта.
 */
class ProductListViewManager(
        private val mPool: ProductItemViewPool
) : ListWithCounterViewManager<ProductData>() {

    /**
     * Получить вью отображения продукта.
     */
    fun takeProductItemView(): TextViewWithPostfix = mPool.take()!!
}
