package ru.gardetra.sbis.certificate_selection.utils

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.certificate_selection.R
import ru.gardetra.sbis.certificate_selection.component.CertificateSelectionClickListener
import ru.gardetra.sbis.certificate_selection.data.CertificateAvailability
import ru.gardetra.sbis.certificate_selection.data.CertificateItemData
import ru.gardetra.sbis.certificate_selection.data.CertificateSelectionStubType
import ru.gardetra.sbis.certificate_selection.data.ListHeaderItemData
import ru.gardetra.sbis.certificate_selection.data.ListedItemData
import ru.gardetra.sbis.certificate_selection.data.StubSelectedItemData
import ru.gardetra.sbis.certificate_selection_decl.data.CertificatesByAvailability
import ru.gardetra.sbis.certificate_selection_decl.data.SelectedItemData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.SbisMobileIcon.Icon
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo

/**
 * Возвращает иконку сертификата в зависимости от типа его ключа.
 */
internal fun Certificate.getIcon(): Icon = when (keyType) {
    // Mobile keys and unknown key types switch to a "none" icon when the certificate is not alive.
    // Server and DSS keys always show the cloud key icon, whatever isAlive is.
    CertKeyType.ON_MOBILE -> if (isAlive) Icon.smi_SignaturePhone else Icon.smi_SignaturePhoneNone
    CertKeyType.ON_SERVER,
    CertKeyType.DSS,
    -> Icon.smi_TFCloudKey
    // Simple signatures get one fixed icon whatever their state.
    CertKeyType.SIMPLE -> Icon.smi_SignatureBird
    else -> if (isAlive) Icon.smi_medal else Icon.smi_SignatureNone
}

/**
 * Метод для создания заглушки, сопутствующей выбранному сертификату, в зависимости от типа заглушки.
 *
 * @param type Тип заглушки
 * @param clickListener Слушатель кликов на пункты в заглушеке.
 *
 * @return Данные для отображения в заглушке.
 */
internal fun getSelectedStubDataItem(
    type: CertificateSelectionStubType,
    clickListener: CertificateSelectionClickListener
): StubSelectedItemData {
    // The when has no else branch, so a new stub type needs its own branch here before this
    // compiles. Both stub types offer reload as their first action.
    return when (type) {
        is CertificateSelectionStubType.CertificateInsertionRequired -> StubSelectedItemData(
            titleRes = R.string.certselect_stub_insertion_required_title,
            descriptionRes = R.string.certselect_stub_insertion_required_description,
            actions = listOf(
                ActionText(
                    textRes = R.string.certselect_stub_insertion_required_option_search,
                    action = clickListener::onReloadCertificatesClicked
                )
            )
        )

        is CertificateSelectionStubType.NoCertificates -> StubSelectedItemData(
            titleRes = R.string.certselect_stub_no_certificates_title,
            descriptionRes = R.string.certselect_stub_no_certificates_description,
            actions = listOf(
                ActionText(
                    textRes = R.string.certselect_stub_no_certificates_option_search_again,
                    action = clickListener::onReloadCertificatesClicked
                ),
                ActionText(
                    textRes = R.string.certselect_stub_no_certificates_option_get_certificate,
                    action = { clickListener.onLinkClicked("https://vendor.example/help/ep/order") }
                ),
                ActionText(
                    textRes = R.string.certselect_stub_no_certificates_option_create_authority,
                    action = { clickListener.onLinkClicked("https://vendor.example/help/another/delegate") }
                )
            )
        )
    }
}

/**
 * Метод для получения [Item] в списке сертификатов из [Certificate]
 *
 * @param onCertificateItemClick Метод колбэка нажатия на элемент списка.
 * @param onDetailsClick Метод колбэка нажатия на кнопку детайлов сертификата.
 *
 * @return Item для отображении сертификата в списке.
 */
internal fun Certificate.toListedBindingItem(
    onCertificateItemClick: (Certificate) -> Unit,
    onDetailsClick: ((Certificate) -> Unit)?,
    availability: CertificateAvailability
): Item<out ListedItemData, out RecyclerView.ViewHolder> {
    // Item data and click options are built from the same certificate, so a row click always
    // reports this certificate.
    val listedItemData = toListedItemData(onDetailsClick, availability)
    val options = Options(
        onClick = { onCertificateItemClick(this) },
        customBackground = true,
    )
    return BindingItem(listedItemData, R.layout.certselect_listed_item, listedItemData, options = options)
}

/**
 * Метод для построения item информации о сертификате.
 *
 * @param onDetailsClick Метод колбэка нажатия на кнопку детайлов сертификата.
 *
 * @return Данные для отображения в виде [CertificateItemData].
 */
internal fun Certificate.toListedItemData(
    onDetailsClick: ((Certificate) -> Unit)?,
    availability: CertificateAvailability,
) = CertificateItemData.Listed(this, getIcon(), onDetailsClick, availability)

/**
 * Возвращает список [Item] по сертификатам в зависимости от их доступности.
 * @param resourceProvider [ResourceProvider].
 * @param onCertificateItemClick Метод колбэка нажатия на элемент списка.
 * @param onDetailsClick Метод колбэка нажатия на кнопку детайлов сертификата.
 *
 * @return список объектов в виде [ListedItemData].
 */
