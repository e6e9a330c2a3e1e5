/*
 * Applied card factory of the SPECIALIZED card type for two document types. It keeps the inherited
 * moduleKey, so the base class picks the source set from that value.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory

/**
 * Фабрика создаёт карточку для поддерживаемых документов
 */
@Parcelize
@PublishedApi
internal class SupportedAppliedDocCardFactory : BaseAppliedDocCardFactory(), Parcelable {

    override val supportedDocTypes: List<String>
        get() = listOf(
            "СлужЗап",
            "Проект"
        )

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.SPECIALIZED
}
