package ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter

import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo

/** Публичные настройки для VM адаптера. */
class LinkedDocsVMAdapterSetting(
    /** Мапа для VM адаптера. */
    val cells: Map<Class<out Any>, CellInfo>
)
