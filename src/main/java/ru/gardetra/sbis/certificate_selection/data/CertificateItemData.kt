/*
 * Wraps a certificate and its icon as data for two places: a row in the list of available
 * certificates, which also carries availability and an optional details handler, and the
 * selected-certificate block. Both variants count two items as the same when their certificate
 * thumbprints match. They count an item as unchanged only when the fields that variant compares
 * are equal.
 */
package ru.gardetra.sbis.certificate_selection.data

import ru.gardetra.sbis.certificate_selection_decl.data.SelectedItemData
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Данные, описывающие сертификат, позициионируемый в списке доступных сертификатов.
 *
 * @property certificate Сертификат.
 * @property icon Иконка.
 */
sealed class CertificateItemData {

    abstract val certificate: Certificate

    abstract val icon: SbisMobileIcon.Icon

    /**
     * Данные для позиционирования сертификата в списке доступных сертификатов.
     *
     * @property onDetailsClick Обработчик клика по кнопке сведений о сертификате.
     * @property availability Доступность отображаемоего сертификата.
     */
    class Listed(
        override val certificate: Certificate,
        override val icon: SbisMobileIcon.Icon,
        val onDetailsClick: ((certificate: Certificate) -> Unit)?,
        val availability: CertificateAvailability
    ) : CertificateItemData(), ListedItemData {

        /**
         * True only for the Available case; any Unavailable value gives false.
         */
        val isAvailable: Boolean
            get() = availability is CertificateAvailability.Available

        /**
         * Empty string when available, so an available item and an unavailable one with an empty
         * cause both yield "" here.
         */
        val causeOfUnavailability: String
            get() = (availability as? CertificateAvailability.Unavailable)?.cause.orEmpty()

        /**
         * Identity rests only on the thumbprint, so a header item or any other ListedItemData type
         * is never the same as a Listed.
         */
        override fun areTheSame(otherItem: ListedItemData): Boolean {
            return otherItem is Listed
                && certificate.certificateThumbprint == otherItem.certificate.certificateThumbprint
        }

        /**
         * onDetailsClick and the owner fields are not compared, so a change in only those leaves
         * the row counted as unchanged.
         */
        override fun hasTheSameContent(otherItem: ListedItemData): Boolean {
            return otherItem is Listed
                && certificate.company == otherItem.certificate.company
                && icon == otherItem.icon
                && certificate.validTo == otherItem.certificate.validTo
                && isAvailable == otherItem.isAvailable
                && causeOfUnavailability == otherItem.causeOfUnavailability
        }
    }

    /**
     * Данные для позиционирования сертификата в блоке выбранного сертификата.
     */
    class Selected(
        override val certificate: Certificate,
        override val icon: SbisMobileIcon.Icon
    ) : CertificateItemData(), SelectedItemData {

        override fun areTheSame(otherItem: SelectedItemData): Boolean {
            return otherItem is Selected
                && certificate.certificateThumbprint == otherItem.certificate.certificateThumbprint
        }

        /**
         * Unlike Listed, this compares owner and owner position but not validTo or availability.
         */
        override fun hasTheSameContent(otherItem: SelectedItemData): Boolean {
            return otherItem is Selected
                && certificate.company == otherItem.certificate.company
                && icon == otherItem.icon
                && certificate.owner == otherItem.certificate.owner
                && certificate.ownerPosition == otherItem.certificate.ownerPosition
        }
    }
}
