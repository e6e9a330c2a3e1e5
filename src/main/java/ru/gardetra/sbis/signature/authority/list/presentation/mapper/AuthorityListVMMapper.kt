package ru.gardetra.sbis.signature.authority.list.presentation.mapper

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.ListResultOfSignatureAuthorityModelMapOfStringString
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.presentation.createPhotoData
import ru.gardetra.sbis.signature.authority.base.presentation.createItem
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType
import ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData

/**
 * Маппер для отображения данных о доверенностях из источника данных.
 *
 * @property resourceProvider провайдер ресурсов, получаемых из выделенных пакетов ресурсов.
 *
 * @see SignatureAuthorityModel
 * @see AuthorityListItemData
 */
internal class AuthorityListVMMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /** Размер вью сотрудника для типа [AuthorityListItemData]. */
    private val personViewSizeLazy: Lazy<Int> = lazy {
        // The dimension is read from resources once, on first use, and then cached.
        resourceProvider.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_person_view_size_s
        )
    }

    /**
     * Преобразование данных из [ListResultOfSignatureAuthorityModelMapOfStringString] в список элементов [AuthorityListItemData].
     *
     * @param listType список доверенностей разделяемых на те которые я кому-то выдал и которые кто-то выдал мне.
     * @param list список полученных доверенностей которые надо отобразить на экране.
     * @param clickHandler обработчик нажатия. В качестве результата работы функции передаются элементы списка, по которым был произведен клик.
     * */
    fun map(
        listType: SignatureAuthorityListType,
        list: ListResultOfSignatureAuthorityModelMapOfStringString,
        clickHandler: (AuthorityListItemData) -> Unit
    ): List<BindingItem<AuthorityListItemData>> = list.result.map {
        // Produces one item per model, in source order.
        createListItem(
            it,
            listType,
            clickHandler
        )
    }

    private fun createListItem(
        model: SignatureAuthorityModel,
        type: SignatureAuthorityListType,
        clickHandler: (AuthorityListItemData) -> Unit
    ): BindingItem<AuthorityListItemData> {
        // Contractor rows are clickable and their colour follows isActual. ToMe rows always use
        // the accent colour and get no click handler.
        return when (type) {
            is SignatureAuthorityListType.Contractor -> {
                // If uuid or whomTrust is null, `!!` throws NullPointerException. A null or empty
                // full name becomes "", while position may stay null.
                createItem(AuthorityListItemData(
                    id = model.uuid!!,
                    facePhotoData = model.whomTrust!!.createPhotoData(personViewSize),
                    faceName = colorizeText(
                        model.whomTrust!!.fullName,
                        model.isActual
                    ) ?: "",
                    faceDesc = colorizeText(
                        model.whomTrust!!.position,
                        model.isActual
                    ),
                    desc = model.authorityTypesStr,
                    expirationDate = expirationDateText(model),
                    isUsed = model.isUsed
                ), R.layout.signauth_authority_list_item, clickHandler)
            }
            is SignatureAuthorityListType.ToMe -> {
                // Requires non-null uuid, whoTrusted and contractor. The subtitle shows the
                // contractor's short name instead of a position.
                createItem(AuthorityListItemData(
                    id = model.uuid!!,
                    facePhotoData = model.whoTrusted!!.createPhotoData(personViewSize),
                    faceName = colorizeText(model.whoTrusted!!.fullName, true) ?: "",
                    faceDesc = colorizeText(model.contractor!!.shortName, true),
                    desc = model.authorityTypesStr,
                    expirationDate = expirationDateText(model),
                    isUsed = model.isUsed
                ), R.layout.signauth_authority_list_item, null)
            }
        }
    }

    /**
     * Returns null for null or empty text, so callers needing a non-null name fall back to "". The
     * span covers exactly the appended text and does not grow onto text inserted at its edges.
     */
    private fun colorizeText(text: String?, isActual: Boolean): CharSequence? {
        return if (!text.isNullOrEmpty()) {
            SbisSpannableStringBuilder().append(
                text,
                ForegroundColorSpan(
                    resourceProvider.getColor(
                        if (isActual) ru.gardetra.sbis.design.R.color.text_color_accent_2
                        else ru.gardetra.sbis.design.R.color.text_color_black_3
                    )
                ),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            null
        }
    }

    /** Ленивое вычисление текущего размера вью сотрудника. */
    private val personViewSize by personViewSizeLazy

    /**
     * Создание текста с датой окончания срока действия доверенности.
     * Вернет null, если у модели доверенности ее не указано.
     * */
    private fun expirationDateText(model: SignatureAuthorityModel): CharSequence? {
        val expirationDate = model.validTo
        // With no validTo the row gets no expiration text at all, rather than an empty template.
        return if (expirationDate != null) {
            val shortDate =
                DateFormatUtils.format(expirationDate, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            resourceProvider.getString(
                R.string.signauth_authority_expiration_date_template,
                shortDate
            )
        } else {
            null
        }
    }
}
