/*
 * Turns one TimelinePassage.RawData into a pair of timeline entries, a start item and an end item,
 * plus the view models behind them. createItems calls createItemsVMs, which builds the shared
 * pieces once: coloured action text, the reassignment icon, the parsed comment, dates and ids. It
 * hands them to createStartVM and createEndVM, then wraps each model with createItem and its
 * layout. The comment text passes through span stripping, anchor parsing, Linkify and finally
 * FixedURLSpan creation, in that order. The only state kept between calls is the lazily read
 * avatar size.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.util.Linkify

import androidx.annotation.ColorRes
import androidx.core.text.util.LinkifyCompat

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.withoutTime
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile.R as ProfileR
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.docflow.generated.SignType
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.view.TimelineItem
import ru.gardetra.sbis.edo.timeline.presentation.view.createItem
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendColored
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.appendColoredIcon
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.prepareAvatarData
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.prepareName
import ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext.toUIColorRes

/**
 * Фабрика для создания сущностей элемента ленты периода в виде [TimelineItem].
 */
internal class TimelinePassageItemVMFactory @Inject constructor(
    private val resources: ResourceProvider,
    private val attachmentMapper: AttachmentRegisterModelMapper
) {

    /**
     * Размер аватара на периоде.
     */
    private val avatarSize: Int by lazy {
        // Read from resources on first access only, then reused for every executor avatar built in
        // prepareAvatars.
        resources.getDimensionPixelSize(ProfileR.dimen.design_profile_person_view_size_s)
    }

    /**
     * Создаёт [TimelineItem]. Содержимое заполняется параметрами [rawData].
     *
     * @param rawData данные для заполнения.
     * @param withStartDatetime должна ли быть дата начала периода в строке [PassageItemVM.Start.startDatetime].
     * @param withNonBroadcastCounter должен ли быть счётчик несвязанных твин-сообщений в строке [PassageItemVM.Start.nonBroadcastMessagesCounter]
     * и соответствующий обработчик.
     * @param personClickListener обработчик нажатий на аватар или имени адресата.
     */
    fun createItems(
        rawData: TimelinePassage.RawData,
        withStartDatetime: Boolean,
        withNonBroadcastCounter: Boolean,
        personClickListener: ((UUID) -> Unit),
        attachmentActionListener: TimelineAttachmentClickHandler?,
        onStartClick: ((TimelinePassage.RawData) -> Unit)?
    ): Pair<TimelineItem<PassageItemVM.Start, *>, TimelineItem<PassageItemVM.End, *>> {
        // The view models are built first; onStartClick is needed only when wrapping the start
        // model, so it is not passed to createItemsVMs.
        val (startVM, endVM) = createItemsVMs(
            rawData,
            withStartDatetime,
            withNonBroadcastCounter,
            personClickListener,
            attachmentActionListener
        )
        val start = createStartItem(startVM, rawData, onStartClick)
        val end = createEndItem(endVM)

        return start to end
    }

    /**
     * Builds both view models without wrapping them, so callers can create their own TimelineItem
     * around them. The start and end models receive the same actionText, reassignmentIcon, comment
     * and end date values.
     */
    fun createItemsVMs(
        rawData: TimelinePassage.RawData,
        withStartDatetime: Boolean,
        withNonBroadcastCounter: Boolean,
        personClickListener: ((UUID) -> Unit),
        attachmentActionListener: TimelineAttachmentClickHandler?
    ): Pair<PassageItemVM.Start, PassageItemVM.End> {
        // The colour resource is derived once so the action text and the reassignment arrow are
        // drawn in the same colour.
        val actionColor = rawData.color.toUIColorRes()
        val actionText = buildActionText(rawData, actionColor)
        val reassignmentIcon = buildReassignmentIcon(rawData, actionColor)
        // The same Spannable instance goes to both view models, so both show identical comment
        // text and links.
        val comment = preparePassageComment(rawData)
        val startDatetimeText = formatStartDatetime(rawData, withStartDatetime)
        // The end date text is shared: the start model shows it as endDatetime and the end model
        // as its own date line.
        val endDatetimeText = formatDates(rawData)
        // The suffixes keep the two items of one passage distinct, e.g. id 42 yields
        // "42_start_item" and "42_end_item".
        val startId = "${rawData.id}_start_item"
        val endId = "${rawData.id}_end_item"

        val startVM = createStartVM(
            startId,
            rawData,
            actionText,
            reassignmentIcon,
            comment,
            startDatetimeText,
            endDatetimeText,
            withNonBroadcastCounter,
            personClickListener
        )
        val endVM = createEndVM(
            endId,
            rawData,
            actionText,
            reassignmentIcon,
            comment,
            endDatetimeText,
            attachmentActionListener
        )
        return startVM to endVM
    }

    /**
     * Create start item [TimelineItem] for timeline.
     *
     * @param start view model of start item [PassageItemVM.Start] includes data for displaying in timeline.
     * @param data need extra data for handler.
     * @param onStartClick start item click handler, drop call when null was set.
     * @return start item [TimelineItem] for timeline.
     */
    fun createStartItem(
        start: PassageItemVM.Start,
        data: TimelinePassage.RawData,
        onStartClick: ((TimelinePassage.RawData) -> Unit)?
    ): TimelineItem<PassageItemVM.Start, *> {
        // The handler ignores the view model it receives and calls onStartClick with the raw
        // passage data; a null onStartClick gives a null handler.
        return createItem(
            itemVM = start,
            layoutId = R.layout.edotimeline_passage_start_item,
            bindingVars = emptyMap(),
            handler = onStartClick?.let { handler ->
                { _: PassageItemVM.Start -> handler.invoke(data) }
            }
        )
    }

    /**
     * Create end item [TimelineItem] for timeline.
     *
     * @param end view model of end item, includes data for displaying in timeline.
     * @return end item [TimelineItem] for timeline.
     */
    fun createEndItem(end: PassageItemVM.End): TimelineItem<PassageItemVM.End, *> {
        // The end item is created with no click handler.
        return createItem(
            itemVM = end,
            layoutId = R.layout.edotimeline_passage_end_item,
            bindingVars = emptyMap(),
            handler = null
        )
    }

    fun createStartVM(
        itemId: String,
        data: TimelinePassage.RawData,
        actionText: CharSequence,
        reassignmentIcon: CharSequence?,
        comment: Spannable,
        startDatetimeText: CharSequence?,
        endDatetimeText: CharSequence?,
        withNonBroadcastCounter: Boolean,
        personClickListener: ((UUID) -> Unit)
    ): PassageItemVM.Start {
        // When the counter is disabled it is forced to 0, which also makes areMessagesShown false.
        val nonBroadcastMessagesCounter = if (withNonBroadcastCounter) {
            data.nonBroadcastMessagesCounter
        } else {
            0
        }
        // A person click exists only for exactly one executor that is a PRIVATE_FACE with a
        // non-null uuid. Two or more executors, another face type or a missing uuid give null,
        // which becomes the empty lambda at onPersonClick.
        val personClickCommand = if (data.executors.size == 1) {
            data.executors.first().takeIf { it.type == FaceType.PRIVATE_FACE }?.uuid?.let { uuid ->
                {
                    personClickListener.invoke(uuid)
                }
            }
        } else {
            null
        }
        // onMessagesToggleClick is always an empty lambda here.
        return PassageItemVM.Start(
            itemId = itemId,
            action = actionText,
            actionIcon = reassignmentIcon,
            comment = comment,
            executorDesc = buildExecutorNames(data),
            executorAvatarData = prepareAvatars(data),
            startDatetime = startDatetimeText,
            endDatetime = endDatetimeText,
            signIcon = buildSignIcon(data),
            messagesCounter = nonBroadcastMessagesCounter,
            areMessagesShown = nonBroadcastMessagesCounter > 0,
            onPersonClick = personClickCommand ?: {},
            onMessagesToggleClick = {}
        )
    }

    fun createEndVM(
        itemId: String,
        data: TimelinePassage.RawData,
        actionText: CharSequence,
        reassignmentIcon: CharSequence?,
        comment: Spannable,
        endDatetime: CharSequence?,
        attachmentActionListener: TimelineAttachmentClickHandler?
    ): PassageItemVM.End {
        // Attachments are mapped in list order, so a position reported by the listener indexes the
        // same FileInfo in data.attachments.
        val attachments = data.attachments.map { attachmentMapper.map(it) }
        val attachmentActionListenerVm: AttachmentsActionListener? = createAttachmentsListener(
            data.attachments,
            attachmentActionListener
        )
        return PassageItemVM.End(
            itemId = itemId,
            action = actionText,
            actionIcon = reassignmentIcon,
            comment = comment,
            endDatetime = endDatetime,
            attachments = attachments,
            attachmentsActionListener = attachmentActionListenerVm
        )
    }

    /**
     * Matching ignores case and returns the inclusive ranges of all non-overlapping matches, from
     * first to last.
     */
    private fun findMatches(comment: String, pattern: String) =
        Regex(pattern, RegexOption.IGNORE_CASE).findAll(comment)
            .map { it.range }
            .toList()

    /**
     * Returns null when no click handler is given, so the end model then has no attachments
     * listener.
     */
    private fun createAttachmentsListener(
        attachments: List<FileInfo>,
        attachmentActionListener: TimelineAttachmentClickHandler?
    ): AttachmentsActionListener? = if (attachmentActionListener != null) {
        object : AttachmentsActionListener {
            override fun onAttachmentClick(position: Int) {
                // Positions are checked against the captured list. With an empty list lastIndex is
                // -1, the range 0..-1 is empty, and every position takes the safeThrow branch.
                when (position) {
                    in 0..attachments.lastIndex -> {
                        attachmentActionListener.onPassageAttachmentClick(
                            attachments[position], attachments
                        )
                    }
                    else -> {
                        val exception = IllegalArgumentException(
                            "Illegal position, must be in range [0, ${attachments.lastIndex}]"
                        )
                        exception.safeThrow()
                    }
                }
            }

            /**
             * A click on the "more" control is handled like a click on the attachment at that
             * position.
             */
            override fun onMoreAttachmentsClick(position: Int) {
                onAttachmentClick(position)
            }

            /**
             * Delete clicks are ignored.
             */
            override fun onDeleteAttachmentClick(position: Int) {}
        }
    } else {
        null
    }

    private fun formatDates(
        data: TimelinePassage.RawData
    ): CharSequence? {
        // If either date is missing there is no end date text.
        val start = data.startDatetime ?: return null
        val end = data.endDatetime ?: return null

        // The times are compared on the date only: a passage that starts and ends on the same day
        // shows only the end time. Otherwise the end date is formatted with or without the year,
        // depending on the year.
        return if (start.withoutTime() == end.withoutTime()) {
            DateFormatUtils.format(end, DateFormatTemplate.ONLY_TIME)
        } else {
            DateFormatUtils.formatDateDependingOnYear(
                end,
                DateFormatTemplate.WITHOUT_YEAR,
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
            )
        }
    }

    private fun buildActionText(
        data: TimelinePassage.RawData,
        @ColorRes actionColor: Int
    ): CharSequence {
        return SbisSpannableStringBuilder().appendColored(
            resources,
            data.action,
            actionColor
        )
    }

    private fun buildReassignmentIcon(
        data: TimelinePassage.RawData,
        @ColorRes actionColor: Int
    ): CharSequence? {
        // The arrow icon appears only for reassignments; otherwise the models get a null
        // actionIcon.
        return if (data.isReassignment) {
            SbisSpannableStringBuilder().appendColoredIcon(
                resources,
                SbisMobileIcon.Icon.smi_arrow,
                actionColor
            )
        } else {
            null
        }
    }

    /**
     * Converts the raw comment into display text with clickable links. A null comment gives an
     * empty SpannableString.
     */
    private fun preparePassageComment(
        data: TimelinePassage.RawData
    ): Spannable {
        // Link position and target recorded until Linkify has run, then turned into a FixedURLSpan.
        class TempUrlSpan(val url: String, val start: Int, val end: Int)

        // In html html urls looks like: <a href="http://fix_availability.js" target="_blank">fix_availability.js</a>
        val comment = data.comment ?: return SpannableString("")

        val spannableComment = SbisSpannableStringBuilder(comment)

        // The greedy pattern removes everything from the first <span to the last </span> on a
        // line, plus one following space if present. The result is a plain String that the
        // builder's content is then replaced with.
        val strippedComment = spannableComment.replace(Regex("<span.*</span> ?"), "")
        // After this the builder's text matches strippedComment character for character, so ranges
        // found in the string are valid builder offsets until the first replacement.
        spannableComment.replace(0, spannableComment.length, strippedComment)

        // Ranges are found in the comment string without span markup and handled from last to
        // first, so each replacement leaves earlier ranges in place. `.` does not match line
        // breaks, and the greedy match runs from the first `<a` to the last `</a>` on a line, so
        // several anchors on one line form one range.
        findMatches(strippedComment, "<a.*</a>").asReversed().forEach { range ->
            val currentUrl = strippedComment.substring(range)
            /**
             * In a match of href="…" target, first + 6 skips the six characters href=", and last -
             * 8 + 1 stops before the eight characters " target. For example, in href="x.js" target
             * the match spans 0..17, giving substring(6, 10) = x.js.
             */
            val url = findMatches(currentUrl, "href=\".*\" target")
                .firstOrNull()
                ?.takeIf { it.last > it.first }
                ?.run {
                    currentUrl.substring(first + 6, last - 8 + 1)
                }
            /**
             * The greedy match runs from the first > to the last <, so the text between them is
             * the link text. For example, <a href="u" target="_blank">doc</a> yields doc.
             */
            val tag = findMatches(currentUrl, ">.*<")
                .firstOrNull()
                ?.takeIf { it.last > it.first }
                ?.let { currentUrl.substring(it.first + 1, it.last) }

            /**
             * When both the address and the link text are found, the anchor markup is replaced by
             * the link text and marked with a TempUrlSpan. Otherwise the whole anchor is deleted.
             */
            if (url != null && tag != null) {
                // IntRange.last is inclusive, while replace takes an exclusive end, hence the + 1.
                spannableComment.replace(range.first, range.last + 1, tag)

                val start = range.first
                // The span covers exactly the inserted text, e.g. a range 10..40 replaced by doc
                // gives a span from 10 to 13.
                val end = start + tag.length

                spannableComment.setSpan(TempUrlSpan(url, start, end), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableComment.replace(range.first, range.last + 1, "")
            }
        }

        // Linkify adds URL spans for bare web addresses left in the text. The parsed anchors are
        // still marked only by TempUrlSpan at this point.
        LinkifyCompat.addLinks(spannableComment, Linkify.WEB_URLS)

        // Each temporary span is swapped for a FixedURLSpan that carries the parsed address over
        // the same characters.
        spannableComment.getSpans(0, spannableComment.length, TempUrlSpan::class.java).forEach {
            val start = spannableComment.getSpanStart(it)
            val end = spannableComment.getSpanEnd(it)
            spannableComment.removeSpan(it)
            // The span's current position is used, since replacements made earlier in the text
            // move it away from the stored start and end.
            spannableComment.setSpan(FixedURLSpan(it.url), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The builder itself is returned as the Spannable.
        return spannableComment
    }

    private fun prepareAvatars(
        data: TimelinePassage.RawData
    ): List<PhotoData> {
        // One PhotoData per executor, in executor order, all at the same avatar size.
        return data.executors.map {
            it.prepareAvatarData(avatarSize)
        }
    }

    private fun buildExecutorNames(
        data: TimelinePassage.RawData
    ): CharSequence {
        // joinTo uses its default ", " separator, so several executors form a single
        // comma-separated line of separately coloured names.
        return data.executors.joinTo(SpannableStringBuilder()) { executor ->
            val executorName = executor.prepareName()
            // An open passage (no end datetime) colours names with color_accent_4; a finished one
            // uses text_color_accent_1. The choice is the same for every executor.
            val nameColor = if (data.endDatetime == null) {
                DesignR.color.color_accent_4
            } else {
                DesignR.color.text_color_accent_1
            }

            var personText = executorName
            // Only the first fact executor is used, and it is appended to every executor's name,
            // e.g. Name1 becomes "Name1 (Name2)". An empty fact executor name leaves the name
            // unchanged.
            data.factExecutors.firstOrNull()
                ?.prepareName()
                ?.let { factExecutorName ->
                    if (factExecutorName.isNotEmpty()) {
                        personText = "$executorName ($factExecutorName)"
                    }
                }

            // A new builder per executor keeps each name's colour span separate before joinTo
            // appends it.
            SbisSpannableStringBuilder().apply {
                appendColored(resources, personText, nameColor)
            }
        }
    }

    private fun buildSignIcon(data: TimelinePassage.RawData): CharSequence? {
        val signType = data.signType
        // An unsigned passage gets no medal icon.
        if (signType == SignType.NOT_SIGNED) {
            return null
        }

        return SbisSpannableStringBuilder().apply {
            // MINE gets text_color_accent_2; every other signed type gets text_color_accent_3.
            val iconColor = when (signType) {
                SignType.MINE -> DesignR.color.text_color_accent_2
                else -> DesignR.color.text_color_accent_3
            }
            appendColoredIcon(resources, SbisMobileIcon.Icon.smi_medal, iconColor)
        }
    }

    private fun formatStartDatetime(
        data: TimelinePassage.RawData,
        withStartDatetime: Boolean
    ): String? {
        // With the flag off the start date is omitted even when the data has one.
        if (!withStartDatetime) {
            return null
        }

        // A null startDatetime also gives null. Otherwise the date, with or without the year
        // depending on the year, is inserted into the string resource template.
        return data.startDatetime?.let { date ->
            String.format(
                resources.getString(R.string.edotimeline_event_start_datetime_template),
                DateFormatUtils.formatDateDependingOnYear(
                    date,
                    DateFormatTemplate.WITHOUT_YEAR,
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR
                )
            )
        }
    }
}
