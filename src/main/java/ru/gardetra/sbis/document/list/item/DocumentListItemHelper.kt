/*
 * Holds pixel sizes, theme colors, icon characters, short month names and a photo-URL builder, and
 * uses them to turn raw document list data into display strings, colored spans and avatar models.
 * The secondary constructor resolves all of these values from a Context once.
 * buildDescriptionDelegate calls highlightSubstrings on the regulation and the description before
 * joining them. createCommentData builds authors through createPersonViewData, and formatDeadline
 * reuses formatRelativeDate, which reads the current time from a fresh Calendar on each call.
 * highlightSubstrings and buildDescriptionDelegate add spans directly to the Spannable objects
 * passed to them.
 */
package ru.gardetra.sbis.document.list.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.TaskCommentData

/**
 * Класс хранит часто используемые значения, которые нужны для работы с данными о документе.
 * И содержит методы, которые используют эти значения для преобразования данных.
 *
 * @param photoSize размер изображения аватара.
 * @param attachmentsPreviewSize размер предпросмотра документа.
 * @param regulationTextColor цвет текста регламента.
 * @param contractorTextColor цвет имени контрагента.
 * @param sumTextColor цвет текста суммы.
 * @param descriptionTextColor цвет текста описания.
 * @param searchHighlightColor цвет подсветки поиска.
 * @param confirmStateIcon иконка подтверждения документа.
 * @param confirmStateIconColor цвет иконки подтверждения документа.
 * @param declineStateIcon иконка отклонения документа.
 * @param declineStateIconColor цвет иконки отклонения документа.
 * @param highlightedCommentColor цвет выделенного комментария.
 * @param commentColor цвет комментария.
 * @param authorNameColor цвет имени автора.
 * @param overdueColor цвет "просрочено".
 * @param regularTermColor обычный цвет.
 * @param months массив с названиями месяцев.
 * @param getPhotoUrlByPhotoId лямбда, возвращающая построеннуый ресурс к изображению аватара (учетной записи).
 */
