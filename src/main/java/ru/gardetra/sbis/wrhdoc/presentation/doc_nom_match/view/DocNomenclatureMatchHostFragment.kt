/*
 * Hosts the nomenclature-matching screen in one full-size container and swaps child fragments
 * inside it. The match fragment sits at the root, and a catalog selection list or a
 * new-nomenclature card is pushed over it on the child back stack. A chosen nomenclature, whether
 * it comes from the Host callback, a catalog click event or a newly created card, is converted to
 * CatalogItemTuple. It is then handed to the parent fragment or activity that implements
 * DocNomenclatureMatchHostContract. Dependencies are read from WrhDocumentPlugin in onCreate, so
 * they are ready before onViewCreated registers the view-lifecycle observers that use them.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.catalog_card.contract.feature.CatalogCardFeature
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.NavigationEvent
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.DocNomenclatureMatchInputModuleContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.CatalogItemTuple
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchHostContract

import timber.log.Timber

/**
 * Хост фрагмент сопоставления номенклатуры.
 */
internal class DocNomenclatureMatchHostFragment :
    Fragment(),
    DocNomenclatureMatchFragment.Host,
    KeyboardAware,
    KeyboardDetector.Delegate,
    FragmentBackPress {

    /**
     * Assigned in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var catalogFeature: CatalogFeature
    private lateinit var catalogCardFeature: CatalogCardFeature
    private lateinit var scrollHelper: ScrollHelper
    /**
     * Exists only between onViewCreated and onDestroyView; while it is null, both keyboard measure
     * callbacks report false.
     */
    private var keyboardDelegate: KeyboardDetector.Delegate? = null

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext())
            .apply {
                // Every transaction, findFragmentById lookup and the keyboard dispatcher use this
                // id, so all child fragments live in this single container.
                id = R.id.wrhdoc_body
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundColor(ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white0))
                // эти два флага, чтобы события не прорывались дальше
                isClickable = true
                isFocusable = true
            }

    /** @SelfDocumented */
    @Suppress("DEPRECATION")
    override fun onKeyboardOpenMeasure(height: Int): Boolean =
        keyboardDelegate?.onKeyboardOpenMeasure(height) ?: false

    /** @SelfDocumented */
    @Suppress("DEPRECATION")
    override fun onKeyboardCloseMeasure(height: Int): Boolean =
        keyboardDelegate?.onKeyboardCloseMeasure(height) ?: false

    /** @SelfDocumented */
    override fun onShowCatalogList() {
        // Skips a second transaction if the catalog is already shown, for example after a repeated
        // tap, so the back stack never holds two catalog entries.
        if (childFragmentManager.findFragmentByTag(TAG_CATALOG) != null) return
        childFragmentManager.commit {
            replace(
                R.id.wrhdoc_body,
                catalogFeature.createCatalogSelectHostFragment(
                    dataParams = CatalogFeature.CatalogListDataParams(
                        filterType = CatalogFeature.FilterType.DOCUMENT
                    )
                ),
                TAG_CATALOG
            )
            // The catalog goes on the back stack so that onBackPressed can pop it and reveal the
            // match fragment again.
            addToBackStack(null)
        }
    }

    /** @SelfDocumented */
    override fun onCreateNomenclature(name: String?, nomenclatureVatRate: NomenclatureVatRate?) {
        // Same duplicate guard as the catalog, keyed by the card's own tag.
        if (childFragmentManager.findFragmentByTag(TAG_CATALOG_CARD_HOST) != null) return
        childFragmentManager.commit {
            replace(
                R.id.wrhdoc_body,
                catalogCardFeature.getCreateNomenclatureFragment(
                    null,
                    prefilledFields = CatalogCardFeature.PrefilledFields(name = name, vatRate = nomenclatureVatRate),
                    isSelectable = true
                ),
                TAG_CATALOG_CARD_HOST
            )
            // The card is pushed on the back stack, so one back press returns to whatever it
            // replaced.
            addToBackStack(null)
        }
    }

    /** @SelfDocumented */
    override fun onChoiceNomenclature(catalogItemData: CatalogItemData) {
        // The parent fragment is tried before the activity; if neither implements the contract,
        // error throws IllegalStateException.
        val hostContract = parentFragment as? DocNomenclatureMatchHostContract
            ?: activity as? DocNomenclatureMatchHostContract
            ?: error(
                "Parent fragment or activity should implement ${DocNomenclatureMatchHostContract::class.java.canonicalName}."
            )
        hostContract.onChoiceNomenclature(catalogItemData.toCatalogItemTuple())
    }

    /**
     * Вернуть нажатие кнопки "Назад" для вложенного фрагмента.
     *
     * @return true, если произошел возврат.
     */
    override fun onBackPressed(): Boolean {
        // The visible child gets the first chance to consume back, and only when it is a
        // FragmentBackPress and returns true does the host stop here.
        if (childFragmentManager.findFragmentById(R.id.wrhdoc_body)
                .let { it as? FragmentBackPress }
                ?.onBackPressed() == true
        ) {
            return true
        }
        // With the catalog open over the root, backStackEntryCount is 1, so it is popped and true
        // is returned; at the root the count is 0 and false lets the caller handle back.
        return childFragmentManager.run {
            if (backStackEntryCount > 0) {
                popBackStack()
                true
            } else {
                false
            }
        }
    }

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The plugin supplies these before the view exists; the observers added in onViewCreated
        // depend on them.
        catalogFeature = WrhDocumentPlugin.catalogFeature
        catalogCardFeature = WrhDocumentPlugin.catalogCardFeature
        scrollHelper = WrhDocumentPlugin.scrollHelper
    }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the container id so keyboard measurements are forwarded to the current child
        // fragment.
        keyboardDelegate = createDispatcherToNestedFragment(view.id)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // SerialDisposable holds at most one subscription, and setting a new one disposes the
            // previous one.
            private val subscription = SerialDisposable()

            override fun onDestroy(owner: LifecycleOwner) {
                subscription.dispose()
                owner.lifecycle.removeObserver(this)
            }

            override fun onStart(owner: LifecycleOwner) {
                // Resubscribes on every start and delivers events on the main thread; an error is
                // only logged, which ends that subscription until the next start.
                subscription.set(
                    catalogFeature.getExternalNavigationEventsProvider(requireContext().applicationContext)
                        .observable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { handleEvent(it) },
                            { Timber.e(it) }
                        )
                )
            }

            override fun onStop(owner: LifecycleOwner) {
                // Disposes the current subscription, so navigation events emitted while the view
                // is stopped are not handled here.
                subscription.set(null)
            }

            private fun handleEvent(event: NavigationEvent) {
                // Both recognised events lead to the same host callback; any other NavigationEvent
                // falls through the when and is ignored.
                when (event) {
                    is CatalogFeature.ClickNomenclature -> {
                        val hostContract = parentFragment as? DocNomenclatureMatchHostContract
                            ?: activity as? DocNomenclatureMatchHostContract
                            ?: error(
                                "Parent fragment or activity should implement ${DocNomenclatureMatchHostContract::class.java.canonicalName}."
                            )
                        hostContract.onChoiceNomenclature(event.catalogNomenclature.toCatalogItemTuple())
                    }
                    is CatalogCardFeature.OnCreatedNomenclature -> {
                        val hostContract = parentFragment as? DocNomenclatureMatchHostContract
                            ?: activity as? DocNomenclatureMatchHostContract
                            ?: error(
                                "Parent fragment or activity should implement ${DocNomenclatureMatchHostContract::class.java.canonicalName}."
                            )
                        hostContract.onChoiceNomenclature(event.nomenclature.toCatalogItemTuple())
                    }
                }
            }
        })
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onStart(owner: LifecycleOwner) {
                // A down event on start is paired with an up event on stop.
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            }

            override fun onStop(owner: LifecycleOwner) {
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
            }
        })
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            // The same listener instance is added and removed, so it is registered only while the
            // view is started.
            private val listener = FragmentManager.OnBackStackChangedListener {
                handleBackStack()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onStart(owner: LifecycleOwner) {
                childFragmentManager.addOnBackStackChangedListener(listener)
            }

            override fun onStop(owner: LifecycleOwner) {
                childFragmentManager.removeOnBackStackChangedListener(listener)
            }

            private fun handleBackStack() {
                // After a back-stack change the down event is re-sent only if the container still
                // holds a fragment.
                if (childFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) return
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            }
        })
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onStop(owner: LifecycleOwner) {
                // Hides the keyboard whenever the view stops, so it does not stay open over
                // whatever screen comes next.
                KeyboardUtils.hideKeyboard(view)
            }
        })
        // Children are added only on first creation, because after a restore the child
        // FragmentManager brings back its own fragments; the empty-container check also prevents a
        // second root.
        if (savedInstanceState == null) {
            if (childFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
                // Arguments are set by createInstance; a missing or null value makes
                // requireNotNull throw IllegalArgumentException.
                val initParams = requireArguments()
                    .getParcelable<DocNomenclatureMatchInputModuleContract.InitParams>(ARGS_KEY_INIT_PARAMS)
                    .let(::requireNotNull)
                // The root is added without addToBackStack, so backStackEntryCount stays 0 while
                // it is visible and onBackPressed then returns false.
                childFragmentManager.beginTransaction()
                    .add(R.id.wrhdoc_body, DocNomenclatureMatchFragment.createInstance(initParams))
                    .commit()
            }
        }
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        // Dropping the delegate here stops keyboard measurements from reaching a nested fragment
        // after the view is gone.
        keyboardDelegate = null
        super.onDestroyView()
    }

    /** @SelfDocumented */
    companion object {

        /**
         * Cоздать экземпляр [DocNomenclatureMatchHostFragment].
         *
         * @param initParams параметры инициализации.
         * @return экземпляр фрагмента [DocNomenclatureMatchHostFragment].
         */
        fun createInstance(initParams: DocNomenclatureMatchInputModuleContract.InitParams): DocNomenclatureMatchHostFragment =
            DocNomenclatureMatchHostFragment().apply {
                // Stored under ARGS_KEY_INIT_PARAMS, the same key onViewCreated reads.
                arguments = bundleOf(ARGS_KEY_INIT_PARAMS to initParams)
            }

        /**
         * A Nomenclature's id becomes originalId, and uuid and name are copied across unchanged.
         */
        private fun Nomenclature.toCatalogItemTuple(): CatalogItemTuple =
            CatalogItemTuple(
                uuid = this.uuid,
                originalId = this.id,
                name = this.name,
            )

        /**
         * Both mappings fill the same three tuple fields, so the host contract receives one shape
         * whatever the source.
         */
        private fun CatalogItemData.toCatalogItemTuple(): CatalogItemTuple =
            CatalogItemTuple(
                uuid = this.uuid,
                originalId = this.originalId,
                name = this.name,
            )

        private const val ARGS_KEY_INIT_PARAMS = "DOC_NOMENCLATURE_MATCH_INIT_PARAMS_KEY"

        /**
         * Tags let the duplicate guards find a child that is already shown in the container.
         */
        private const val TAG_CATALOG = "DOC_NOMENCLATURE_MATCH_CATALOG_HOST_FRAGMENT_TAG"

        private const val TAG_CATALOG_CARD_HOST = "DOC_NOMENCLATURE_MATCH_CATALOG_CARD_HOST_FRAGMENT_TAG"
    }
}
