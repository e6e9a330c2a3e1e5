/*
 * Applied card factory of the SPECIALIZED card type for six document types. The SourceSetKey
 * passed in supplies moduleKey, which the base class compares with InOutSourceSetKey's to pick the
 * source set for the card.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.document.decl.SourceSetKey
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory

/**
 * Фабрика создаёт карточку для входящих/исходящих документов
 */
@Parcelize
@PublishedApi
internal class InOutAppliedDocCardFactory(private val sourceSetKey: SourceSetKey) : BaseAppliedDocCardFactory(),
        Parcelable {

    override val supportedDocTypes: List<String>
        get() = listOf(
            "ДоговорДок",
            "АктСверкиДок",
            "КоррВх",
            "КоррИсх",
            "ФактураВх",
            "ФактураИсх"
        )

    /**
     * Read from sourceSetKey on each access. It is also the only state Parcelize writes when the
     * factory is parcelled.
     */
    override val moduleKey: String
        get() = sourceSetKey.moduleKey

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED
}
