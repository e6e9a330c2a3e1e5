package ru.gardetra.sbis.base_components

import android.graphics.drawable.Drawable

/**
 * Декорация элементов списка заданных типов.
 *
 * @property itemTypes классы элементов, под которыми рисуется разделитель.
 * @property divider разделитель.
 * @property dividerForLastSuchItemInSeries разделитель под последним элементом серии таких элементов.
 * @property ignoreNextTypes классы следующих элементов, перед которыми разделитель не рисуется.
 */
class ItemsDecorationData<out ITEM_TYPE> @JvmOverloads constructor(
    val itemTypes: List<Class<out ITEM_TYPE>>,
    val divider: Drawable?,
    val dividerForLastSuchItemInSeries: Drawable? = divider,
    val ignoreNextTypes: List<Class<*>> = emptyList()
)
