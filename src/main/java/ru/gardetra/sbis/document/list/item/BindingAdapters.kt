/*
 * Data-binding adapters for a document list item, covering click wiring, the attachments strip,
 * the milestone/phase/term row and task colours. setMilestone rewires the layout's existing
 * constraints according to which texts are present and applies them. It then sets the text and
 * visibility of the child views it finds by id. The two colour adapters differ: setPhaseColor
 * reads theme attributes, while setTasksTextColor uses fixed resources from toResourceId.
 */
package ru.gardetra.sbis.document.list.item

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.data.TasksColor
import unnamed.DelayedClickListener

/**
 * Both attributes are required, and the new listener replaces any click listener the view already
 * had.
 */
@BindingAdapter("onClickDelayedForAll", "delayBetweenClicks")
fun View.bindClickWithDelayForAll(action: () -> Unit, delay: Long) {
    setOnClickListener(DelayedClickListener(action, delay))
}

@BindingAdapter("actionOnLongClick")
fun View.setActionOnLongClick(action: (() -> Unit)? = null) {
    // A null action leaves any earlier long-click listener in place rather than clearing it.
    action ?: return
    setOnLongClickListener(LongClickListener(action))
}

@BindingAdapter("attachmentsListAndVisibility")
fun AttachmentsView.setAttachmentsList(list: List<AttachmentRegisterModel>?) {
    submitList(list)
    // Null and empty lists are both submitted, then the view is hidden with GONE so it takes no
    // space.
    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Бинд-адаптер для определения положения элементов в рамках Milestone.
 * Выполняет алгоритм основанный на BASELINE привязки.
 *
 * @param milestoneText текст вехи
 * @param milestoneViewId Id вью с текстом вехи
 * @param phaseText текст этапа
 * @param phaseStartMarginId Id отступа этапа
 * @param phaseViewId Id вью с текстом этапа
 * @param stateIconViewId Id вью с иконкой статуса
 * @param priorityIconViewId Id вью с иконкой приоритета
 * @param personNameId Id вью с именем ответственного
 * @param termText текст даты исполнения
 * @param termViewId Id вью с текстом даты исполнения
 */
@BindingAdapter(
    value = ["milestoneText", "milestoneViewId", "phaseText", "phaseStartMarginId", "phaseViewId",
        "stateIconViewId", "priorityIconViewId", "personNameId", "termText", "termViewId"],
    requireAll = true
)
fun ConstraintLayout.setMilestone(
    milestoneText: String?,
    @IdRes milestoneViewId: Int,
    phaseText: String?,
    @DimenRes phaseStartMarginId: Int,
    @IdRes phaseViewId: Int,
    @IdRes stateIconViewId: Int,
    @IdRes priorityIconViewId: Int,
    @IdRes personNameId: Int,
    termText: CharSequence?,
    @IdRes termViewId: Int
) {
    // Working on a clone keeps every connection from the current layout that the code below does
    // not overwrite.
    val cs = ConstraintSet()
    cs.clone(this)

    val endParent = ConstraintSet.PARENT_ID
    val top = ConstraintSet.TOP
    val bottom = ConstraintSet.BOTTOM
    val baseline = ConstraintSet.BASELINE
    val start = ConstraintSet.START
    val end = ConstraintSet.END
    // Controls the phase view's visibility. Each branch assigns margin and milestoneVisibility
    // exactly once.
    var marginVisibility = View.VISIBLE
    val milestoneVisibility: Int
    val margin: Int

    // There are three cases: no milestone, milestone without phase, and milestone with phase. With
    // no milestone, the milestone view is pinned to the parent end and hidden, and the state icon
    // sits between the term and the phase.
    if (milestoneText.isNullOrEmpty()) {
        cs.connect(milestoneViewId, end, endParent, end)
        cs.connect(phaseViewId, start, stateIconViewId, end)
        cs.connect(stateIconViewId, start, termViewId, end)
        cs.connect(stateIconViewId, end, phaseViewId, start)
        cs.connect(priorityIconViewId, start, personNameId, start)
        cs.connect(termViewId, end, stateIconViewId, start)
        // An empty term is aligned top and bottom to the phase, while a non-empty one shares the
        // phase's baseline.
        if (termText.isNullOrEmpty()) {
            cs.connect(termViewId, top, phaseViewId, top)
            cs.connect(termViewId, bottom, phaseViewId, bottom)
        } else {
            cs.connect(termViewId, baseline, phaseViewId, baseline)
        }
        // INVISIBLE keeps the phase's space in the row, and a zero margin adds no gap.
        if (phaseText.isNullOrEmpty()) {
            marginVisibility = View.INVISIBLE
            margin = 0
        } else {
            margin = resources.getDimensionPixelSize(phaseStartMarginId)
        }
        milestoneVisibility = View.GONE
    } else {
        // With a milestone but no phase, the milestone, state icon and priority icon are linked
        // both ways into a spread chain. The state icon is centred vertically on the milestone,
        // and the phase is hidden with GONE.
        if (phaseText.isNullOrEmpty()) {
            cs.connect(milestoneViewId, end, stateIconViewId, start)
            cs.connect(phaseViewId, start, personNameId, start)
            cs.connect(stateIconViewId, start, milestoneViewId, end)
            cs.connect(stateIconViewId, end, priorityIconViewId, start)
            cs.connect(priorityIconViewId, start, stateIconViewId, end)
            cs.connect(stateIconViewId, top, milestoneViewId, top)
            cs.connect(stateIconViewId, bottom, milestoneViewId, bottom)
            cs.setHorizontalBias(stateIconViewId, 0.5f)
            cs.setHorizontalChainStyle(stateIconViewId, ConstraintSet.CHAIN_SPREAD)
            marginVisibility = View.GONE
        } else {
            // With both a milestone and a phase, the milestone and priority icon are linked to
            // each other. The state icon sits between the person name's start and the phase and is
            // centred on the phase, and a bias of 1 pushes it toward the phase.
            cs.connect(milestoneViewId, end, priorityIconViewId, start)
            cs.connect(priorityIconViewId, start, milestoneViewId, end)
            cs.connect(stateIconViewId, start, personNameId, start)
            cs.connect(stateIconViewId, end, phaseViewId, start)
            cs.connect(stateIconViewId, top, phaseViewId, top)
            cs.connect(stateIconViewId, bottom, phaseViewId, bottom)
            cs.setHorizontalBias(stateIconViewId, 1f)
            cs.setHorizontalChainStyle(stateIconViewId, ConstraintSet.CHAIN_PACKED)
            marginVisibility = View.VISIBLE
        }
        // In both milestone cases the term is pinned to the parent end and centred vertically on
        // the milestone.
        cs.connect(termViewId, end, endParent, end)
        cs.connect(termViewId, top, milestoneViewId, top)
        cs.connect(termViewId, bottom, milestoneViewId, bottom)
        margin = resources.getDimensionPixelSize(phaseStartMarginId)
        milestoneVisibility = View.VISIBLE
    }
    // For example, an empty phase with no milestone gives a margin of 0, and every other case uses
    // phaseStartMarginId in pixels.
    cs.setMargin(phaseViewId, start, margin)
    cs.applyTo(this)

    // Views are looked up only after applyTo, and a null text is still set, so it clears the
    // previous value.
    findViewById<TextView>(milestoneViewId).apply {
        text = milestoneText
        visibility = milestoneVisibility
    }
    findViewById<TextView>(phaseViewId).apply {
        text = phaseText
        visibility = marginVisibility
    }
    findViewById<TextView>(termViewId).apply {
        text = termText
        visibility = if (termText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Определяет цвет этапа.
 */
@BindingAdapter("phaseColor")
fun TextView.setPhaseColor(taskColor: TasksColor) {
    // The colours come from theme attributes, so they follow the current theme. BLUE and
    // BLUE_LIGHT both resolve to the link text colour.
    when (taskColor) {
        TasksColor.BLACK -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.textColor))
        TasksColor.GREY -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.unaccentedTextColor))
        TasksColor.RED -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.dangerTextColor))
        TasksColor.GREEN -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.successTextColor))
        TasksColor.BLUE -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.linkTextColor))
        TasksColor.BLUE_LIGHT -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.linkTextColor))
        TasksColor.PURPLE -> setTextColor(ThemeUtil.getThemeColorInt(context, RDesign.attr.infoTextColor))
    }
}

/**
 * Aдаптер для определения цвета текста
 * Статусы могут быть разные, в зависимости от них и определяется цвет
 * @param color цвет.
 */
@BindingAdapter("tasksTextColor")
fun TextView.setTasksTextColor(color: TasksColor) {
    setTextColor(ContextCompat.getColor(context, color.toResourceId()))
}

@ColorRes
fun TasksColor.toResourceId() = when(this) {
    TasksColor.BLACK -> RDesign.color.text_color_black_1
    TasksColor.GREY -> RDesign.color.palette_color_gray4
    TasksColor.RED -> RDesign.color.colorError
    TasksColor.GREEN -> RDesign.color.text_color_forgiven
    TasksColor.BLUE -> R.color.document_list_item_color_blue
    TasksColor.BLUE_LIGHT -> RDesign.color.colorLink2
    TasksColor.PURPLE -> R.color.document_list_item_color_purple
}
