/*
 * Keeps the linked-documents list in a ViewModel that lives as long as its store owner. setConfig
 * stores the config and pushes at most one bound item, built from the first linked document, into
 * a BehaviorSubject. items, observableItems and the VM-adapter list all read from that subject.
 * Clicking the item opens the linked documents through the plugin's opener with the config set
 * last, so setConfig must run before a click.
 */
package ru.gardetra.sbis.edo.linked_docs.component

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.BR
import ru.gardetra.sbis.edo.linked_docs.EdoLinkedDocsPlugin
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData
import ru.gardetra.sbis.edo.linked_docs.base.toItemData
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponent
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsComponentForVMAdapter
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsForVMAdapter
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsVMAdapterSetting
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Имплементация контроллера для отображения списка связанных документов [RecyclerView], а также
 * для внешнего списка.
 */
class LinkedDocsComponentImpl(
    storeOwner: ViewModelStoreOwner,
    private val di: LinkedDocsDI
) : ViewModel(), LinkedDocsComponent, LinkedDocsComponentForVMAdapter {

    /**
     * Stays null until setConfig runs; a click before then reaches safeThrow instead of the
     * opener.
     */
    private var config: LinkedDocsConfig? = null

    init {
        // Бросает исключение, если владелец не фрагмент и не активность
        val appContext = storeOwner.getAppContext() as Application
    }

    /**
     * The last list passed to setConfig, kept only so its first element can be compared with the
     * next list.
     */
    private var documents: List<LinkedDocument> = emptyList()

    /**
     * Состояние списка [Item].
     */
    private val itemsSubject: BehaviorSubject<List<Item<*, *>>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * Обработчик нажатий на документ.
     */
    private val debounceHandler =
        DebounceActionHandler()

    /**
     * Reads config when the debounced action runs, not when the item was built, so it opens the
     * latest config.
     */
    private fun onPrimaryLinkedDocClicked() = debounceHandler.handle {
        config?.also { EdoLinkedDocsPlugin.linkedDocsOpener.openLinkedDocs(it, di) }
            ?: safeThrow(IllegalStateException("LinkedDocsConfig was null"))
    }

    /**
     * The subject starts with an empty list and is never completed here, so value is not null and
     * the !! does not throw.
     */
    override val items: List<Item<*, *>> get() = itemsSubject.value!!

    /**
     * Each subscriber first gets the current list replayed by the subject, then every later
     * emission, all delivered on the main thread.
     */
    override val observableItems: Observable<List<Item<*, *>>> get() = itemsSubject
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Sets usePadding on the same data objects the items hold, so the flag also shows through
     * items afterwards.
     */
    override fun getSimpleLinkedDocsForVMAdapter(): Observable<LinkedDocsForVMAdapter> =
        observableItems.map { linkedDocsList ->
            LinkedDocsForVMAdapter(
                linkedDocsList.map { it.data }.onEach { data ->
                    if (data is LinkedDocItemData) data.usePadding = true
                })
        }

    override fun createLinkedDocsVMAdapterSetting(): LinkedDocsVMAdapterSetting =
        LinkedDocsVMAdapterSetting(
            cells = mapOf(
                LinkedDocItemData::class.java to CellInfo(
                    layoutId = R.layout.edolinkeddocs_item,
                    bindingVariable = BR.viewModel,
                    checker = object :
                        ItemChecker.ForDiffUtils<@kotlin.UnsafeVariance ComparableItem<LinkedDocItemData>>() {

                        // Both checks require right to be a LinkedDocItemData itself; any other
                        // item makes the cast throw ClassCastException.
                        override fun areContentsTheSame(
                            left: ComparableItem<LinkedDocItemData>,
                            right: ComparableItem<LinkedDocItemData>
                        ): Boolean =
                            left.hasTheSameContent(right as LinkedDocItemData)

                        override fun areItemsTheSame(
                            left: ComparableItem<LinkedDocItemData>,
                            right: ComparableItem<LinkedDocItemData>
                        ): Boolean =
                            left.areTheSame(right as LinkedDocItemData)
                    }
                )
            )
        )

    /**
     * Only the first linked document ever becomes an item. Example: after [A, B], setting [A, C]
     * emits nothing because A equals A, while [D] emits one item for D and [] emits an empty list.
     */
    override fun setConfig(config: LinkedDocsConfig) {
        this.config = config

        val linkedDocs = config.linkedDocs

        when {
            linkedDocs.isEmpty() -> {
                itemsSubject.onNext(emptyList())
                documents = emptyList()
            }

            else -> {
                // With no previous documents firstOrNull is null, so the first non-empty config
                // always emits.
                if (documents.firstOrNull() != linkedDocs.first()) {
                    val itemData = linkedDocs.first().toItemData(::onPrimaryLinkedDocClicked)
                    itemsSubject.onNext(listOf(BindingItem(
                        itemData,
                        R.layout.edolinkeddocs_item,
                        itemData,
                        Options(::onPrimaryLinkedDocClicked)
                    )))
                }
                // Updated even when nothing was emitted, so the next comparison uses this list's
                // first element.
                documents = linkedDocs
            }
        }
    }
}
