/*
 * Holds optional stub content for an empty-list placeholder item in an ObservableField, so data
 * bindings see later content changes; content defaults to null.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Вью модель для пустых заглушек.
 */
internal class InOutStubItemViewModel(content: StubViewContent? = null) {

    /** Задаваемый контент для заглушки. */
    val content = ObservableField(content)

    /**
     * The companion extends ItemChecker.ForViewModelMerge for this class, so the class name can be
     * passed wherever that checker is expected.
     */
    companion object: ItemChecker.ForViewModelMerge<InOutStubItemViewModel>()
}
