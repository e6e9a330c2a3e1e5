/*
 * Builds the list model for the document-nomenclature matching screen. It makes an optional header
 * section with the document's own nomenclature, then a second section with the optional search
 * cell, the optional stub cell and one clickable cell per catalog nomenclature. Every cell is
 * paired with a DocNomenclatureComparableItem, which matches cells by uuid and compares their
 * content with equals. The search cell has its own view-holder helper. While its view is attached,
 * the helper subscribes to the search panel's observables and forwards query text to the caller's
 * callback, and it clears those subscriptions on detach.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureMatchSearchBinding
import timber.log.Timber
import ru.gardetra.sbis.list.view.item.Options as ItemOptions

class DocNomenclatureViewFactory {

    /**
     * Sections are built in a fixed order: the header first, when docNomenclatureVm is non-null,
     * then the combined section. For example, with a null search, a null stub and three catalog
     * VMs, the result holds only the second section, with those three cells.
     */
    fun map(
        docNomenclatureVm: DocNomenclatureMatchItem.DocNomenclatureVm?,
        nomenclatureSearchVm: DocNomenclatureMatchItem.SearchVm?,
        nomenclatureCatalogListStubVm: DocNomenclatureMatchItem.CatalogListStubVm?,
        catalogItemsVmList: List<DocNomenclatureMatchItem.CatalogNomenclatureVm>,
        onSearchCatalogItems: (String) -> Unit,
        onClickCatalogNomenclature: (DocNomenclatureMatchItem.CatalogNomenclatureVm) -> Unit,
    ): ListData {
        val sections = buildList {
            // The header section gets its own Options(hasDividers = false), while the holder below
            // is created with dividers visible.
            docNomenclatureVm?.let {
                val item = it.createDocNomenclatureItem()
                add(Section(listOf(item), Options(hasDividers = false)))
            }

            // listOfNotNull drops a null search or stub VM but keeps their order (search before
            // stub), and the catalog cells are appended after them in the order of
            // catalogItemsVmList.
            val items: List<BindingItem<*>> = listOfNotNull(
                nomenclatureSearchVm?.let {
                    it.createSearchItem(onSearchCatalogItems)
                },
                nomenclatureCatalogListStubVm?.let {
                    it.createCatalogListStubItem()
                },
            ) + catalogItemsVmList.map {
                it.createCatalogNomenclatureItem(onClickCatalogNomenclature)
            }

            // This section is added even when items is empty, so it is present whenever map is
            // called.
            add(Section(items))
        }

        val sectionHolder = SectionsHolder(sections, isDividersVisible = true)
        return Sections(sectionHolder)
    }

    companion object {

        /**
         * The header cell uses default ItemOptions, so it has no click handler.
         */
        fun DocNomenclatureMatchItem.DocNomenclatureVm.createDocNomenclatureItem(): BindingItem<DocNomenclatureMatchItem.DocNomenclatureVm> {
            return BindingItem(
                data = this,
                comparableItem = DocNomenclatureComparableItem(this),
                options = ItemOptions(),
                layoutId = R.layout.wrhdoc_item_nomenclature_match_header
            )
        }

        fun DocNomenclatureMatchItem.CatalogListStubVm.createCatalogListStubItem(): BindingItem<DocNomenclatureMatchItem.CatalogListStubVm> {
            return BindingItem(
                data = this,
                comparableItem = DocNomenclatureComparableItem(this),
                options = ItemOptions(),
                layoutId = R.layout.wrhdoc_item_nomenclature_match_stub
            )
        }

        /**
         * Each catalog cell's click passes back the same VM it was built from, so the caller sees
         * which catalog nomenclature was tapped.
         */
        fun DocNomenclatureMatchItem.CatalogNomenclatureVm.createCatalogNomenclatureItem(
            onClickCatalogNomenclature: (DocNomenclatureMatchItem.CatalogNomenclatureVm) -> Unit,
        ): BindingItem<DocNomenclatureMatchItem.CatalogNomenclatureVm> {
            val data = this
            return BindingItem(
                data = data,
                comparableItem = DocNomenclatureComparableItem(data),
                options = ItemOptions(
                    onClick = { onClickCatalogNomenclature(data) },
                ),
                layoutId = R.layout.wrhdoc_item_nomenclature_match,
            )
        }

        /**
         * Unlike the other cells, the search cell is a SearchVmBindingItem, so its view holder
         * comes from SearchViewHolderHelper rather than from a plain layout id.
         */
        fun DocNomenclatureMatchItem.SearchVm.createSearchItem(
            onSearch: (String) -> Unit,
        ) = SearchVmBindingItem(this, SearchItemOptions(onSearch))
    }

    /**
     * Only the one-argument constructor is public, so the search cell always gets default
     * ItemOptions and only the search callback varies.
     */
    class SearchItemOptions private constructor(
        val itemOptions: ItemOptions,
        val searchAction: (String) -> Unit,
    ) {
        constructor(searchAction: (String) -> Unit) : this(
            itemOptions = ItemOptions(),
            searchAction = searchAction
        )
    }

    /**
     * Identity comes from uuid alone, while content equality relies on the items' own equals, so a
     * cell with the same uuid but changed fields counts as the same item with different content.
     */
    class DocNomenclatureComparableItem<T : DocNomenclatureMatchItem>(
        private val firstItem: T,
    ) : ComparableItem<T> {

        override fun areTheSame(otherItem: T): Boolean {
            return firstItem.uuid == otherItem.uuid
        }

        override fun hasTheSameContent(otherItem: T): Boolean {
            return firstItem == otherItem
        }
    }

    /**
     * The layout is supplied by the view-holder helper, which is why no layoutId is passed here.
     */
    class SearchVmBindingItem(
        data: DocNomenclatureMatchItem.SearchVm,
        options: SearchItemOptions,
    ) : BindingItem<DocNomenclatureMatchItem.SearchVm>(
        data = data,
        viewHolderHelper = SearchViewHolderHelper(options),
        comparableItem = DocNomenclatureComparableItem(data),
        options = options.itemOptions,
    )

    /** Ячейка поиска: передаёт поисковую строку в [SearchItemOptions.searchAction]. */
    class SearchViewHolderHelper(
        private val options: SearchItemOptions,
    ) : DataBindingViewHolderHelper<DocNomenclatureMatchItem.SearchVm>(R.layout.wrhdoc_item_nomenclature_match_search) {

        override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder {
            val holder = super.createViewHolder(parentView)
            // This expects the helper's layout to be data-bound with
            // WrhdocItemNomenclatureMatchSearchBinding. Otherwise the !! or the cast throws while
            // the holder is created.
            val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!! as WrhdocItemNomenclatureMatchSearchBinding
            // Subscriptions start in onCreate rather than here, so they are tied to the holder's
            // lifecycle and end when its view is detached.
            val observer: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
                private val disposables = CompositeDisposable()

                override fun onCreate(owner: LifecycleOwner) {
                    with(binding.wrhdocSearchFilterPanel) {
                        // Each query change emitted by the panel is forwarded unchanged, including
                        // an empty or blank query.
                        searchQueryChangedObservable()
                            .subscribe(
                                // trigger search on any changes in search text
                                { options.searchAction(it) },
                                Timber::e
                            )
                            .let(disposables::add)
                        // Cancelling the search is reported as an empty query.
                        cancelSearchObservable()
                            .subscribe(
                                { options.searchAction("") },
                                Timber::e
                            )
                            .let(disposables::add)
                        // Only the IME search action counts, and it reads the panel's current
                        // searchText. The keyboard is hidden before the blank check, so pressing
                        // search on "   " hides the keyboard but triggers no search.
                        searchFieldEditorActionsObservable()
                            .filter { it == EditorInfo.IME_ACTION_SEARCH }
                            .map { searchText }
                            .doOnNext { hideKeyboard() }
                            .filter { it.isNotBlank() }
                            .subscribe(
                                { options.searchAction(it) },
                                Timber::e,
                            )
                            .let(disposables::add)
                        // This is subscribed only for its side effect of hiding the keyboard when
                        // focus is lost.
                        searchFocusChangeObservable()
                            .doOnNext { hasFocus ->
                                if (!hasFocus) {
                                    hideKeyboard()
                                }
                            }
                            .subscribe(
                                { },
                                Timber::e
                            )
                            .let(disposables::add)
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    // clear() disposes the current subscriptions but keeps the CompositeDisposable
                    // usable, so a later onCreate can add new ones.
                    disposables.clear()
                    // The observer is removed so that the next attach can add it again. Adding an
                    // observer to an already-created lifecycle dispatches onCreate again, which
                    // resubscribes.
                    owner.lifecycle.removeObserver(this)
                }
            }

            // The holder has no lifecycle of its own: the panel is tied to the lifecycle of the
            // screen that shows it while the view stays attached to that screen.
            holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                private var lifecycleOwner: LifecycleOwner? = null

                override fun onViewAttachedToWindow(view: View) {
                    // When the attached view has no view-tree LifecycleOwner, nothing is observed,
                    // so the search panel stays unsubscribed for this attachment.
                    lifecycleOwner = view.findViewTreeLifecycleOwner()
                    lifecycleOwner?.lifecycle?.addObserver(observer)
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // onDestroy is called directly rather than through a lifecycle event, so the
                    // subscriptions end as soon as the view detaches, even while the screen itself
                    // lives on.
                    lifecycleOwner?.let { observer.onDestroy(it) }
                    lifecycleOwner = null
                }
            })

            return holder
        }
    }
}
