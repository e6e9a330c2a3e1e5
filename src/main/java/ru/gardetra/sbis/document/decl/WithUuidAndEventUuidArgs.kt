package ru.gardetra.sbis.document.decl

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы открытия карточки документа по идентификаторам документа и события.
 * @param canCryptoRun можно ли сразу выполнить крипто-операцию над документом.
 */
@Parcelize
data class WithUuidAndEventUuidArgs(
    val docUuid: UUID,
    override val eventUuid: UUID?,
    override val docType: String,
    val canCryptoRun: Boolean = false
) : DocumentOpenArgs() {
    override val documentUuid: UUID
        get() = docUuid
}
