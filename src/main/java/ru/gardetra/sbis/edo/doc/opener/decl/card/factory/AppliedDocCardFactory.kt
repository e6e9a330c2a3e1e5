package ru.gardetra.sbis.edo.doc.opener.decl.card.factory

import ru.gardetra.sbis.edo.doc.opener.decl.card.config.DocCardConfig
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика прикладной карточки документа. Средство открытия выбирает среди фабрик, поддерживающих
 * тип документа, фабрики модуля запроса (если такие есть), а из них - с наименьшим [cardType].
 */
interface AppliedDocCardFactory : BaseDocCardFactory<DocCardConfig>, Feature {

    /** Типы документов, карточки которых создаёт фабрика. */
    val supportedDocTypes: List<String>

    /** Модуль, которому принадлежит фабрика; null - общая для всех модулей. */
    val moduleKey: String?
        get() = null

    /** Вид карточки. */
    val cardType: AppliedCardType

    /** Готова ли фабрика открыть карточку документа [model]. */
    @Deprecated(message = "Нужно реализовывать через комбинацию supportedDocTypes и moduleKey")
    fun isReadyToOpenCardByModel(model: DocModel): Boolean = model.docType in supportedDocTypes

    /** Вид карточки: специализированная предпочтительнее общей. */
    enum class AppliedCardType {
        SPECIALIZED,
        COMMON
    }
}
