/*
 * Shows one Folder in the side panel as a checkable, swipeable item with a nesting level and a
 * status icon. bind stores the folder and fills in title, color, counters, level and icon. apply
 * rebinds only when the new folder differs by ==. The companion matches items by folder uuid
 * alone. When merging a fresh item into an existing one, it copies level and icon, then releases
 * the source. toImmutableDataModel returns the stored folder with the current checked state.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVmHolder
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderType

/** Вью-модель папки в списке боковой панели. */
internal class FolderItemViewModel(
    data: Folder,
) : CheckableSidePanelItemViewModel(), SwipeableVmHolder {

    val level = ObservableField<Int>()

    val statusIcon = ObservableField<Int>()

    /**
     * Must be set before swipeableVm is read, since that getter uses !! and throws on null.
     */
    val swipeableDelegate = ObservableField<SwipeableVm>()

    init {
        bind(data)
    }

    /**
     * Declared after init but assigned by bind, which init calls; as a lateinit with no
     * initializer, this declaration keeps that value.
     */
    private lateinit var initialData: Folder

    val uuid: UUID get() = initialData.folder.uuid

    fun bind(folder: Folder) {
        initialData = folder
        applyInternal(
            titleText = folder.folder.title,
            color = folder.folder.titleColor,
            vm = folder.folder.counters
        )
        // nestingIndex 1 gives level 0 and 3 gives 2; an index of 0 gives -1, which takeUnless
        // turns into null and the elvis turns into 0.
        level.set((folder.nestingIndex - 1).takeUnless { it < 0 }?.toInt() ?: 0)
        // Holds an R.string resource id for the icon; types other than the three listed give 0.
        statusIcon.set(
            when (folder.type) {
                FolderType.TRANSFERED -> R.string.design_mobile_icon_arrow_black
                FolderType.WITH_AUTOPOSITION -> R.string.design_mobile_icon_enter
                FolderType.SERVICE -> R.string.design_mobile_icon_partially_ready
                else -> 0
            }
        )
    }

    fun apply(data: Folder): FolderItemViewModel = apply {
        // A folder equal to the stored one leaves every field untouched.
        if (data == initialData) return this
        bind(data)
    }

    /**
     * A null checked value is written as false.
     */
    fun toImmutableDataModel() = initialData.copy(
        folder = initialData.folder.copy(isSelected = isChecked().get() ?: false)
    )

    override val swipeableVm: SwipeableVm
        get() = swipeableDelegate.get()!!

    // region Callbacks

    /**
     * Компаратор вью-моделей по элементу данных
     *
     * [equals] не переопределен, т.к требуется сравнение по ссылке.
     */
    companion object : ItemChecker.ForViewModelMerge<FolderItemViewModel>() {

        fun areItemsTheSame(left: FolderItemViewModel, right: Folder): Boolean =
            left.initialData.folder.uuid == right.folder.uuid

        /**
         * Unlike filter items, only the uuid is compared here, with no insideInfo.
         */
        override fun areItemsTheSame(left: FolderItemViewModel, right: FolderItemViewModel): Boolean =
            left.initialData.folder.uuid == right.initialData.folder.uuid

        /**
         * Объединение двух вью-моделей
         *
         * @param left приемник с обновляемыми данными
         * @param right источник обновляемых данных
         */
        override fun merge(left: FolderItemViewModel, right: FolderItemViewModel) {
            // Merging an item into itself would end in releasing it, so identical references
            // return early.
            if (left === right) return
            CheckableSidePanelItemViewModel.merge(left, right)
            left.level.set(right.level.get())
            left.statusIcon.set(right.statusIcon.get())
            // right is spent after this: its handler is reset and its checked callback removed.
            right.release()
        }
    }

    // endregion Callbacks
}
