package ru.gardetra.sbis.edo.passage.decl.config

import java.io.Serializable
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Внешние зависимости компонента прохождения документа.
 */
interface PassageDI : Serializable {
    /** Контроллер прохождений, к которому компонент обращается при первом использовании. */
    fun iPassage(): Lazy<IPassage>
}
