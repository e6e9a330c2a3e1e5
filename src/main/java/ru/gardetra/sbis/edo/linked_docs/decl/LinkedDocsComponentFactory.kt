package ru.gardetra.sbis.edo.linked_docs.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsComponentForVMAdapter
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фабрика компонентов. */
interface LinkedDocsComponentFactory : Feature {
    /**
     * Вернуть экземпляр [LinkedDocsComponent].
     *
     * @param owner владелец [ViewModelStore], откуда будет получен/создан компонент.
     * @param di зависимости.
     */
    fun getOrCreateLinkedDocsComponent(owner: ViewModelStoreOwner, di: LinkedDocsDI) : LinkedDocsComponent

    /**
     * Вернуть экземпляр [LinkedDocsComponentForVMAdapter].
     * Используется для подготовки данных для VM адаптера.
     *
     * @param owner владелец [ViewModelStore], откуда будет получен/создан компонент.
     * @param di зависимости.
     */
    fun getOrCreateComponentForVMAdapter(owner: ViewModelStoreOwner, di: LinkedDocsDI) : LinkedDocsComponentForVMAdapter
}
