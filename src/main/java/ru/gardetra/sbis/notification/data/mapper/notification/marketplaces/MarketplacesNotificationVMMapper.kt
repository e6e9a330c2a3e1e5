/*
 * Turns a marketplace publication notification's JSON into its view model. After the base mapping
 * it sets the main text, a logo URL, a click action that opens the web URL in the document viewer,
 * and a styled multi-line details text. buildDetails walks the "resultItems" array and writes one
 * "name count" line per named item. appendStatusIcon then prefixes each line with a status glyph
 * and a color span through appendIcon and applyColorSpan. Outside single mode the list is cut
 * after statusMaxCount lines.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.marketplaces

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.marketplaces.MarketplacesNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.marketplaces.PublicationStatus

/**
 * Маппер для верстки уведомления "Статус публикации на маркетплейсе"
 */
internal class MarketplacesNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<MarketplacesNotificationVM>(context, syncType, singleMode) {

    /**
     * Read once at construction; it caps how many status lines buildDetails writes when limited.
     */
    private val statusMaxCount = context.resources.getInteger(R.integer.notification_marketplaces_status_max_count)

    override fun createBlank(uuid: String): MarketplacesNotificationVM {
        return MarketplacesNotificationVM(uuid)
    }

    override fun mapViewModel(vm: MarketplacesNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.mainText = jsonViewModel.getAsString("mainText")
        // Details are truncated only when the mapper is not in single mode.
        vm.details = buildDetails(jsonViewModel, !mSingleMode)
        vm.iconUrl = getLogoImageUrl(mContext, jsonViewModel, "iconUrl")
        // No click action is set when the base mapping left webUrl null.
        vm.clickAction = vm.webUrl?.let { Runnable { openDocumentLink(it) } }
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: MarketplacesNotificationVM): CharSequence {
        return mContext.getString(R.string.notification_status_title_marketplaces)
    }

    /**
     * Собрать информацию о статусах
     */
    private fun buildDetails(jsonViewModel: JsonViewModel, limited: Boolean): CharSequence {
        val builder = SpannableStringBuilder()
        // A mutable box lets the lambda below count the lines it has written.
        val lines = Ref.IntRef()
        JsonViewModel.forEach(jsonViewModel, "resultItems") { itemViewModel ->
            if (limited && lines.element == statusMaxCount) {
                builder.append("\n...")
                return@forEach false
            }
            // Items without a name write nothing and do not count toward the limit.
            itemViewModel.getAsString("name")?.let { name ->
                if (builder.isNotEmpty()) builder.append("\n")
                // Marks the start of the current line, where the status glyph is later inserted.
                val statusStartIndex = builder.length
                // A missing count reads as 1, so an item named "Shop" with no count gives the line
                // "Shop 1".
                builder.append(name).append(" ").append(itemViewModel.getAsInt("count", 1).toString())
                appendStatusIcon(builder, PublicationStatus.fromValue(itemViewModel.getAsInt("status")), statusStartIndex)
                ++lines.element
            }
            return@forEach true
            }
        return builder
    }

    private fun appendStatusIcon(builder: SpannableStringBuilder, status: PublicationStatus?, statusStartIndex: Int) {
        // Any other status, or null, leaves the line without a glyph or color.
        when (status) {
            PublicationStatus.PUBLISHED -> {
                // This is the length of the line text before the glyph goes in. appendIcon adds
                // two characters, so builder.length minus this value equals statusStartIndex + 2,
                // and green covers only the glyph and its space. Example: "Shop 2" at index 0 gets
                // green over 0..2.
                val iconLength = builder.length - statusStartIndex
                appendIcon(builder, SbisMobileIcon.Icon.smi_Yes, statusStartIndex)
                applyColorSpan(builder, R.color.notification_green_color, statusStartIndex, builder.length - iconLength)
            }
            PublicationStatus.PUBLICATION_ERROR -> {
                appendIcon(builder, SbisMobileIcon.Icon.smi_Negative, statusStartIndex)
                // Red covers the glyph and the whole line, e.g. 0..8 for "Shop 2" at index 0.
                applyColorSpan(builder, R.color.notification_red_color, statusStartIndex, builder.length)
            }
            else -> Unit
        }
    }

    private fun appendIcon(builder: SpannableStringBuilder, icon: SbisMobileIcon.Icon, startIndex: Int) {
        // Inserting at the line start rather than appending puts the glyph and a space before the
        // name. The icon font span covers only the single glyph character.
        builder.insert(startIndex, "${icon.character} ")
        builder.setSpan(
            CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(mContext)),
            startIndex,
            startIndex + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyColorSpan(builder: SpannableStringBuilder, @ColorRes colorResId: Int, startIndex: Int, endIndex: Int) {
        // The color resource is resolved against mContext when the details are built.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, colorResId)),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun openDocumentLink(url:String) {
        // Shows the URL in the document web viewer, passing null as the second argument.
        docWebViewerFeature.showDocumentLink(mContext, null, url)
    }
}