internal class DocumentListItemHelper(
    @Px val photoSize: Int,
    @Px val attachmentsPreviewSize: Int,
    @ColorInt val regulationTextColor: Int,
    @ColorInt val contractorTextColor: Int,
    @ColorInt val sumTextColor: Int,
    @ColorInt val descriptionTextColor: Int,
    @ColorInt val searchHighlightColor: Int,
    val confirmStateIcon: Char,
    @ColorInt val confirmStateIconColor: Int,
    val declineStateIcon: Char,
    @ColorInt val declineStateIconColor: Int,
    @ColorInt val highlightedCommentColor: Int,
    @ColorInt val commentColor: Int,
    @ColorInt val authorNameColor: Int,
    @ColorInt val overdueColor: Int,
    @ColorInt val regularTermColor: Int,
    private val months: Array<String>,
    private val getPhotoUrlByPhotoId: (String, Int) -> String
) {
    /**
     * Arguments are positional, so their order must match the primary constructor. Several text,
     * comment and author colors all resolve to the same textColor attribute, and dangerTextColor
     * fills both highlightedCommentColor and overdueColor. The months array needs at least twelve
     * entries, because Calendar.MONTH (0 to 11) indexes it.
     */
    constructor(context: Context, getPhotoUrlByPhotoId: (String, Int) -> String) : this(
        context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size),
        context.resources.getDimensionPixelSize(R.dimen.document_list_item_attachment_item_size),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
        ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.text_search_highlight_color),
        SbisMobileIcon.Icon.smi_Successful.character,
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.successIconColor),
        SbisMobileIcon.Icon.smi_UnsuccessBig.character,
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerIconColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerTextColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.textColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.dangerTextColor),
        ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.labelTextColor),
        context.resources.getStringArray(ru.gardetra.sbis.design.R.array.design_months_list_in_parental_deaths_short),
        getPhotoUrlByPhotoId
    )

    /**
     * Подсвечивает найденные подстроки в тексте.
     */
    fun highlightSubstrings(spannable: Spannable, substrings: List<IntRange>) {
        // Each range is clamped to the text, and range.last is used as the exclusive span end.
        // With length 10, 3..7 marks [3,7) and 8..15 becomes [8,10).
        for (substring in substrings) {
            val length = spannable.length
            val start = max(0, min(substring.first, length))
            val end = min(max(0, substring.last), length)
            // A range that collapses to zero width after clamping, such as one lying wholly past
            // the end, adds no span.
            if (start != end) {
                // minOf/maxOf order the bounds, so a reversed range such as 5..2 still marks [2,5)
                // instead of making setSpan throw.
                spannable.setSpan(
                    BackgroundColorSpan(searchHighlightColor),
                    minOf(start, end),
                    maxOf(start, end),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Форматирует дату: время для сегодняшнего дня, день и месяц для текущего года, иначе полную дату.
     */
    fun formatRelativeDate(date: Date): String {
        // "Today" and "this year" are taken in the default time zone before the calendar is moved
        // to the given date.
        val calendar = Calendar.getInstance()
        val today = calendar[Calendar.DAY_OF_YEAR]
        val currentYear = calendar[Calendar.YEAR]
        calendar.time = date
        val sameYear = calendar[Calendar.YEAR] == currentYear
        // DAY_OF_YEAR repeats every year, so a day match only counts together with a year match.
        val sameDay = calendar[Calendar.DAY_OF_YEAR] == today && sameYear
        return when {
            sameDay -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            // Calendar.MONTH is zero-based, so a date on the third of March gives "3 " followed by
            // months[2].
            sameYear -> "${calendar[Calendar.DAY_OF_MONTH]} ${months[calendar[Calendar.MONTH]]}"
            else -> SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)
        }
    }

    /**
     * @see DocumentListItem.buildDescriptionDelegate
     */
    fun buildDescriptionDelegate(
        description: Spannable,
        sum: String,
        regulationName: Spannable,
        contractor: String,
        regulationFoundSubstrings: List<IntRange>,
        descriptionFoundSubstrings: List<IntRange>
    ): DescriptionDelegate {
        // The text is laid out as "regulation: = sum\r\ndescription\r\ncontractor". For "R",
        // "100", "D" and "C" this is "R: = 100\r\nD\r\nC", with regulationEnd 3 and
        // contractorStart 13.
        val stringBuilder = SpannableStringBuilder()
        val regulationLength = regulationName.length
        // The highlight spans go onto the caller's regulationName itself, and append then carries
        // them into the builder.
        if (regulationLength > 0) {
            highlightSubstrings(regulationName, regulationFoundSubstrings)
            stringBuilder.append(regulationName)
            // The ": " separator is added only when something follows the regulation, so a lone
            // regulation has no trailing colon.
            if (sum.isNotEmpty() || contractor.isNotEmpty() || description.isNotEmpty()) {
                stringBuilder.append(": ")
            }
        }
        // The end is taken after the separator, so the regulation color covers ": " too. With no
        // regulation it is 0, and the color span below is empty.
        val regulationEnd = stringBuilder.length
        if (sum.isNotEmpty()) {
            stringBuilder.append("= ")
            stringBuilder.append(sum)
        }
        if (description.isNotEmpty()) {
            if (sum.isNotEmpty()) {
                // The line break goes between sum and description only when both are present. A
                // description without a sum starts right after the regulation.
                stringBuilder.append("\r\n")
            }
            highlightSubstrings(description, descriptionFoundSubstrings)
            stringBuilder.append(description)
        }
        // The regulation color is applied after the description is appended. Its end is fixed at
        // regulationEnd, so it does not spread onto later text.
        stringBuilder.setSpan(
            ForegroundColorSpan(regulationTextColor),
            0,
            regulationEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var contractorStart: Int? = null
        if (contractor.isNotEmpty()) {
            // The contractor always begins on its own line, even when nothing comes before it, and
            // only its own characters get the contractor color.
            stringBuilder.append("\r\n")
            contractorStart = stringBuilder.length
            stringBuilder.append(contractor)
            stringBuilder.setSpan(
                ForegroundColorSpan(contractorTextColor),
                contractorStart,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without a contractor the second boundary is the full text length, so the description and
        // sum part reaches the end.
        return DescriptionDelegate(
            stringBuilder,
            regulationEnd,
            contractorStart ?: stringBuilder.length,
            descriptionTextColor,
            sumTextColor
        )
    }

    /**
     * @see DocumentListItem.buildExecutorsNames
     */
    fun buildExecutorsNames(firstFaceString: String, count: Int): Spannable =
        SpannableStringBuilder()
            .also { if (count > 0) it.append(firstFaceString) }

    /**
     * @see DocumentListItem.buildMilestonesString
     */
    fun buildMilestonesString(milestones: List<String>): String =
        if (milestones.isNotEmpty()) {
            val size = milestones.size
            with(StringBuilder()) {
                // The count prefix appears only for two or more milestones: ["A","B","C"] gives
                // "(3) A", while ["A"] gives " A" with a leading space.
                append(if (size - 1 > 0) "($size)" else "")
                append(' ')
                append(milestones.first())
                toString()
            }
        } else ""

    /**
     * @see DocumentListItem.createCommentData
     */
    fun createCommentData(commentOnPassage: TaskCommentData, highlighted: Boolean): Pair<PersonData?, Spannable> =
        if (commentOnPassage.uuid == null || commentOnPassage.dontShow) {
            // A comment without an author uuid, or one flagged dontShow, has no person, and the
            // whole text takes the comment color.
            null to SpannableString(commentOnPassage.comment).also {
                it.setSpan(
                    ForegroundColorSpan(if (highlighted) highlightedCommentColor else commentColor),
                    0,
                    it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else "${commentOnPassage.surname} ${commentOnPassage.name}: ".let { authorString ->
            SpannableString(authorString + commentOnPassage.comment).also { comment ->
                comment.setSpan(
                    ForegroundColorSpan(authorNameColor),
                    0,
                    authorString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The author prefix "Surname Name: " takes authorNameColor, and only the comment
                // after it takes the highlighted or plain comment color.
                comment.setSpan(
                    ForegroundColorSpan(if (highlighted) highlightedCommentColor else commentColor),
                    authorString.length,
                    comment.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let { comment ->
                createPersonViewData(
                    commentOnPassage.uuid,
                    commentOnPassage.photoId,
                    commentOnPassage.decoration?.let {
                        // The author avatar gets an initials stub only when the comment carries
                        // decoration. photoId chooses the photo branch in createPersonViewData.
                        InitialsStubData(it.initials, it.backgroundColorHex)
                    }) to comment
            }
        }

    /**
     * @see DocumentListItem.createContractorViewData
     */
    fun createContractorViewData(uuid: UUID?, icon: String?): CompanyData =
        if (icon != null) CompanyData(uuid, getPhotoUrlByPhotoId(icon, photoSize)) else CompanyData(uuid)

    /**
     * @see DocumentListItem.createDepartmentViewData
     */
    fun createDepartmentViewData(uuid: UUID?, createPersons: () -> List<PersonData>): DepartmentData =
        DepartmentData(uuid, createPersons())

    /**
     * @see DocumentListItem.createPersonViewData
     */
    fun createPersonViewData(
        uuid: UUID?,
        icon: String?,
        decoration: InitialsStubData?
    ): PersonData = when {
        // A photo id becomes a URL at photoSize and keeps the decoration as a fallback. Without
        // it, only the initials stub is shown.
        icon != null -> {
            PersonData(uuid, getPhotoUrlByPhotoId(icon, photoSize), decoration)
        }
        else -> PersonData(uuid, initialsStubData = decoration)
    }

    /**
     * @see DocumentListItem.formatDeadline
     */
    fun formatDeadline(date: Date?, registry: RegistryType): String = when {
        // A missing deadline gives an empty string for either registry.
        date == null -> ""
        else -> when (registry) {
            // Deadlines in this registry never show a time of day: "day month" within the current
            // year, otherwise "dd.MM.yy".
            RegistryType.FROM_ME -> {
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                calendar.time = date
                val isThisYear = calendar[Calendar.YEAR] == currentYear
                if (isThisYear) {
                    "${calendar[Calendar.DAY_OF_MONTH]} ${months[calendar[Calendar.MONTH]]}"
                } else {
                    SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(date)
                }
            }
            // This registry shows the time of day when the deadline falls today.
            RegistryType.ON_ME -> formatRelativeDate(date)
        }
    }

    /**
     * @see DocumentListItem.formatReceiptDate
     */
    fun formatReceiptDate(receiptDate: Date): String = formatRelativeDate(receiptDate)

    /**
     * @see DocumentListItem.prepareTextForLolipopDevices
     */
    fun prepareTextForLolipopDevices(text: String): String = text.replace(".(?!\$)".toRegex(), "$0${0x200B.toChar()}")

    /**
     * @see DocumentListItem.termColor
     */
    @ColorInt
    fun termColor(date: Date?): Int = if (date != null && date < Date()) overdueColor else regularTermColor
}
