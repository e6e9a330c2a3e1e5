/*
 * Fills a SummaryReportOfViolationsNotificationVM from a JsonViewModel. After the base mapping it
 * copies the title, the date range and the violation type strings. It turns the "violators" object
 * into a person list manager plus names. It then builds one styled line of reaction counters.
 * Unresolved, forgiven and punished counts appear in that fixed order, each in its own color, with
 * a gray separator only between counts that are present. preparePool sizes the shared person view
 * pool for items of this type, using the limits from the violators pool config.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.MapperUtil
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.violation.SummaryReportOfViolationsNotificationVM
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig
import ru.gardetra.sbis.design.R as RDesign

/** Маппер для преобразования [SummaryReportOfViolationsNotificationVM]. */
internal class SummaryReportOfViolationsNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    withSync: Boolean,
    private val mPersonViewPool: PersonCollageLineViewPool,
    private val mViolatorsViewPoolConfig: ViolatorsViewPoolConfig
) : BaseViolationNotificationVMMapper<SummaryReportOfViolationsNotificationVM>(
    context, syncType, withSync
) {

    /**
     * Colors only the newly appended text, because callers pass the builder length from before the
     * append as startIndex. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this
     * color.
     */
    private fun appendColoredText(
        spannable: SpannableStringBuilder,
        text: String,
        startIndex: Int,
        @ColorRes color: Int,
    ) {
        spannable.append(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, color)),
            startIndex,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Works like appendColoredText, but always uses the text_color_black_3 color and appends the
     * fixed SEPARATOR.
     */
    private fun appendSeparator(spannable: SpannableStringBuilder, startIndex: Int) {
        spannable.append(SEPARATOR)
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(mContext, RDesign.color.text_color_black_3)
            ),
            startIndex,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Returns null when every formatted count is empty; otherwise each non-empty count is
     * included.
     */
    private fun buildReactionCounters(jsonViewModel: JsonViewModel): Spannable? {
        val unresolved = FormatUtils.formatCount(jsonViewModel.getAsInt("unresolvedCount"))
        val forgiven = FormatUtils.formatCount(jsonViewModel.getAsInt("forgivenCount"))
        val punished = FormatUtils.formatCount(jsonViewModel.getAsInt("punishedCount"))

        if (!CommonUtils.hasNotEmpty(unresolved, forgiven, punished)) return null

        val spannable = SpannableStringBuilder()
        if (unresolved.isNotEmpty()) {
            appendColoredText(spannable, unresolved, spannable.length, RDesign.color.text_color_black_3)
            // A separator is added only when a later count follows, so the line never starts or
            // ends with one. For example, unresolved "3", empty forgiven and punished "1" give "3
            // |  1", with 3 in black_3, a black_3 separator, then 1 in the error color.
            if (forgiven.isNotEmpty() || punished.isNotEmpty()) {
                appendSeparator(spannable, spannable.length)
            }
        }
        if (forgiven.isNotEmpty()) {
            appendColoredText(spannable, forgiven, spannable.length, R.color.notification_violation_text_color_blue)
            if (punished.isNotEmpty()) {
                appendSeparator(spannable, spannable.length)
            }
        }
        if (punished.isNotEmpty()) {
            appendColoredText(spannable, punished, spannable.length, RDesign.color.text_color_error)
        }
        // The typeface span is set last so that it covers the whole built text. Because it is
        // EXCLUSIVE_INCLUSIVE, text appended at the end would also get this typeface.
        spannable.setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(mContext)),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        return spannable
    }

    private fun mapViolators(
        violationsNotificationVM: SummaryReportOfViolationsNotificationVM,
        jsonViewModel: JsonViewModel
    ) {
        val violatorsViewModel = jsonViewModel.getAsViewModel("violators")
        // When "violators" is absent, personsManager and violatorNames keep the values the VM
        // already has.
        if (violatorsViewModel != null) {
            violationsNotificationVM.personsManager = MapperUtil.mapPersonListViewManagerData(
                mContext,
                violatorsViewModel,
                mPersonViewPool
            )
            violationsNotificationVM.violatorNames = violatorsViewModel.getAsStringNonEmpty("names")
        }
    }

    override fun preparePool(content: List<UniversalBindingItem>) {
        // Only items of this VM type match the predicate. The number of violations on screen and
        // the maximum number of shown persons from the config are passed along with the shared
        // person pool.
        MapperUtil.preparePool(
            content,
            object : Predicate<UniversalBindingItem> {
                override fun apply(item: UniversalBindingItem?): Boolean {
                    return item is SummaryReportOfViolationsNotificationVM
                }
            },
            mViolatorsViewPoolConfig.violationsOnScreenNumber,
            mViolatorsViewPoolConfig.maxShownPersonsNumber,
            mPersonViewPool
        )
    }

    override fun createBlank(uuid: String): SummaryReportOfViolationsNotificationVM {
        return SummaryReportOfViolationsNotificationVM(uuid)
    }

    override fun mapViewModel(vm: SummaryReportOfViolationsNotificationVM, jsonViewModel: JsonViewModel) {
        // Base fields are mapped first, then the fields specific to this type.
        super.mapViewModel(vm, jsonViewModel)

        vm.title = jsonViewModel.getAsStringNonEmpty("title")
        vm.dateBegin = jsonViewModel.getAsStringNonEmpty("dateBegin")
        vm.dateEnd = jsonViewModel.getAsStringNonEmpty("dateEnd")
        vm.violationType = jsonViewModel.getAsStringNonEmpty("violation")

        mapViolators(vm, jsonViewModel)
        // Built from the same JSON; null if all three counts format as empty.
        vm.reactionCounters = buildReactionCounters(jsonViewModel)
    }

    private companion object {
        /**
         * The spaces pad the bar on both sides between counts.
         */
        const val SEPARATOR = "  |  "
    }
}
