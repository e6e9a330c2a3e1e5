package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.text.SpannableString
import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.FormatPart
import ru.gardetra.sbis.common.util.dateperiod.formatMonthShortGenitive
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.edo.timeline.presentation.view.createItem
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendColored
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.prepareAvatarData
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.prepareName
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.toUIIcon
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Вспомогательный класс преобразования исходных данных
 * о событии ленты в пользовательскую модель заголовка события.
 *
 * @property resourceProvider провайдер ресурсов
 * @property attachmentRegisterModelMapper маппер вложений в [AttachmentRegisterModel]
 */
internal class EventHeaderItemVMFactory @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
) {

    /**
     * The lookup is lazy, so the dimension is read the first time an Approval header is built, not
     * at injection.
     */
    private val approvalPhotoSize: Int by lazy {
        resourceProvider.getDimensionPixelSize(R.dimen.edotimeline_approval_author_photo_size)
    }

    /**
     * Метод создания пользовательской модели представления заголовка события.
     *
     * @param data исходные данные события
     * @param createProjectDialogAction обработчик нажатия на кнопку "Создать проект"
     * @return пользовательская модель представления заголовка события
     */
    fun createEventHeaderItem(
        data: TimelineEvent.RawData,
        createProjectDialogAction: (() -> Unit)?
    ): TimelineItem<out EventHeaderItemVM, *> {
        // The when is used as an expression, so it must cover every EventHeaderItemVM subtype. A
        // new subtype fails to compile here until it is given its own layout.
        return createEventHeaderItemVM(data, createProjectDialogAction).let {
            when (it) {
                is EventHeaderItemVM.Default -> createItem(
                    it, R.layout.edotimeline_event_header_item, emptyMap(),
                    null
                )
                is EventHeaderItemVM.Approval -> createItem(
                    it, R.layout.edotimeline_event_approval_header_item, emptyMap(),
                    null
                )
            }
        }
    }

    /**
     * Метод создания пользовательской модели заголовка события.
     *
     * @param data исходные данные события
     * @param createProjectDialogAction обработчик нажатия на кнопку "Создать проект"
     * @return пользовательская модель заголовка события
     */
    @VisibleForTesting
    fun createEventHeaderItemVM(
        data: TimelineEvent.RawData,
        createProjectDialogAction: (() -> Unit)?
    ): EventHeaderItemVM {
        val title = createColoredTitle(data)
        val stateIcon = createStateIcon(data)
        // Events that are in progress or still have actions show when they started. Other events
        // show when they ended. Either value is null if that date is missing.
        val date = if (data.isInProgress || data.hasNonEmptyActions) {
            formatStartDatetime(data)
        } else {
            formatEndDate(data)
        }
        // The presence of approvalAuthor alone decides between the Default and Approval headers.
        return if (data.approvalAuthor == null) {
            EventHeaderItemVM.Default(
                itemId = data.id,
                title = title,
                icon = stateIcon,
                startDatetime = date,
                onClick = createProjectDialogAction
            )
        } else {
            // A null approvalAttachments becomes an empty list, so the view always gets a list.
            EventHeaderItemVM.Approval(
                itemId = data.id,
                title = title,
                icon = stateIcon,
                startDatetime = date,
                approvalComment = SpannableString(data.approvalComment),
                authorName = data.approvalAuthor!!.prepareName(),
                authorAvatarData = data.approvalAuthor!!.prepareAvatarData(approvalPhotoSize),
                onAuthorClick = {},
                attachments = data.approvalAttachments?.map {
                    attachmentRegisterModelMapper.map(it)
                } ?: emptyList(),
                null,
                onClick = createProjectDialogAction
            )
        }
    }

    /**
     * Метод получения иконки состояния.
     *
     * @param data исходные данные события
     */
    @VisibleForTesting
    fun createStateIcon(data: TimelineEvent.RawData): CharSequence? {
        // The state is passed along with the icon, so the same icon can be drawn differently per
        // event state.
        return data.icon.toUIIcon(resourceProvider, data.state)
    }

    /**
     * Метод создания раскрашенного заголовка для события.
     *
     * @param data исходные данные события
     */
    @VisibleForTesting
    fun createColoredTitle(data: TimelineEvent.RawData): CharSequence {
        return SbisSpannableStringBuilder().appendColored(
            resourceProvider = resourceProvider,
            text = data.title,
            colorRes = if (data.isInProgress) {
                // In-progress titles use accent_4. All other events use accent_1.
                ru.gardetra.sbis.design.R.color.text_color_accent_4
            } else {
                ru.gardetra.sbis.design.R.color.text_color_accent_1
            }
        )
    }

    /**
     * Метод преобразования даты старта события в строку для вывода пользователю.
     *
     * @param data исходные данные события
     */
    @VisibleForTesting
    fun formatStartDatetime(data: TimelineEvent.RawData): String? {
        // A missing start date yields null without applying the template. Otherwise the short date
        // is the template's only argument.
        return data.startDatetime?.let { formatShortDate(it) }?.let {
            String.format(resourceProvider.getString(R.string.edotimeline_event_start_datetime_template), it)
        }
    }

    /**
     * Метод преобразования даты окончания события в строку для вывода пользователю.
     *
     * @param data исходные данные события
     */
    @VisibleForTesting
    fun formatEndDate(data: TimelineEvent.RawData): String? {
        // Unlike the start date, the end date is shown bare, with no template around it.
        return data.endDatetime?.let { formatShortDate(it) }
    }

    /**
     * Метод форматирования короткой даты.
     *
     * @param date дата для форматирования
     * @return отформатированная дата
     */
    private fun formatShortDate(date: Date): String? {
        // Locale.getDefault() is read on every call, so a locale change applies to the next
        // header. For Russian, the 'M' part is replaced by the short genitive month name from
        // resources. The year-dependent formatter picks between the yearless template and the
        // short-year template.
        return if (Locale.getDefault().language == "ru") {
            DateFormatUtils.formatDateWithCustomPartDependingOnYear(
                date,
                DateFormatTemplate.WITHOUT_YEAR,
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR,
                FormatPart('M', formatMonthShortGenitive(date, resourceProvider))
            )
        } else {
            DateFormatUtils.formatDateDependingOnYear(
                date,
                DateFormatTemplate.WITHOUT_YEAR,
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
            )
        }
    }
}
