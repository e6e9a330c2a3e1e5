/*
 * Hosts the regulation selection screen and connects its view to a view model. newInstance stores
 * the config and the handler as fragment arguments. The view model is built lazily from that
 * config through a Dagger component. onCreate collects the model's actions into
 * ScreenActionCollector, which hands a selection to the handler. onViewCreated wires the back
 * button, search, pull-to-refresh and list, then collects the screen state into
 * ScreenStateCollector. onDestroyView clears the search subscriptions and drops the binding.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionHandler
import ru.gardetra.sbis.edo.regulations.impl.DaggerRegulationSelectionDIComponent
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationSelectionViewModel
import ru.gardetra.sbis.list.view.utils.Plain

/** Фрагмент выбора регламента. */
class RegulationSelectionFragment : BaseFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so views are not held after the view is
     * destroyed; onViewCreated returns early while it is null.
     */
    private var binding: EdoreglsRegulationSelectionFragmentBinding? = null

    /**
     * Public so ScreenActionCollector can reach it; the !! throws if the fragment was created
     * without the arguments that newInstance supplies.
     */
    val handler by lazy {
        requireArguments().getParcelable<RegulationSelectionHandler>(ARGUMENT_REGULATION_SELECTION_HANDLER)!!
    }

    /**
     * Created on first use by onBackPressed, the action collector in onCreate or a view listener;
     * the factory runs only when the ViewModelProvider holds no stored instance for this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The config is read only when a new view model is created; a missing argument
                // throws here.
                val config = requireArguments().getParcelable<RegulationSelectionConfig>(ARGUMENT_CONFIG)!!
                // The cast is unchecked because the component's view model is returned whatever
                // modelClass is requested.
                return DaggerRegulationSelectionDIComponent
                    .factory()
                    .create(
                        docTypes = config.docTypes,
                        visualRepresentations = config.visualRepresentations,
                        excludedVisualRepresentations = config.excludedVisualRepresentations,
                        externalDocflowDirections = config.externalDocflowDirections,
                        passageCreationModes = config.passageCreationModes,
                        iconProvider = config.regulationIconProvider
                    )
                    .viewModel as T
            }
        }).get(RegulationSelectionViewModel::class.java)
    }

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take the
     * subscriptions of a recreated view.
     */
    private val disposables = CompositeDisposable()

    override fun onBackPressed(): Boolean {
        // Back handling is left entirely to the view model's result.
        return viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected in the fragment's scope, not the view's, so actions are received for the
        // fragment's whole lifetime rather than only while the view exists.
        lifecycleScope.launchWhenCreated {
            viewModel.actions.collect(ScreenActionCollector(this@RegulationSelectionFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EdoreglsRegulationSelectionFragmentBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding ?: return) {
            edoreglsBackBtn.setOnClickListener {
                viewModel.onCancel()
                requireActivity().onBackPressed()
            }

            val parent = parentFragment
            // Inside a ContainerBottomSheet the earlier back listener is replaced, so back
            // dismisses the sheet instead of going back through the activity.
            if (parent != null && parent is ContainerBottomSheet) {
                edoreglsBackBtn.setOnClickListener {
                    viewModel.onCancel()
                    parent.dismiss()
                }

                // Пустая View на всю область контейнера, вставляется первой в разметку.
                edoreglsRoot.addView(View(context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }, 0)
            }

            // Tapping the folder header behaves like the back key.
            edoreglsFolder.setOnClickListener { viewModel.onBackPressed() }

            edoreglsSearch.let {
                // These three subscriptions live until onDestroyView clears them.
                disposables.addAll(
                    it.searchQueryChangedObservable().subscribe { query ->
                        viewModel.onSearchChanged(query.takeUnless { str -> str.isEmpty() })
                    },
                    it.cancelSearchObservable().subscribe { _ ->
                        it.searchText = ""
                    },
                    it.searchFieldEditorActionsObservable()
                        .filter { action -> action == EditorInfo.IME_ACTION_NEXT || action == EditorInfo.IME_ACTION_SEARCH }
                        .subscribe { _ ->
                            it.hideKeyboard()
                        }
                )
            }

            edoreglsRefreshLayout.let {
                it.setColorSchemeResources(R.color.text_color_accent_3)
                it.setOnRefreshListener { viewModel.onRefresh() }
            }

            edoreglsList.let { recyclerView ->
                recyclerView.itemAnimator?.apply {
                    // The durations are in milliseconds.
                    addDuration = 150
                    changeDuration = 150
                }
                recyclerView.addItemDecoration(SimpleDividerItemDecoration(requireContext(), 0, 1))
                // Starts the list with empty data; ScreenStateCollector animates the first items
                // only when the adapter reports zero items.
                recyclerView.setListData(Plain(emptyList()))
            }

            // Scoped to the view's lifecycle, so collection stops before the binding held by the
            // collector is released.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.screenState.collect(ScreenStateCollector(this@with))
            }
        }
    }

    companion object {

        private const val ARGUMENT_CONFIG = "config_arg"
        private const val ARGUMENT_REGULATION_SELECTION_HANDLER = "regulation_selection_handler"

        /**
         * @param config конфигурация регламентов
         * @param regulationSelectionHandler обработчик действий
         */
        fun newInstance(
            config: RegulationSelectionConfig,
            regulationSelectionHandler: RegulationSelectionHandler
        ) =
            RegulationSelectionFragment().apply {
                // Both values are Parcelable arguments, so they are restored with the fragment
                // when it is recreated.
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_CONFIG, config)
                    putParcelable(ARGUMENT_REGULATION_SELECTION_HANDLER, regulationSelectionHandler)
                }
            }
    }
}
