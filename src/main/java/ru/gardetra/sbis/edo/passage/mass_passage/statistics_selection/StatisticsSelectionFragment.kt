/*
 * Hosts a statistics selection list as dialog content and returns the chosen ids to the parent
 * fragment manager as a fragment result. newInstance or Creator packs the request key, result
 * bundle key and UiStatisticsInfo into the arguments. onCreate reads the two keys, and the view
 * model factory reads the info when the view model is first accessed. Header, reset and apply
 * clicks go to the view model. Each viewData emission is bound to the view together with fresh
 * collectors for the button visibility flows, while results leave through selectionResult.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.databinding.EdopasStatisticsSelectionFragmentBinding
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsItemsMapper
import ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data.StatisticsSelectionViewData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsSubItem
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem
import ru.gardetra.sbis.base_components.R as RBaseComponents
import ru.gardetra.sbis.design.R as RDesign

/**
 * Фрагмент выбора статистик.
 *
 * @property viewModel ViewModel для работы со списком выбора статистик.
 */
class StatisticsSelectionFragment : BaseFragment(), Content {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys are read with !!, so the fragment must be built through newInstance or
        // Creator. If a key is missing from the arguments, this throws a NullPointerException.
        val requestKey = requireArguments().getString(REQUEST_KEY_ARG_KEY)!!
        val resultBundleKey = requireArguments().getString(RESULT_BUNDLE_KEY_ARG_KEY)!!
        // Collected on the fragment lifecycle rather than the view lifecycle, so results are still
        // delivered while the view is destroyed. Touching viewModel here is its first access,
        // which runs the factory below.
        lifecycleScope.launch {
            // Each emission produces a separate result. With the same requestKey,
            // setFragmentResult replaces any earlier result that the listener has not yet
            // consumed.
            viewModel.selectionResult.collect { selectedStatistics ->
                val result = Bundle().apply {
                    // The selected ids are sent as a LongArray under the caller's key. For
                    // example, selecting sub-items 1 and 3 yields a LongArray {1, 3}.
                    putLongArray(resultBundleKey, selectedStatistics.toLongArray())
                }
                parentFragmentManager.setFragmentResult(requestKey, result)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: EdopasStatisticsSelectionFragmentBinding? = null
    /**
     * Handles for the current visibility collectors, kept so that bindViewData can cancel the old
     * ones before launching new ones.
     */
    private var applyBtnVisibilityJob: Job? = null
    private var resetBtnVisibilityJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        ThemeUtil.mergeAttrsWithCurrentTheme(context, RBaseComponents.attr.base_components_selection_window_content_theme, RBaseComponents.style.SelectionWindowContentTheme)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val inflatedBinding = EdopasStatisticsSelectionFragmentBinding.inflate(inflater, container, false).also { binding = it }
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment does not keep the destroyed view hierarchy while it stays
        // alive without a view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            it.edopasBaseComponentsHeader.baseComponentsFilterLabel.setTextColor(ContextCompat.getColor(requireContext(), RDesign.color.palette_alpha_color_black7))
            it.edopasStatisticsSelectionHeader.setOnClickListener { viewModel.onSelectAllClick() }
            // Created here with only the reset listener. bindViewData later copies this item with
            // a title and a reset flag, and its !! relies on this assignment having happened
            // first.
            it.headerViewModel = FilterWindowHeaderItem(onResetClickListener = { viewModel.onResetClick() })
            it.edopasStatisticsSelectionList.setShouldThrottleItemClicksSeparately(true)
            it.edopasApplyBtn.preventDoubleClickListener { viewModel.onApplyClick() }
            // Tied to the view lifecycle, so collection stops with the view. A recreated view
            // starts a new collection against its new binding.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.viewData.collect { viewData -> bindViewData(it, viewData) }
            }
        }
    }

    /**
     * Связать модель представления с [viewData] с вью.
     */
    private fun bindViewData(
        binding: EdopasStatisticsSelectionFragmentBinding,
        viewData: StatisticsSelectionViewData
    ) {
        // The !! holds because onViewCreated sets headerViewModel before starting the collection
        // that calls this method. totalItemsCount is passed as the format argument, so a count of
        // 72 is inserted into the button string.
        binding.headerViewModel = binding.headerViewModel!!.copy(
            filterTitle = getString(R.string.edopas_statistics_selection_select_all_btn, viewData.totalItemsCount)
        )
        binding.edopasStatisticsSelectionList.setListData(viewData.listData)
        // Every bindViewData call replaces the previous collectors on the view lifecycle; the
        // current ones run until the next call or until the view is destroyed.
        applyBtnVisibilityJob?.cancel()
        // Launched on the view lifecycle scope, so this collector also ends when the view is
        // destroyed, not only when it is cancelled.
        applyBtnVisibilityJob = viewLifecycleOwner.lifecycleScope.launch {
            viewData.isApplyBtnVisible.collect {
                binding.edopasApplyBtn.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        resetBtnVisibilityJob?.cancel()
        resetBtnVisibilityJob = viewLifecycleOwner.lifecycleScope.launch {
            viewData.isResetBtnVisible.collect {
                // Copies whatever header is current at emission time. The title set by the latest
                // bindViewData is therefore kept, and only the reset flag changes.
                binding.headerViewModel = binding.headerViewModel!!.copy(resetBtnVisible = it)
            }
        }
    }

    /**
     * The factory runs only when no stored instance exists. Because the view model outlives
     * configuration changes, the arguments are read once per view model, and the info must be
     * present or !! throws.
     */
    private val viewModel: StatisticsSelectionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because create ignores modelClass and always returns a
             * StatisticsSelectionViewModel.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val itemsMapper = StatisticsItemsMapper()
                val statisticsInfo = requireArguments().getParcelable<UiStatisticsInfo>(STATISTICS_INFO_ARG_KEY)!!
                return StatisticsSelectionViewModel(
                    mapper = itemsMapper,
                    statisticsInfo = statisticsInfo
                ) as T
            }
        }
    }

    /**
     * Создатель [StatisticsSelectionFragment].
     *
     * @property requestKey Ключ запроса, по которому происходит обмен результатами между фрагментами.
     * @property resultBundleKey Ключ Bundle, по которому будет возвращен результат.
     */
    @Parcelize
    class Creator(
        val requestKey: String,
        val resultBundleKey: String,
        val statisticsInfo: UiStatisticsInfo
    ) : ContentCreatorParcelable {
        /**
         * Delegates to newInstance, so fragments created from a Creator get exactly the same
         * arguments as direct callers.
         */
        override fun createFragment(): Fragment = newInstance(requestKey, resultBundleKey, statisticsInfo)
    }

    companion object {
        /**
         * newInstance writes these keys, and onCreate and the view model factory read them back.
         * The three names must stay distinct or one argument would overwrite another.
         */
        private const val REQUEST_KEY_ARG_KEY = "request_key_arg_key"
        private const val RESULT_BUNDLE_KEY_ARG_KEY = "result_bundle_key_arg_key"
        private const val STATISTICS_INFO_ARG_KEY = "statistics_info_arg_key"

        /**
         * Создать [StatisticsSelectionFragment].
         *
         * @param requestKey Ключ запроса, по которому происходит обмен результатами между фрагментами.
         * @param resultBundleKey Ключ Bundle, по которому будет возвращен результат.
         */
        fun newInstance(requestKey: String, resultBundleKey: String, statisticsInfo: UiStatisticsInfo): Fragment = StatisticsSelectionFragment().apply {
            // All three values must be set here, because onCreate and the factory unwrap each one
            // with !!.
            arguments = Bundle().apply {
                putString(REQUEST_KEY_ARG_KEY, requestKey)
                putString(RESULT_BUNDLE_KEY_ARG_KEY, resultBundleKey)
                putParcelable(STATISTICS_INFO_ARG_KEY, statisticsInfo)
            }
        }
    }
}

/**
 * Sample data. Stage 1's count of 15 equals its sub-item counts 4 + 5 + 6. id values
 * repeat across stages (1 appears in both), so here they are unique only within one stage.
 */
private val sampleStatisticsInfo = UiStatisticsInfo(
    totalDocumentsCount = 72,
    data = arrayListOf(
        UiStatisticsItem(
            title = "1 этап",
            documentsCount = 15,
            items = arrayListOf(
                UiStatisticsSubItem(
                    id = 1,
                    title = "1 регламент 1 этапа",
                    documentsCount = 4
                ),
                UiStatisticsSubItem(
                    id = 2,
                    title = "2 регламент 1 этапа",
                    documentsCount = 5
                ),
                UiStatisticsSubItem(
                    id = 3,
                    title = "3 регламент 1 этапа",
                    documentsCount = 6
                )
            )
        ),
        UiStatisticsItem(
            title = "2 этап",
            documentsCount = 24,
            items = arrayListOf(
                UiStatisticsSubItem(
                    id = 1,
                    title = "1 регламент 2 этапа",
                    documentsCount = 7
                )
            )
        )
    )
)
