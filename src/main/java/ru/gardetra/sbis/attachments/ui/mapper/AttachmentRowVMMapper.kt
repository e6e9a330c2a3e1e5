/*
 * Maps attachment models to list-row view models, building a folder row or a file row depending on
 * isFolder. Both apply and invoke end in the same branch; each row gets its title from the
 * inherited formattedTitle and its preview from buildPreviewVM, fed with icon params from
 * createIconParams. File rows also get a description joining size and modification date, and an
 * attributes string of coloured icon glyphs derived from the model's flags. Colour spans are
 * resolved lazily from the context once and reused for every row, and setupSwipeMenu is a separate
 * step the caller applies to a produced row.
 */
package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.reactivex.functions.Function
import java.util.Date
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.AttachmentEdoModel
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isFolder
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentSizeModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.models.property.isValidSize
import ru.gardetra.sbis.attachments.ui.view.row.list.swipe.AttachmentSwipeMenu
import ru.gardetra.sbis.attachments.ui.view.row.list.swipe.AttachmentSwipeMenuItem
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFileRowVM
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentFolderRowVM
import ru.gardetra.sbis.attachments.ui.viewmodel.row.AttachmentRowVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.cache.CacheTypeUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.swipeablelayout.DeleteIcon
import ru.gardetra.sbis.swipeablelayout.DownloadIcon
import ru.gardetra.sbis.swipeablelayout.ShareIcon

/**
 * Стандартный маппер в [AttachmentRowVM].
 *
 * @param context контекст
 * @property supportedPreviewTypes типы файлов, для которых используется preview
 */
