/*
 * Parcelable factory that keeps a PassageDI and, on every createController call, reads the
 * IPassage from that object's iPassage() Lazy.
 */
package ru.gardetra.sbis.edo.passage.domain

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Фабрика для создания [IPassage].
 */
@Parcelize
internal class IPassageFactory(private val passageDI: PassageDI) : ControllerFactory<IPassage> {

    override fun createController(): IPassage = passageDI.iPassage().value
}
