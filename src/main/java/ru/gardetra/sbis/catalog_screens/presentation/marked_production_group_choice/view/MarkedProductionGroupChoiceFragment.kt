/*
 * Shows marked production groups as a list inside a selection window and returns the one the user
 * picks to the caller. createInstance puts the caller's request key and an optional earlier choice
 * into the arguments. inject() reads the earlier choice back and uses it to build the component
 * that supplies viewModel. onViewCreated hides the root view, requests a refresh and then observes
 * items, stub, progress and navigation bound to the view lifecycle; the root is shown again on
 * progress bar layout, on items, or on a non-null stub. A ChoiceGroup event is posted as a
 * fragment result under the request key, and callers decode it with extractResult.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionGroupChoiceBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.adapter.MarkedProductionGroupAdapter
import ru.gardetra.sbis.commonstorekeeper.isVisible
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Реализация фрагмента c UI для модуля выбора группы маркардоруемой продукции.
 */
class MarkedProductionGroupChoiceFragment :
    SelectionWindowContent<SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    /**
     * Set in inflateContentView and cleared in onDestroyView, so it is non-null only while the
     * view exists; onViewCreated relies on that with !!.
     */
    private var binding: CatalogScreensFragmentMarkedProductionGroupChoiceBinding? = null

    /**
     * Created anew in each onViewCreated and dropped in onDestroyView; observers reach it through
     * a safe call.
     */
    private var adapter: MarkedProductionGroupAdapter? = null

    /**
     * Filled through its setter by the component that inject() builds, and onViewCreated reads it,
     * so injection must have happened by then.
     */
    @set:Inject
    internal lateinit var viewModel: MarkedProductionGroupChoiceContract.ViewModel

    /**
     * Must match the recycler view id in the inflated layout.
     */
    override fun getContentViewId(): Int = R.id.catalog_screens_recycler_view

    /**
     * The presenter adds no logic; data and events come from viewModel.
     */
    override fun createPresenter(): SelectionWindowContract.Presenter<SelectionWindowContract.View> =
        MarkedProductionGroupChoicePresenter()

    override fun getShadowVisibilityDispatcher() = RecyclerViewVisibilityDispatcher()

    override fun getPresenterView(): SelectionWindowContract.View = this

    override fun hasHeader() = false

    override fun hasHeaderDivider() = false

    /**
     * @SelfDocumented
     */
    private fun getRequestKey(): String =
        requireArguments().getString(MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_REQUEST_KEY)!!

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // The inflater is cloned in a theme wrapper of this fragment's context before the layout
        // is built.
        val themedInflater = inflater.cloneInThemeWrapper(requireContext())
        // attachToParent is true, so the layout is added to container right away.
        binding = CatalogScreensFragmentMarkedProductionGroupChoiceBinding.inflate(themedInflater, container, true)
    }

    override fun inject() {
        // The group argument uses as?, so a missing or foreign value becomes null and reaches the
        // factory as no earlier choice.
        CatalogScreenPlugin
            .catalogScreenSingletonComponent
            .markedProductionGroupChoiceComponentFactory()
            .create(
                this,
                requireContext().applicationContext as Application,
                requireArguments().getSerializable(CHOICED_MARKED_PRODUCTION_GROUP_KEY) as? MarkedProductionGroup
            )
            .inject(this)
    }

    override fun onDestroyView() {
        // Both references are released before super so the fragment keeps no views once its view
        // is destroyed.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons are off; a tap on an item goes straight to viewModel.onChoiceItem.
        adapter = MarkedProductionGroupAdapter(onItemClick = viewModel::onChoiceItem, buttonsEnabled = false)
        // Observers are attached after this call. LiveData still hands them the latest value when
        // they become active, so a result set in the meantime is not lost.
        viewModel.refresh()
        val binding = binding!!

        binding.catalogScreensRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Qualified because inside apply a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@MarkedProductionGroupChoiceFragment.adapter
            setHasFixedSize(false)
            addItemDecoration(
                SimpleDividerItemDecoration(context, ru.gardetra.sbis.catalog_common.R.drawable.catalog_nom_item_divider).apply {
                    setEndInset(1)
                }
            )
        }

        // Показываем фрагмент после раскладки прогресс-бара
        binding.catalogScreensProgressBar.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener stays registered and fires on every global layout; the check keeps
            // repeated layouts from calling visible again.
            if (!view.isVisible) {
                view.visible(true)
            }
        }

        // A null list leaves the adapter data unchanged but still reveals the view.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            items?.let { adapter?.setData(it) }
            if (!view.isVisible) {
                view.visible(true)
            }
        }

        viewModel.stubData.observe(viewLifecycleOwner) { stubData ->
            stubData?.let { binding.catalogScreensStubView.setContent(it) }
            // A null stub hides the stub view with GONE, so it takes no space above the list.
            binding.catalogScreensStubView.visibility = if (stubData != null) View.VISIBLE else View.GONE
            // Only a non-null stub reveals the view.
            if (stubData != null && !view.isVisible) {
                view.visible(true)
            }
        }
        viewModel.progress.observe(viewLifecycleOwner) {
            // A null progress value counts as hidden.
            binding.catalogScreensProgressBar.setProgressVisible(it ?: false)
        }
        viewModel.navigation.observe(viewLifecycleOwner) { moduleNavigationEvent ->
            moduleNavigationEvent?.let { handleNavigationEvent(it) }
        }
        // Observers with viewLifecycleOwner deliver only once the view lifecycle starts, which is
        // after this method returns. The view is therefore hidden before any observer or the
        // layout listener reveals it.
        view.visible(false)
    }

    /**
     * Обрабатывает навигационное событие, которое произошло в модуле.
     */
    private fun handleNavigationEvent(navigation: MarkedProductionGroupChoiceContract.ModuleNavigationEvent) {
        when (navigation) {
            is MarkedProductionGroupChoiceContract.ModuleNavigationEvent.ChoiceGroup -> {
                // The caller's request key comes from the arguments; getRequestKey throws when the
                // fragment was not made by createInstance. The bundle key is the same one
                // extractResult reads.
                parentFragmentManager.setFragmentResult(getRequestKey(), bundleOf(
                    MARKED_PRODUCTION_GROUP_CHOICE_RESULT_KEY to navigation.group
                ))
                // The result is posted before the window closes, so the caller's listener receives
                // it.
                closeWindow()
            }
            is MarkedProductionGroupChoiceContract.ModuleNavigationEvent.ShowError -> {
                // An error without a message shows nothing.
                navigation.message?.let { showToast(it) }
            }
        }
    }

    /**
     * Presenter не нужен
     */
    class MarkedProductionGroupChoicePresenter : SelectionWindowPresenter<SelectionWindowContract.View>() {

        override fun onDestroy() {
            //Do nothing
        }
    }

    companion object {
        /**
         * The keys are private, so callers build arguments only through createInstance and read
         * results only through extractResult.
         */
        private const val MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_REQUEST_KEY =
            "MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_REQUEST_KEY"
        private const val CHOICED_MARKED_PRODUCTION_GROUP_KEY = "CHOICED_MARKED_PRODUCTION_GROUP_KEY"
        private const val MARKED_PRODUCTION_GROUP_CHOICE_RESULT_KEY = "MARKED_PRODUCTION_GROUP_CHOICE_RESULT_KEY"

        /**
         * group may be null, and bundleOf stores it as null, which inject() turns into no earlier
         * choice.
         */
        fun createInstance(requestKey: String, group: MarkedProductionGroup?): MarkedProductionGroupChoiceFragment =
            MarkedProductionGroupChoiceFragment().apply {
                arguments = bundleOf(
                    MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_REQUEST_KEY to requestKey,
                    CHOICED_MARKED_PRODUCTION_GROUP_KEY to group,
                )
            }

        /**
         * Возвращает генерируемый модулем результат из пришедшего [bundle]. Если результат
         * невозможно извлечь, то возвращает null
         */
        fun extractResult(bundle: Bundle): MarkedProductionGroup? {
            // Returns null when the key is absent or holds something other than a
            // MarkedProductionGroup.
            return bundle.getSerializable(MARKED_PRODUCTION_GROUP_CHOICE_RESULT_KEY) as? MarkedProductionGroup
        }

        /**
         * Maps the flag onto show and hide; ContentLoadingProgressBar applies its own delay and
         * minimum display time, so the bar may not change at once.
         */
        internal fun ContentLoadingProgressBar.setProgressVisible(visible: Boolean) {
            when {
                visible -> show()
                else -> hide()
            }
        }
    }
}
