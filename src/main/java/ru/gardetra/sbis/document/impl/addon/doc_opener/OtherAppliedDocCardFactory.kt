/*
 * Applied card factory of the COMMON card type for a long list of report, letter, request and
 * other document types. It does not override moduleKey, so the base class picks the source set
 * from the inherited value.
 */
package ru.gardetra.sbis.document.impl.addon.doc_opener

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.AppliedDocCardFactory

/**
 * Фабрика создаёт карточку для прочих документов
 */
@Parcelize
@PublishedApi
internal class OtherAppliedDocCardFactory : BaseAppliedDocCardFactory(), Parcelable {

    /**
     * The getter builds a new list on each access. The entries must match document type names
     * exactly and mix Russian and English names.
     */
    override val supportedDocTypes: List<String>
        get() = listOf(
            "ЗаявкаНаОплату",
            "ОтчетФНС",
            "ОтчетЖалоба",
            "ЗапросФНС",
            "ОтчетРегФНС",
            "ПисьмоФНС",
            "ОтчетПФР",
            "ЗаявкаСертификата",
            "ПисьмоФСРАР",
            "ОтчетФСРАР",
            "ОтчетЦБ",
            "ОтчетУФМС",
            "ОтчетРОССТАТ",
            "ПисьмоРОССТАТ",
            "ОтчетРПН",
            "ОтчетФСС",
            "РеестрФСС",
            "ДокументСЭДО",
            "ЗапросПФР",
            "ПисьмоПФР",
            "ИстребованиеФНС",
            "RequirementFNS",
            "РассылкаЭО",
            "DeliveryTask",
            "PriceMatchingIn",
            "PriceMatchingOut",
            "РекламацияВнутр",
            "ОтчетСФР",
            "ТрудовыеКнижкиСФР",
            "InstructionDoc" // Инструкция
        )

    override val cardType: AppliedDocCardFactory.AppliedCardType
        get() = AppliedDocCardFactory.AppliedCardType.COMMON
}