internal fun CertificatesByAvailability.toListedItems(
    resourceProvider: ResourceProvider,
    onCertificateItemClick: (certificate: Certificate, isAvailable: Boolean) -> Unit,
    onDetailsClick: ((Certificate) -> Unit)?,
): List<Item<out ListedItemData, out RecyclerView.ViewHolder>> {
    return when {
        // When isNotEmpty is false the result is an empty list, with no unavailable header either.
        isNotEmpty -> mutableListOf<Item<out ListedItemData, out RecyclerView.ViewHolder>>().apply {
            // Available certificates come first, in their given order, and each reports
            // isAvailable = true on click.
            available.onEach { certificate ->
                add(
                    certificate.toListedBindingItem(
                        onCertificateItemClick = { onCertificateItemClick(certificate, true) },
                        // Кнопка деталей есть у всех сертификатов, кроме простой подписи
                        onDetailsClick = if (certificate.keyType != CertKeyType.SIMPLE) {
                            { onDetailsClick?.invoke(certificate) }
                        } else null,
                        availability = CertificateAvailability.Available()
                    )
                )
            }

            // Not-inserted certificates are listed before other unavailable ones, and the header
            // counts both. For example, 2 not inserted plus 1 other gives a header for 3.
            val allUnavailableCertificates = unavailableNotInserted + unavailableOther
            if (allUnavailableCertificates.isNotEmpty()) {
                // isPicked is true only when nothing is available, which selects the "single"
                // header strings. Otherwise the plain header strings are used.
                add(resourceProvider.unavailableHeader(allUnavailableCertificates.size, available.isEmpty()))
                // Each unavailable row carries its rejection reason and reports isAvailable =
                // false on click. Simple signatures again get no details button.
                allUnavailableCertificates.onEach {
                    add(
                        it.certificate.toListedBindingItem(
                            onCertificateItemClick = { _ -> onCertificateItemClick(it.certificate, false) },
                            onDetailsClick = if (it.certificate.keyType != CertKeyType.SIMPLE) {
                                { _ -> onDetailsClick?.invoke(it.certificate) }
                            } else null,
                            availability = CertificateAvailability.Unavailable(it.whyNotAcceptable)
                        )
                    )
                }
            }
        }

        else -> emptyList()
    }
}

/**
 * Создание BindingItem для выбранного сертификата.
 * @param onSelectedClicked действие при клике на сертификат
 * @return  Item для отображении выбранного сертификата.
 */
internal fun Certificate.toSelectedBindingItem(
    onSelectedClicked: () -> Unit
): Item<SelectedItemData, out RecyclerView.ViewHolder> {
    // Unlike listed items, selected items set only the click action in their options, with no
    // customBackground.
    val selectedItemData = toSelectedItemData()
    val options = Options(
        onClick = onSelectedClicked
    )
    return BindingItem(selectedItemData, R.layout.certselect_selected_item, selectedItemData, options = options)
}

/**
 * Создание представление для выбранного сертификата.
 * @param onSelectedClicked действие при клике на сертификат
 * @return  Item для отображении выбранного сертификата.
 */
internal fun Certificate.toSelectedItem(
    onSelectedClicked: () -> Unit
): Item<SelectedItemData, out RecyclerView.ViewHolder> = toSelectedBindingItem(onSelectedClicked)


/**
 * Создание данных для представление выбранного сертификата.
 *
 * @return Данные для отображения в виде [CertificateItemData.Selected].
 */
internal fun Certificate.toSelectedItemData() = CertificateItemData.Selected(this, getIcon())

/**
 * Получить item заглушки в BindingItem на основе данных StubSelectedItemData.
 *
 * @return Блок разметки заглушки в виде [BindingItem].
 */
internal fun StubSelectedItemData.toStubBindingData(): Item<SelectedItemData, out RecyclerView.ViewHolder> =
    BindingItem(this, R.layout.certselect_stub_item, this)

/**
 * Получить заголовок для списка недоступных сертификатов.
 * @return объектов в виде [ListHeaderItemData].
 */
internal fun ResourceProvider.unavailableHeader(count: Int, isPicked: Boolean): Item<out ListedItemData, out RecyclerView.ViewHolder> {
    // One unavailable certificate uses a fixed string instead of plurals. Zero never arrives from
    // toListedItems, which adds the header only for a non-empty unavailable list.
    val caption = when (count) {
        1 -> {
            if (isPicked) {
                getString(R.string.certselect_unavailable_single_header_one)
            } else {
                getString(R.string.certselect_unavailable_header_one)
            }
        }
        else -> {
            // count is passed twice: once to pick the plural form and once as the format argument,
            // so 3 picks the form for 3 and prints 3.
            getQuantityString(
                if (isPicked) {
                    R.plurals.certselect_unavailable_single_header
                } else {
                    R.plurals.certselect_unavailable_header
                }, count, count)
        }
    }
    val headerData = ListHeaderItemData(caption)
    return BindingItem(headerData, R.layout.certselect_unavailable_header, headerData)
}
