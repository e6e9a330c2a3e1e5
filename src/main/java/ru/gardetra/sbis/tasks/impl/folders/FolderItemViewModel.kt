/*
 * Row model for one folder in the folder list. bind copies the folder's title, color, counters,
 * nesting level and status icon into observable fields. apply rebinds the same instance unless the
 * data is equal. The companion matches rows by folder uuid and copies a newer row into the
 * existing one. Clicks go through clickHandler, which release resets to a no-op.
 */
package ru.gardetra.sbis.tasks.impl.folders

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderType
import ru.gardetra.sbis.tasks.impl.common.TasksCountersViewModel

/**
 * Модель вью для папки в списке
 * - [data] - исходные данные
 *
 */
internal class FolderItemViewModel(data: Folder) {

    private lateinit var initialData: Folder

    val title = ObservableField<String>()
    val titleColor = ObservableField<TasksColor>()
    val counters = TasksCountersViewModel()
    val level = ObservableField<Int>()
    val statusIcon = ObservableField<Int>()
    val isChecked = ObservableField(false)

    var clickHandler: (FolderItemViewModel) -> Unit = EMPTY_ON_CLICK

    /**
     * The lambda reads clickHandler at call time, so a handler assigned after construction still
     * takes effect.
     */
    val onClick = { clickHandler(this) }


    init {
        bind(data)
    }

    private fun bind(folder: Folder) {
        this.initialData = folder
        title.set(folder.folder.title)
        titleColor.set(folder.folder.titleColor)
        counters.merge(folder.folder.counters)
        // The level is the nesting index minus one, floored at zero: index 3 gives level 2, and
        // index 0 gives 0 rather than -1.
        level.set((folder.nestingIndex - 1L).let { if (it < 0) 0 else it.toInt() })
        @StringRes val icon = when (folder.type) {
            FolderType.TRANSFERED -> ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_black
            FolderType.WITH_AUTOPOSITION -> ru.gardetra.sbis.design.R.string.design_mobile_icon_enter
            FolderType.SERVICE -> ru.gardetra.sbis.design.R.string.design_mobile_icon_partially_ready
            else -> 0
        }
        statusIcon.set(icon)
    }

    fun apply(data: Folder): FolderItemViewModel {
        // Не заполняем повторно в случае, когда данные полностью идентичны
        if (data == initialData) return this
        bind(data)
        return this
    }

    val uuid get() = initialData.folder.uuid

    fun release() {
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<FolderItemViewModel>() {

        val EMPTY_ON_CLICK: (FolderItemViewModel) -> Unit = {}

        override fun areItemsTheSame(left: FolderItemViewModel, right: FolderItemViewModel): Boolean = left.initialData.folder.uuid == right.initialData.folder.uuid

        override fun merge(left: FolderItemViewModel, right: FolderItemViewModel) {
            if (left === right) return

            left.title.set(right.title.get())
            left.titleColor.set(right.titleColor.get())
            left.counters.merge(right.counters)
            left.level.set(right.level.get())
            // isChecked and clickHandler are not copied, so the existing row keeps its own.
            left.statusIcon.set(right.statusIcon.get())

            right.release()
        }

        /**
         * Compares a row with raw Folder data by uuid without building a new row model.
         */
        fun areItemsTheSame(left: FolderItemViewModel, right: Folder): Boolean = left.initialData.folder.uuid == right.folder.uuid
    }
}
