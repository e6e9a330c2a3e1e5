/*
 * Turns a service result of contractors and their certificates into list items bound to layouts.
 * The public map call picks one of three shapes: an empty-state item or nothing, a lone
 * certificate item when there is exactly one contractor with exactly one certificate, or each
 * contractor header followed by its certificate items. The click callbacks passed to map are
 * captured into each item's Options, and the renewal callback receives the certificate thumbprint.
 * String templates are read from resourceProvider once, at construction, and reused for every
 * mapping.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.mapper

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.Contractor
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.cryptography.generated.MyCertificateKeyType
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.base.createRenewalBtnVM
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.ContractorItemData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.EmptyCertificatesListItemData
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.design.R as RDesign

/**
 * Маппер данных сервиса для отображение в виде MVVM.
 *
 * @param resourceProvider Предоставление строк.
 * @param daysBeforeExpirationFormatter Форматтер остатка дней до окончания действия сертификата.
 */
internal class CertificateVMMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val daysBeforeExpirationFormatter: DaysBeforeExpirationFormatter
) {

    /** Текст действия доверия для контрагента. */
    private val entrustAction: String =
        resourceProvider.getString(R.string.esigns_list_contractor_item_entrust_action)

    /** Шаблон текста с количеством доверивших ([Contractor.counterWhoTrusted]). */
    private val entrustedActionTemplate: String =
        resourceProvider.getString(R.string.esigns_list_contractor_item_entrusted_action_template)

    /** Шаблон заголовка с датой окончания срока действия. */
    private val titleTemplate: String =
        resourceProvider.getString(R.string.esigns_list_cert_item_title_template)

    /** Описание неквалифицированного сертификата. */
    private val nepDescription: String =
        resourceProvider.getString(R.string.esigns_list_cert_item_nep_desc)

    /** Сконвертировать данные контрагенты в [Item]. */
    private fun Contractor.buildContractorItem(
        onContractorClick: (ContractorItemData) -> Unit
    ): Item<*, *> {
        // authorityInfo is filled only when the contractor has an id; without one it stays an
        // empty string.
        val data = ContractorItemData(
            id = id,
            faceId = contractorId,
            title = title,
            authorityInfo = if (hasContractorId) counterText() else ""
        )
        // A contractor without an id gets a null handler, so toBindingItem builds Options without
        // a click action for its row.
        return toBindingItem(
            item = data,
            layoutRes = R.layout.esigns_contractor_item,
            onClick = if (hasContractorId) onContractorClick else null
        )
    }

    /** Сконвертировать данные сертификата в [Item]. */
    private fun Contractor.buildCertificateItem(
        certificate: MyCertificate,
        forSingleCertificate: Boolean,
        onCertificateClick: (CertificateItemData) -> Unit,
        onRenewalBtnClicked: (thumbprint: String) -> Unit
    ): Item<*, *> {
        // The item keeps the owning contractor's id as contractorFaceId, and the subtitle depends
        // on forSingleCertificate. The renewal lambda captures the thumbprint, so the callback
        // learns which certificate was tapped without looking up the item.
        return toBindingItem(
            item = CertificateItemData(
                id = certificate.id,
                contractorFaceId = contractorId,
                thumbprint = certificate.thumbprint,
                icon = certificate.buildTypeIcon(),
                title = certificate.buildValidityText(),
                desc = certificate.resolveSubtitle(
                    forSingleCertificate = forSingleCertificate,
                    contractor = this
                ),
                renewalBtnVM = createRenewalBtnVM(
                    certificate.petitionStatus,
                    onClick = { onRenewalBtnClicked(certificate.thumbprint) },
                    resourceProvider = resourceProvider,
                    true
                )
            ),
            layoutRes = R.layout.esigns_certificate_item,
            onClick = onCertificateClick
        )
    }

    /** Обернуть данные в [BindingItem] с обработчиком нажатия. */
    private fun <T : ComparableItem<T>> toBindingItem(
        item: T,
        @LayoutRes layoutRes: Int,
        onClick: ((T) -> Unit)? = null
    ): Item<*, *> {
        // When a handler is given, it is wrapped into a no-argument lambda that passes the same
        // item back; otherwise the default Options are used.
        return BindingItem(
            item,
            layoutRes,
            item,
            if (onClick != null) Options({ onClick(item) }) else Options()
        )
    }

    /** Текст действия доверия для контрагента. */
    private fun Contractor.counterText(): String {
        // Zero trusters gives the plain entrust action text. Any other count fills the template,
        // so 3 is substituted into entrustedActionTemplate. String.format uses the default locale.
        return if (counterWhoTrusted == 0) entrustAction else String.format(entrustedActionTemplate, counterWhoTrusted)
    }

    /** Определить текст для подзаголовка сертификата. */
    private fun MyCertificate.resolveSubtitle(contractor: Contractor, forSingleCertificate: Boolean): String {
        // The order of checks matters. A single certificate shows the contractor title whether it
        // is qualified or not. In a list, only unqualified certificates get nepDescription, and
        // qualified ones get an empty subtitle.
        return if (forSingleCertificate) contractor.title
        else if (!qualified) nepDescription
        else ""
    }

    /** Текст пустого списка со ссылками без подчёркивания. */
    private fun buildEmptyText(): CharSequence {
        // Legacy mode parses the HTML string resource into styled text with URLSpan links.
        val text = HtmlCompat.fromHtml(
            resourceProvider.getString(R.string.esigns_cert_list_empty),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // fromHtml is typed as Spanned, so spans can be swapped only when the result is actually
        // Spannable; otherwise the text is returned unchanged.
        if (text is Spannable) {
            // getSpans returns an array snapshot, so removing and adding spans inside the loop
            // does not disturb the iteration.
            text.getSpans(0, text.length, URLSpan::class.java).forEach { urlSpan ->
                val spanStart = text.getSpanStart(urlSpan)
                // Start and end are read before removal, because a detached span reports -1 for
                // both.
                val spanEnd = text.getSpanEnd(urlSpan)
                text.removeSpan(urlSpan)
                // The link is replaced by URLSpanNoUnderline with the same url over the same
                // range, with flags 0.
                text.setSpan(URLSpanNoUnderline(urlSpan.url), spanStart, spanEnd, 0)
            }
        }
        return text
    }

    /** Сконвертировать контрагентов с сертификатами в список [Item]. */
    private fun buildContractorItems(
        contractors: List<Contractor>,
        onContractorClick: (ContractorItemData) -> Unit,
        onCertificateClick: (CertificateItemData) -> Unit,
        onRenewalBtnClicked: (thumbprint: String) -> Unit
    ): List<Item<*, *>> {
        // Contractors without certificates are skipped, header included. For example, A with 2
        // certificates, B with 0 and C with 1 yield A, A1, A2, C, C1.
        return mutableListOf<Item<*, *>>().apply {
            contractors.forEach { contractor ->
                if (contractor.myCertificates.isNotEmpty()) {
                    add(contractor.buildContractorItem(onContractorClick))
                    // forSingleCertificate is false here, so a certificate subtitle never repeats
                    // the contractor title already shown in its header.
                    contractor.myCertificates.map {
                        contractor.buildCertificateItem(
                            certificate = it,
                            forSingleCertificate = false,
                            onCertificateClick = onCertificateClick,
                            onRenewalBtnClicked = onRenewalBtnClicked
                        )
                    }.also { addAll(it) }
                }
            }
        }
    }

    /** Пустое состояние. */
    internal fun buildEmptyState(showEmptyState: Boolean): List<Item<*, *>> {
        // When showEmptyState is false, an empty list is returned and nothing is rendered.
        return if (showEmptyState) {
            listOf(
                toBindingItem(
                    item = EmptyCertificatesListItemData(
                        text = buildEmptyText()
                    ),
                    layoutRes = R.layout.esigns_empty_certificate_list_item,
                )
            )
        } else {
            // No item at all, not even a placeholder.
            emptyList()
        }
    }

    /**
     * Сконвертировать сервисные данные в список Item.
     */
    fun map(
        serviceResult: ListResultOfContractorMapOfStringString,
        showEmptyState: Boolean,
        onContractorItemClicked: (ContractorItemData) -> Unit,
        onCertificateItemClicked: (CertificateItemData) -> Unit,
        onRenewalBtnClicked: (thumbprint: String) -> Unit
    ): List<Item<*, *>> {
        // The branches are checked in order: empty, then exactly one contractor with exactly one
        // certificate, then the grouped list.
        val contractors = serviceResult.result
        // Only a result with no contractors reaches the empty state. One contractor with zero
        // certificates falls through to buildContractorItems, which skips it and returns an empty
        // list without the empty-state item.
        return if (contractors.isEmpty()) {
            buildEmptyState(showEmptyState)
        } else if (contractors.isSingleCertificate()) {
            // The single-certificate layout shows no contractor header row; the contractor title
            // moves into the certificate subtitle.
            contractors.first().buildSingleCertificate(
                onCertificateClick = onCertificateItemClicked,
                onRenewalBtnClicked = onRenewalBtnClicked
            )
        } else {
            // This branch also covers one contractor with two or more certificates, which then
            // gets a header row.
            buildContractorItems(
                contractors = contractors,
                onContractorClick = onContractorItemClicked,
                onCertificateClick = onCertificateItemClicked,
                onRenewalBtnClicked = onRenewalBtnClicked
            )
        }
    }

    /** Список из единственного сертификата контрагента. */
    private fun Contractor.buildSingleCertificate(
        onCertificateClick: (CertificateItemData) -> Unit,
        onRenewalBtnClicked: (thumbprint: String) -> Unit
    ): List<Item<*, *>> {
        // map calls this only after isSingleCertificate has held, so the null branch is reached
        // only when that precondition is broken.
        val singleCert = myCertificates.firstOrNull()
        if (singleCert != null) {
            return listOf(
                this.buildCertificateItem(
                    forSingleCertificate = true,
                    certificate = singleCert,
                    onCertificateClick = onCertificateClick,
                    onRenewalBtnClicked = onRenewalBtnClicked
                )
            )
        } else {
            // The broken state is passed to CommonUtils.handleException, and an empty list is
            // returned instead of a crash.
            CommonUtils.handleException(IllegalStateException("Unexpected empty certificate list"))
            return emptyList()
        }
    }

    /** Есть ли в списке ровно один контрагент с одним сертификатом. */
    private fun List<Contractor>.isSingleCertificate(): Boolean {
        // Both conditions are needed: one contractor holding two certificates, or two contractors
        // holding one each, both fail this check.
        return size == 1 && first().myCertificates.size == 1
    }

    /** Определён ли [Contractor.contractorId]. */
    private val Contractor.hasContractorId: Boolean
        get() = this.contractorId != -1L

    /** Отформатировать данные для отображения срока дествия сертификата. */
    private fun MyCertificate.buildValidityText(): CharSequence {
        // A certificate without validTo gets an empty title and no days suffix.
        val validTo = validTo ?: return ""
        // The titleTemplate is filled with the date formatted by
        // DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR.
        val text = String.format(
            titleTemplate,
            DateFormatUtils.format(validTo, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
        )
        // A null result means there is no days text, and the plain formatted string is returned.
        val days = daysBeforeExpirationFormatter.formatDaysBeforeExpiration(validTo)
        // When there is a days text, it is appended after a space in a spannable builder, so any
        // spans it carries are kept.
        return if (days != null) SbisSpannableStringBuilder(text)
            .append(" ")
            .append(days)
        else text
    }

    /** Иконка типа сертификата, окрашенная по его состоянию. */
    private fun MyCertificate.buildTypeIcon(): CharSequence {
        // Only the MOBILE and fallback branches depend on valid. SERVER, DSS and SIMPLE show the
        // same icon whatever the validity.
        val icon = when (type) {
            MyCertificateKeyType.MOBILE ->
                if (valid) SbisMobileIcon.Icon.smi_SignaturePhone else SbisMobileIcon.Icon.smi_SignaturePhoneNone
            MyCertificateKeyType.SERVER, MyCertificateKeyType.DSS -> SbisMobileIcon.Icon.smi_TFCloudKey
            MyCertificateKeyType.SIMPLE -> SbisMobileIcon.Icon.smi_SignatureBird
            else -> if (valid) SbisMobileIcon.Icon.smi_medal else SbisMobileIcon.Icon.smi_SignatureNone
        }
        // Invalid certificates are always gray, whatever their type. A valid MOBILE one is accent
        // when its key is on this device, red when it must be on the device but is not, and gray
        // otherwise. Every other valid type is accent.
        val colorRes = when {
            !valid -> RDesign.color.palette_color_gray4
            type == MyCertificateKeyType.MOBILE -> when {
                keyOnCurrentDevice -> RDesign.color.text_color_accent_1
                mustToBeOnDevice -> RDesign.color.palette_color_red1
                else -> RDesign.color.palette_color_gray4
            }
            else -> RDesign.color.text_color_accent_1
        }
        // The icon is a single glyph character. The EXCLUSIVE_EXCLUSIVE span keeps text appended
        // later from inheriting its color.
        return SbisSpannableStringBuilder().append(
            icon.character.toString(),
            ForegroundColorSpan(resourceProvider.getColor(colorRes)),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
