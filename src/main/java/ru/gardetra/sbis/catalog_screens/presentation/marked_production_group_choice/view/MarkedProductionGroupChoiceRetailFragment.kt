/*
 * Shows a list of marked production groups to choose from and hands the chosen group back to the
 * parent fragment manager as a fragment result. injectDi builds the DI component from the
 * arguments. onCreateView inflates the binding. onViewCreated connects the list to an adapter that
 * forwards taps to the view model, asks the view model to refresh, and observes its items, stub,
 * progress and navigation data. A navigation event either publishes the result under the caller's
 * request key or shows an error dialog. The binding and adapter exist only from view creation
 * until onDestroyView.
 */
package ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.catalog_common.cloneInThemeWrapper
import ru.gardetra.sbis.catalog_common.view.AlertDialogInterface
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_screens.CatalogScreenPlugin
import ru.gardetra.sbis.catalog_screens.databinding.CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract.ModuleNavigationEvent
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract.ModuleNavigationEvent.ChoiceGroup
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.contract.MarkedProductionGroupChoiceContract.ModuleNavigationEvent.ShowError
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.di.MarkedProductionGroupChoiceComponent
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.view.adapter.MarkedProductionGroupAdapter
import ru.gardetra.sbis.catalog_screens.presentation.marked_production_group_choice.viewModel.MarkedProductionGroupItem
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Фрагмент выбора товарной группы для маркировки.
 *
 * Розничная версия экрана.
 *
 * @property adapter Адаптер списка вариантов выбора.
 * @property binding Биндинг вью фрагмента.
 */
