package ru.gardetra.sbis.notification.view.productlistview

import android.content.Context
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.objectpool.impl.ViewFactoryConcurrentObjectPool

/**
 * Пул для переиспользования [TextViewWithPostfix] - отображения продукта.
 *
 * @param context               Контекст, из которого берутся настроечные параметры.
 * @param maxShownItemsNumber   Ограничение размера пула.
 */
class ProductItemViewPool(
        context: Context,
        maxShownItemsNumber: Int
) : ViewFactoryConcurrentObjectPool<TextViewWithPostfix>(
        ProductItemViewFactory(context),
        maxShownItemsNumber
)