open class AttachmentRowVMMapper(context: Context) :
    AttachmentVMMapper(context),
    Function1<AttachmentModel, AttachmentRowVM>,
    Function<AttachmentModel, AttachmentRowVM> {

    /**
     * Narrows preview to images and video, replacing the base set of every type outside
     * IGNORED_PREVIEW_FORMAT plus UNKNOWN.
     */
    override val supportedPreviewTypes: Set<FileUtil.FileType> =
        EnumSet.of(FileUtil.FileType.IMAGE, FileUtil.FileType.VIDEO)

    /**
     * Each span resolves its colour on first use and the same instance is then attached to every
     * row that needs it.
     */
    private val blackSpanLazy = lazy { createColorSpan(ru.gardetra.sbis.design.R.color.text_color_black_4) }
    private val accent3SpanLazy = lazy { createColorSpan(ru.gardetra.sbis.design.R.color.text_color_accent_3) }
    private val accent2SpanLazy = lazy { createColorSpan(ru.gardetra.sbis.design.R.color.text_color_accent_2) }
    private val errorSpanLazy = lazy { createColorSpan(ru.gardetra.sbis.design.R.color.text_color_error) }

    /**
     * Флаг необходимости добавлять размер файла в описание.
     */
    open fun appendSizeToDescription(): Boolean = true

    /**
     * Флаг необходимости добавлять дату модификации файла в описание.
     */
    open fun appendModifyDateToDescription(): Boolean = true

    /**
     * The Kotlin function form delegates to the RxJava Function form, so both kinds of caller get
     * identical results.
     */
    override fun invoke(model: AttachmentModel): AttachmentRowVM = apply(model)

    /**
     * Folders take a separate path and never get a description or attributes.
     */
    override fun apply(model: AttachmentModel): AttachmentRowVM =
        if (model.isFolder) createFolderRowVM(model) else createFileRowVM(model)

    //region model converters
    private fun createFileRowVM(model: AttachmentModel) =
        AttachmentFileRowVM(
            1,
            model,
            model.formattedTitle(),
            model.buildPreviewVM(createIconParams(model)),
            model.description(),
            model.attributes()
        )

    /**
     * Unlike createFileRowVM, no description or attributes are passed here.
     */
    private fun createFolderRowVM(model: AttachmentModel) =
        AttachmentFolderRowVM(
            2,
            model,
            model.formattedTitle(),
            model.buildPreviewVM(createIconParams(model))
        )
    //endregion

    //region description builders
    /**
     * Описание элемента.
     *
     * Размер и дата модификации разделены вертикальной чертой |.
     */
    fun AttachmentModel.description(): CharSequence = StringBuilder().apply {
        // Subclasses can drop either part by overriding the two flag methods; if both parts come
        // out empty, the description is an empty string.
        if (appendSizeToDescription()) append(formatSize(this@description))
        if (appendModifyDateToDescription()) {
            // The separator goes in only when both something has already been appended and a date
            // follows. A missing size therefore yields just the date, with no leading bar.
            val modifyDate = formatModifyDate(this@description)
            if (isNotEmpty() && modifyDate.isNotEmpty()) append("  |  ")
            append(modifyDate)
        }
    }

    /**
     * Отформатированный размер файла.
     */
    private fun formatSize(model: AttachmentModel): String {
        // Models that don't carry a size, or whose size fails isValidSize, contribute an empty
        // string, so the description falls back to the date alone.
        return if (model is AttachmentSizeModel && model.isValidSize) {
            CacheTypeUtils.prettySizeValueDotSeparator(context, model.size)
        } else ""
    }

    /**
     * Отформатированная дата модификации файла.
     */
    private fun formatModifyDate(model: AttachmentModel): String {
        // Only EDO models with a non-null modifyDate produce a date; every other case reaches the
        // empty-string return below.
        if (model is AttachmentEdoModel) {
            val modifyDate = model.modifyDate
            if (modifyDate != null) {
                return when {
                    // Dates outside the current year skip the day arithmetic and always show day,
                    // month and year.
                    BaseDateUtils.isThisYear(modifyDate) -> {
                        val currentDate = Date()
                        // Adding the timezone offset before integer division by DAY_IN_MILLIS
                        // makes day numbers change at local midnight. For example, with an offset
                        // of +3h, a file modified at 23:30 local and viewed at 00:10 local the
                        // next day gives local day numbers differing by 1, so WITHOUT_YEAR is
                        // used. In UTC both moments (20:30 and 21:10) fall on the same day.
                        val modifyDay = (modifyDate.time + BaseDateUtils.getTimeZoneOffset()) / DateUtils.DAY_IN_MILLIS
                        val rightNowDay = (currentDate.time + BaseDateUtils.getTimeZoneOffset()) / DateUtils.DAY_IN_MILLIS
                        // A difference of 2 or more days, and also a negative difference for a
                        // date later today's, falls into the else branch with day and short month.
                        when (rightNowDay - modifyDay) {
                            // сегодня
                            0L -> DateFormatUtils.format(modifyDate, DateFormatTemplate.ONLY_TIME)
                            // вчера
                            1L -> DateFormatUtils.format(modifyDate, DateFormatTemplate.WITHOUT_YEAR)
                            else -> DateFormatUtils.format(modifyDate, DateFormatTemplate.DAY_WITH_SHORT_MONTH)
                        }
                    }
                    else -> DateFormatUtils.format(modifyDate, DateFormatTemplate.STANDARD_DAY_MONTH_YEAR)
                }
            }
        }
        return ""
    }

    /**
     * Построение аттрибутов элемента.
     *
     * Стандартные аттрибуты:
     * 1. Зашифрован
     * 2. Подписан
     * 3. Подписан другим
     * 4. Вредоносный
     *
     * Отображаются визуально в порядке приоритета - 4, 1, 3, 2.
     */
    fun AttachmentModel.attributes(): CharSequence {
        // Models without flags return this empty string unchanged.
        var spannableAttributes: CharSequence = ""

        if (this is AttachmentFlagsModel) {
            val spannableBuilder = SbisSpannableStringBuilder()
            // spannableAttributes aliases the builder, so each isEmpty check below sees what
            // earlier blocks appended; only the first glyph actually added goes in without a
            // leading space.
            spannableAttributes = spannableBuilder

            // malware
            val icon = SbisMobileIcon.Icon.smi_bug
            val iconSpan = getErrorSpan()
            // The order of these blocks fixes the display order: malware, encrypted, signed by
            // others, signed by me. For example, with ENCRYPTED and SIGNED_BY_ME set, the result
            // is the black lock glyph, then a space and the medal in accent2.
            if (this.hasFlag(AttachmentFlag.MALWARE)) {
                val iconString = if (spannableAttributes.isEmpty()) iconToString(icon) else " ${iconToString(icon)}"
                spannableBuilder.append(iconString, iconSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // encrypted
            val encryptedIcon = SbisMobileIcon.Icon.smi_lock
            val encryptedIconSpan = getBlackSpan()
            if (this.hasFlag(AttachmentFlag.ENCRYPTED)) {
                val iconString = if (spannableAttributes.isEmpty()) {
                    iconToString(
                        encryptedIcon
                    )
                } else " ${iconToString(encryptedIcon)}"
                spannableBuilder.append(iconString, encryptedIconSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // signed by others
            val certifiedIcon = SbisMobileIcon.Icon.smi_medal
            val certifiedIconSpan = getAccent3Span()
            if (this.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS)) {
                val iconString = if (spannableAttributes.isEmpty()) {
                    iconToString(certifiedIcon)
                } else " ${iconToString(certifiedIcon)}"
                spannableBuilder.append(iconString, certifiedIconSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // signed by me
            val isCertifiedByMeIconSpan = getAccent2Span()
            if (this.hasFlag(AttachmentFlag.SIGNED_BY_ME)) {
                val iconString = if (spannableAttributes.isEmpty()) {
                    iconToString(certifiedIcon)
                } else " ${iconToString(certifiedIcon)}"
                spannableBuilder.append(iconString, isCertifiedByMeIconSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // For a flags model this is the builder itself, which stays empty when none of the four
        // flags is set.
        return spannableAttributes
    }

    //region lazy span
    private fun getBlackSpan(): ForegroundColorSpan = blackSpanLazy.value
    private fun getErrorSpan(): ForegroundColorSpan = errorSpanLazy.value
    private fun getAccent2Span(): ForegroundColorSpan = accent2SpanLazy.value
    private fun getAccent3Span(): ForegroundColorSpan = accent3SpanLazy.value


    /**
     * The colour is read through the mapper's context at the moment the lazy value is first
     * requested.
     */
    private fun createColorSpan(@ColorRes color: Int) = ForegroundColorSpan(ContextCompat.getColor(context, color))
    //endregion

    /**
     * Преобразование иконки в строку.
     *
     * @param icon иконка
     */
    private fun iconToString(icon: SbisMobileIcon.Icon): String = icon.character.toString()
    //endregion

    /**
     * Создание параметров для создания иконки типа документа.
     *
     * @param model модель
     */
    private fun createIconParams(model: AttachmentModel): DocumentIconParams =
        if (model.isFolder) {
            // Folders use the fixed FOLDER type with a link colour and the folder-sized dimension.
            DocumentIconParamsBuilder.create(context)
                .fromType(FileUtil.FileType.FOLDER)
                .sizeRes(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_folder_row_list_item_icon_size)
                .colorRes(ru.gardetra.sbis.design.R.color.text_color_link_2)
                .build()
        } else {
            // Files derive the icon type from the file name and keep the builder's default colour.
            DocumentIconParamsBuilder.create(context)
                .fromName(model.fileName())
                .sizeRes(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_file_row_list_item_icon_size)
                .build()
        }

    /**
     * Настройка меню свайпа для элемента.
     *
     * @receiver view model элемента
     * @return та же view model
     */
    fun AttachmentRowVM.setupSwipeMenu(): AttachmentRowVM = this.apply {
        // Any existing swipe menu is replaced with three actions in the order download, share,
        // delete. Because apply returns the receiver, the same row instance comes back for
        // chaining.
        swipeMenu = AttachmentSwipeMenu(
            listOf(
                AttachmentSwipeMenuItem(AttachmentActionType.DOWNLOAD, DownloadIcon),
                AttachmentSwipeMenuItem(AttachmentActionType.SHARE, ShareIcon),
                AttachmentSwipeMenuItem(AttachmentActionType.DELETE, DeleteIcon)
            )
        )
    }
    //endregion
}