internal class MarkedProductionGroupChoiceRetailFragment :
    AbstractFragment<MarkedProductionGroupChoiceContract.ViewModel>() {

    /**
     * Filled by component.inject in injectDi and read only when an error dialog is built.
     */
    @set:Inject
    internal lateinit var alertDialogInterface: AlertDialogInterface

    /**
     * Nullable and cleared in onDestroyView, so the fragment keeps no view-bound objects after its
     * view is destroyed.
     */
    private var adapter: MarkedProductionGroupAdapter? = null
    private var binding: CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding? = null

    override fun injectDi() {
        // The preselected group is read with a safe cast, so a missing or null argument reaches
        // the factory as null instead of failing. requireArguments throws if the fragment has no
        // arguments; createInstance sets them.
        val component: MarkedProductionGroupChoiceComponent = CatalogScreenPlugin.catalogScreenSingletonComponent
            .markedProductionGroupChoiceComponentFactory().create(
                this,
                requireContext().applicationContext as Application,
                requireArguments().getSerializable(MARKED_PRODUCTION_GROUP_ARG) as? MarkedProductionGroup
            )
        // Must run before alertDialogInterface is read, because the lateinit property throws until
        // it is set.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored through also before its root is returned, so onViewCreated, which
        // runs afterwards, can read it.
        return CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding.inflate(
            inflater.cloneInThemeWrapper(requireContext()),
            container,
            false
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Dropping these references lets the old views be collected while the fragment instance
        // itself stays alive, for example on the back stack.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = MarkedProductionGroupAdapter(viewModel::onChoiceItem, false)
        // Runs on every view creation, including when the fragment's view is recreated.
        viewModel.refresh()

        // binding was set in onCreateView, so the non-null assertion holds here. The lambdas below
        // capture this local copy, not the field.
        val binding = this.binding!!

        with(binding) {
            binding.catalogScreensRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The qualified this is needed because inside apply a bare adapter would be the
                // RecyclerView's own property.
                adapter = this@MarkedProductionGroupChoiceRetailFragment.adapter
                setHasFixedSize(false)
                addItemDecoration(SimpleDividerItemDecoration(context, R.drawable.catalog_nom_item_divider).apply {
                    setEndInset(1)
                })
            }

            catalogScreensBtnBack.setOnClickListener(::onBackClicked)
        }

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so they never run
        // against a cleared binding.
        viewModel.items.observe(viewLifecycleOwner, ::onItemsChanged)
        viewModel.stubData.observe(viewLifecycleOwner) { onStubContentChanged(binding, it) }
        viewModel.progress.observe(viewLifecycleOwner) { onProgressChanged(binding, it) }
        viewModel.navigation.observe(viewLifecycleOwner, ::onNavigationEvent)
    }

    /**
     * Ключ по которому будет передаваться результат в остальные фрагменты.
     */
    private val requestKey: String
        get() = requireArguments().getString(REQUEST_KEY_ARG)!!

    /**
     * Обработать [ModuleNavigationEvent].
     */
    private fun handleModuleNavigationEvent(event: ModuleNavigationEvent) {
        // ChoiceGroup only posts the group in a bundle under RESULT_KEY, keyed by requestKey, and
        // does not close this screen. A ShowError without a message does nothing.
        when (event) {
            is ChoiceGroup -> parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_KEY to event.group))
            is ShowError -> event.message?.showErrorIfNotShown()
        }
    }

    /**
     * Обработать нажатие кнопки "назад".
     */
    private fun onBackClicked(v: View) {
        // If the fragment is not attached to an activity, the click is ignored.
        activity?.onBackPressed()
    }

    /**
     * Показать варианты выбора.
     */
    private fun onItemsChanged(items: List<MarkedProductionGroupItem>?) {
        // A null list is skipped, so the adapter keeps showing its previous data.
        if (items == null) return
        adapter?.setData(items)
    }

    /**
     * Отразить переключения заглушки
     * @param stub - данные для заглушки, null - нет заглушки
     */
    private fun onStubContentChanged(binding: CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding, stub: StubViewContent?) {
        // New content is applied only when present. A null stub just hides the view and leaves its
        // last content in place.
        stub?.let { binding.catalogScreensStubView.setContent(it) }
        binding.catalogScreensStubView.isVisible = stub != null
    }

    /**
     * Отразить переключения индикатора.
     */
    private fun onProgressChanged(
        binding: CatalogScreensFragmentMarkedProductionGroupChoiceRetailBinding,
        progressShown: Boolean?
    ) {
        // A null value counts as false, so the progress bar is hidden until the view model reports
        // true.
        binding.catalogScreensProgressBar.setProgressVisible(progressShown == true)
    }

    /**
     * Отобразить сообщение об ошибке, если еще не отображено.
     */
    private fun String.showErrorIfNotShown() {
        // A dialog already shown under this tag blocks a new one, so an error that arrives
        // meanwhile is dropped rather than queued.
        if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) != null) return
        createErrorDialog(alertDialogInterface, requireContext(), this)
            .show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Ивент - навигационные события.
     */
    private fun onNavigationEvent(event: ModuleNavigationEvent?) {
        // Null events are ignored and never reach handleModuleNavigationEvent.
        if (event == null) return
        handleModuleNavigationEvent(event)
    }

    companion object {
        /**
         * REQUEST_KEY_ARG and MARKED_PRODUCTION_GROUP_ARG are written by createInstance and read
         * back by requestKey and injectDi. RESULT_KEY is shared by setFragmentResult and
         * extractResult, so both sides must use the same key.
         */
        private const val REQUEST_KEY_ARG = "MARKED_PRODUCTION_GROUP_CHOICE_FRAGMENT_REQUEST_KEY"

        private const val RESULT_KEY: String = "MARKED_PRODUCTION_GROUP_CHOICE_RESULT_KEY"

        private const val MARKED_PRODUCTION_GROUP_ARG = "CHOICED_MARKED_PRODUCTION_GROUP_KEY"

        private const val ERROR_DIALOG_TAG = "MARKED_PRODUCTION_GROUP_ERROR_DIALOG_TAG"

        /**
         * Создать диалог с ошибкой.
         */
        private fun createErrorDialog(
            alertDialogInterface: AlertDialogInterface,
            context: Context,
            errorMessage: String
        ): DialogFragment {
            // Builds an ERROR-type dialog carrying the message and a single button labelled with
            // the platform's OK string. Its listener ignores every result, so closing the dialog
            // triggers nothing further.
            return alertDialogInterface.newInstance(
                AlertDialogInterface.DialogType.ERROR,
                errorMessage,
                null,
                listOf(
                    AlertDialogInterface.Button(
                        true,
                        true,
                        context.getString(android.R.string.ok)
                    )
                ),
                true
            ) {
                // Обработчик результатов диалога, игнорирующий результат.
                AlertDialogInterface.Listener { _, _ ->
                    // Ничего не делаем с результатом
                }
            }
        }

        /**
         * Создание экземпляра фрагмента.
         *
         * @param requestKey Ключ по которому будет передаваться результат из фрагмента.
         * @param marketProductionGroup [MarkedProductionGroup] который выбран до открытия экрана выбора,
         * либо null если не выбирался или надо сбросить.
         */
        fun createInstance(requestKey: String, marketProductionGroup: MarkedProductionGroup?) : MarkedProductionGroupChoiceRetailFragment {
            // The group may be null, and the bundle still holds its key, so injectDi's safe cast
            // yields null for both "not chosen" and "reset".
            return MarkedProductionGroupChoiceRetailFragment().apply {
                arguments = bundleOf(
                    REQUEST_KEY_ARG to requestKey,
                    MARKED_PRODUCTION_GROUP_ARG to marketProductionGroup,
                )
            }
        }

        /**
         * Извлечь [MarkedProductionGroup] из полученного по ключу результата.
         */
        fun extractResult(bundle: Bundle): MarkedProductionGroup? {
            // Returns null when the key is absent or holds something other than a
            // MarkedProductionGroup.
            return bundle.getSerializable(RESULT_KEY) as? MarkedProductionGroup
        }

        /**
         * ContentLoadingProgressBar's show and hide may delay the visible change to avoid brief
         * flicker, so the bar may not appear or disappear immediately.
         */
        private fun ContentLoadingProgressBar.setProgressVisible(progressShown: Boolean) {
            if (progressShown) {
                show()
            } else {
                hide()
            }
        }
    }
}
