package src.ru.tensor.sbis.inout.document.decl

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.document.decl.SourceSetKey

/**
 * SourceSetKey для InOut документов
 *
 * @property moduleKey идентификатор модуля
 */
@Parcelize
object InOutSourceSetKey : SourceSetKey() {
    /**
     * A fixed module key, the same on every access.
     */
    override val moduleKey: String
        get() = "InOutDocuments"
}
