/*
 * Keeps the list stub content in an observable field, so bound views update on replacement; null
 * means no content.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * VM заглушки списка.
 */
internal class TasksListStubItem(content: StubViewContent? = null) {
    val content = ObservableField(content)

    companion object : ItemChecker.ForViewModelMerge<TasksListStubItem>()
}
