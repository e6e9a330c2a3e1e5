package ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter

import io.reactivex.Observable

/**
 * Компонент связанных документов для внешнего списка на VM адаптере.
 */
interface LinkedDocsComponentForVMAdapter {
    /** Данные для VM адаптера. */
    fun getSimpleLinkedDocsForVMAdapter(): Observable<LinkedDocsForVMAdapter>

    /** Настройки ячеек для VM адаптера. */
    fun createLinkedDocsVMAdapterSetting(): LinkedDocsVMAdapterSetting
}
