/*
 * Turns a SignatureAuthorityModel into two list sections. The first holds the trusted person, the
 * validity period and the deferred-signature confirmation switch. The second holds a header and
 * the authority-type switches, with each folder type followed by its indented children. Two
 * availability checks decide which items react to input: one uses the usage flag and the other
 * uses the expiry date. Each enabled switch observes its own isCheckedLD and forwards every later
 * change to the caller's clickHandler, passing the switch data itself.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import androidx.lifecycle.Observer
import java.util.Calendar
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.presentation.createItem
import ru.gardetra.sbis.signature.authority.base.presentation.createPhotoData
import ru.gardetra.sbis.signature.authority.base.presentation.headerItem
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityGroupTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.ConfirmSigningSwitcherData
import timber.log.Timber

/** Маппер модели шаблона полномочий в данные списка для ViewModel. */
internal class AuthorityDetailsVMMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /** @SelfDocumented */
    fun map(model: SignatureAuthorityModel, clickHandler: (Any?) -> Unit): ListData =
        Sections(listOf(contentSection(model, clickHandler), typesSection(model, clickHandler)))

    /**
     * listOfNotNull drops the subject entry when the model has no whomTrust, so this section can
     * have two items or three.
     */
    private fun contentSection(model: SignatureAuthorityModel, clickHandler: (Any?) -> Unit): Section =
        Section(
            data = listOfNotNull(
                model.createSubjectData()?.let {
                    // The subject row gets the click handler only while the model is not used; a
                    // null onClick leaves the row inert.
                    createItem(
                        it,
                        layoutRes = R.layout.signauth_authority_subject_item,
                        onClick = clickHandler.takeIf { isAuthorityAvailable(model, isTemplate = true) }
                    )
                },
                createItem(
                    model.createPeriodData(),
                    layoutRes = R.layout.signauth_authority_period_item,
                    onClick = clickHandler
                ),
                model.createConfirmSigningSwitcherData()
                    .createSwitcherItem(clickHandler)
            ),
            options = SectionOptions(hasTopMargin = false, hasDividers = false)
        )


    private fun typesSection(model: SignatureAuthorityModel, clickHandler: (Any?) -> Unit): Section =
        Section(
            data = buildList {
                add(headerItem(1, resourceProvider, R.string.signauth_authority_types_header))
                addAll(model.createItems(clickHandler))
            },
            options = SectionOptions(hasTopMargin = false)
        )

    /**
     * The dimension is read on first use, which happens while a subject item is being built, not
     * when the mapper is constructed.
     */
    private val personViewSizeLazy = lazy {
        resourceProvider.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_person_view_size_s)
    }
    private val personViewSize by personViewSizeLazy

    /**
     * @param isTemplate способ проверки доступности:
     * * true - по признаку использования ([SignatureAuthorityModel.isUsed])
     * * false - по сроку действия ([SignatureAuthorityModel.validTo])
     */
    private fun isAuthorityAvailable(model: SignatureAuthorityModel, isTemplate: Boolean = false) =
        when (isTemplate) {
            // isUsed is nullable, so comparing with false treats a null flag as not available.
            true -> model.isUsed == false
            // A null validTo makes let yield null, and null != true is true, so an authority
            // without an end date counts as available. Take a validTo that falls any time today or
            // earlier: it is below the end of today, the comparison gives true and the authority
            // is unavailable.
            false -> model.validTo?.let { it < CalendarUtils.getDateEnd(Calendar.getInstance().time) } != true
        }

    /**
     * The switch is enabled by the expiry check alone, while its state comes from
     * confirmDeferredSignature.
     */
    private fun SignatureAuthorityModel.createConfirmSigningSwitcherData(): ConfirmSigningSwitcherData =
        ConfirmSigningSwitcherData(
            title = resourceProvider.getString(R.string.signauth_authority_confirm_signing_switcher_title),
            enabled = isAuthorityAvailable(model = this),
            checked = confirmDeferredSignature
        )

    private fun AuthorityType.createTypeSwitcherData(enabled: Boolean): AuthorityTypeSwitcherData =
        AuthorityTypeSwitcherData(
            id = id,
            title = title,
            enabled = enabled,
            checked = isActive
        )

    private fun AuthorityType.createGroupTypeSwitcherData(
        enabled: Boolean,
        switchers: List<AuthorityTypeSwitcherData>
    ): AuthorityGroupTypeSwitcherData =
        AuthorityGroupTypeSwitcherData(
            id = id,
            title = title,
            enabled = enabled,
            depended = switchers,
            resourceProvider = resourceProvider
        )

    private fun SignatureAuthorityModel.createSubjectData(): AuthoritySubjectData? {
        // Returning null here is what removes the subject row in contentSection.
        val whomTrust = whomTrust ?: return null
        return AuthoritySubjectData(
            photoData = whomTrust.createPhotoData(personViewSize),
            name = whomTrust.fullName,
            desc = whomTrust.position.orEmpty()
        )
    }

    private fun SignatureAuthorityModel.createPeriodData(): AuthorityPeriodData {
        val periodStrRes: String =
            if (validFrom != null && validTo != null) {
                resourceProvider.getString(
                    R.string.signauth_authority_period_template,
                    DateFormatUtils.format(validFrom!!, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR),
                    DateFormatUtils.format(validTo!!, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                )
            } else {
                resourceProvider.getString(R.string.signauth_authority_period_without_due_date)
            }
        return AuthorityPeriodData(value = periodStrRes)
    }

    /**
     * Disabled switches get neither an observer nor an onClick, so they never reach clickHandler.
     */
    private fun <T> T.createSwitcherItem(clickHandler: (Any?) -> Unit, indentSize: Int = 0): BindingItem<T>
            where T : BaseSwitcherData, T : ComparableItem<T> =
        if (isEnabled) {
            var lastValue = isCheckedLD.value
            var subscribed = false
            // Обработчик вызывается на каждое значение, кроме текущего, которое приходит при подписке
            isCheckedLD.observeForever(
                Observer {
                    lastValue = it
                    // The value delivered on subscription is skipped, so clickHandler runs on user
                    // toggles and on values that a group pushes, not while the item is being built.
                    if (subscribed) clickHandler(this)
                }
            )
            // Raising the flag after observeForever returns only skips a value that LiveData
            // delivers during that call. If isCheckedLD has no value yet, its first later value
            // does reach clickHandler.
            subscribed = true
            // onClick only calls invert. clickHandler is not wired to the click and runs from the
            // observer instead.
            createItem(
                this,
                layoutRes = R.layout.signauth_authority_switcher_item,
                options = Options(onClick = this::invert, level = indentSize)
            )
        } else {
            createItem(
                this,
                layoutRes = R.layout.signauth_authority_switcher_item,
                options = Options(level = indentSize)
            )
        }

    private fun SignatureAuthorityModel.createItems(
        clickHandler: (item: Any?) -> Unit
    ): List<Item<*, *>> = buildList {
        // The index is advanced by hand because the folder branch consumes its children in the
        // inner loop.
        var index = 0
        while (index < authorityTypes.size) {
            val type = authorityTypes[index]
            if (type.isFolder) {
                // Дочерние типы идут подряд за папкой до следующей папки или конца списка
                val children = buildList<AuthorityTypeSwitcherData> {
                    while (true) {
                        // The index is incremented before each read, so on break it points at the
                        // next folder or at size. The outer loop therefore continues without
                        // incrementing. Example [F, a, b, G, c]: F takes a and b and stops at 3,
                        // then G takes c and stops at 5, which ends the walk.
                        index++
                        val childType = authorityTypes.getOrNull(index)
                        if (childType == null || childType.isFolder) break
                        // this@createItems is required because inside buildList plain this is the
                        // list builder, not the model.
                        add(childType.createTypeSwitcherData(isAuthorityAvailable(model = this@createItems)))
                    }
                }

                // An empty folder is only logged; its group item is still added below with no
                // dependents.
                if (children.isEmpty()) Timber.e(IllegalStateException("Empty folder AuthorityType"))

                // The group switch is placed before its children, which keeps the flat list in
                // display order.
                add(
                    type.createGroupTypeSwitcherData(
                        enabled = isAuthorityAvailable(model = this@createItems),
                        switchers = children
                    )
                        .createSwitcherItem(clickHandler)
                )
                // The children's own items follow the group at indent level 1, and each observes
                // its LiveData independently of the group.
                addAll(children.map { it.createSwitcherItem(clickHandler, indentSize = 1) })
                continue
            }
            // Types outside any folder stay at indent level 0 and are availability-checked the
            // same way as children.
            add(
                type.createTypeSwitcherData(isAuthorityAvailable(model = this@createItems))
                    .createSwitcherItem(clickHandler)
            )
            index++
        }
    }
}
