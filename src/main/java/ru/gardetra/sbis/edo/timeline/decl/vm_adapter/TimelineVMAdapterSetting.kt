package ru.gardetra.sbis.edo.timeline.decl.vm_adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewHolder

/**
 * Описание структуры вью адаптера ленты чата.
 *
 * @param cells настройка отображения ячейки.
 * @param recycleVH @see View Holder
 */
class TimelineVMAdapterSetting(
        val cells: Map<Class<out Any>, CellInfo>,
        val recycleVH: (holder: ViewHolder) -> Unit
)
