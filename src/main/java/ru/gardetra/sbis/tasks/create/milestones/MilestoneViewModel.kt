package ru.gardetra.sbis.tasks.create.milestones

import android.graphics.Color
import androidx.annotation.CallSuper
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.milestones.Milestone

/**
 * Базовая вью-модель элемента [Milestone].
 */
internal abstract class MilestoneViewModel {

    /** Веха. */
    protected lateinit var milestone: Milestone

    /** Идентификатор вехи. */
    val uuid: UUID get() = milestone.uuid

    /** Заголовок вехи. */
    val title = ObservableField("")

    /** Цвет отображения заголовка вехи. */
    val titleColor = ObservableField(Color.BLACK)

    /** Функция обработки клика по веху. */
    var clickHandler: (MilestoneViewModel) -> Unit = EMPTY_ON_CLICK

    /** Событие выбора веху. */
    open val onClick: () -> Unit = { clickHandler(this) }

    /**
     * Применить данные [data].
     */
    fun apply(data: Milestone): MilestoneViewModel {
        // Reads the lateinit milestone, so it must already be assigned before this call. Rebinding
        // is skipped when data equals the current milestone.
        if (data != milestone) {
            applyInternal(data)
        }
        return this
    }


    /** @SelfDocumented */
    @CallSuper
    open fun release() {
        // A released item stops forwarding clicks to its former owner. onClick still works but
        // calls the empty handler.
        clickHandler = EMPTY_ON_CLICK
    }

    /** @SelfDocumented */
    @CallSuper
    protected open fun applyInternal(data: Milestone) {
        milestone = data
        title.set(data.title)
        // A color string that cannot be parsed falls back to black instead of throwing.
        titleColor.set(kotlin.runCatching { Color.parseColor(data.color) }.getOrDefault(Color.BLACK))
    }

    /** @SelfDocumented */
    companion object : ItemChecker.ForViewModelMerge<MilestoneViewModel>() {

        /** Функция обработки клика по веху по умолчанию. */
        val EMPTY_ON_CLICK: (MilestoneViewModel) -> Unit = {}

        /** Элементы [left] и [right] представляют одну и ту же вьюмодель. */
        fun areItemsTheSame(left: MilestoneViewModel, right: Milestone): Boolean =
            left.uuid == right.uuid

        /**
         * Identity is the milestone uuid only, so a changed title or color still counts as the
         * same item and is passed to merge.
         */
        override fun areItemsTheSame(left: MilestoneViewModel, right: MilestoneViewModel): Boolean =
            left.uuid == right.uuid

        /**
         * Copies only the displayed fields. The left item keeps its own milestone and
         * clickHandler.
         */
        override fun merge(left: MilestoneViewModel, right: MilestoneViewModel) {
            left.title.set(right.title.get())
            left.titleColor.set(right.titleColor.get())
        }
    }
}
