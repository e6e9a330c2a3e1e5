/*
 * Hands out passage components that are scoped to the caller's ViewModelStoreOwner.
 * ViewModelProvider returns the instance already stored for that owner and class, and creates one
 * only on the first request. The single-passage component is built through a custom factory, so
 * the optional PassageDI reaches its constructor. The mass-passage component uses the provider's
 * default factory.
 */
package ru.gardetra.sbis.edo.passage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.passage.component.PassageComponentImpl
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesComponentImpl

/**
 * Компоненты прохождения живут в [ViewModelStoreOwner] вызывающего и переживают смену конфигурации.
 */
internal class PassageComponentFactoryImpl : PassageComponentFactory {

    /**
     * Passes no DI, so a newly created component receives null.
     */
    override fun getOrCreatePassageComponent(owner: ViewModelStoreOwner): PassageComponent =
        createPassageComponent(owner, null)

    @Deprecated("Используйте getOrCreatePassageComponent с одним параметром")
    override fun getOrCreatePassageComponent(owner: ViewModelStoreOwner, passageDI: PassageDI): PassageComponent =
        createPassageComponent(owner, passageDI)

    /**
     * No DI is passed, and the stored instance is looked up by class alone.
     */
    override fun createMassPassageComponent(owner: ViewModelStoreOwner): MassPassagesComponent =
        ViewModelProvider(owner)[MassPassagesComponentImpl::class.java]

    /** Уже созданный компонент сохраняет DI, с которым он был создан. */
    private fun createPassageComponent(owner: ViewModelStoreOwner, passageDI: PassageDI?): PassageComponent =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PassageComponentImpl(passageDI) as T
        })[PassageComponentImpl::class.java]
}
