package ru.gardetra.sbis.base_components.adapter

import android.graphics.drawable.Drawable
import ru.gardetra.sbis.base_components.ItemSpecificDecoration
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter

/**
 * Реализация специфичных для типа декорирования
 */
class ItemTypeSpecificDecoration @JvmOverloads constructor(decorationDataList: List<ItemsDecorationData<out Any>>,
                                                           defaultDivider: Drawable? = null,
                                                           showLastDivider: Boolean = true) :
        ItemSpecificDecoration<ViewModelAdapter, Any>(ViewModelAdapter::getViewModelType, decorationDataList, defaultDivider, showLastDivider)
