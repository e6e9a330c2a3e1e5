/*
 * Shows the task filter list inside a dialog container: a popup anchored to the filter panel on
 * tablets, or a bottom sheet on phones. newInstance packs the current filters and folder into a
 * parcelable Creator, which builds the fragment with those values as arguments. onCreate turns the
 * arguments into a Dagger component, so it must run before onViewCreated. onViewCreated then binds
 * the view model's header and results to the UI and handles its actions, such as opening a date
 * picker or applying. Date-picker results come back through onContentAction, and applying writes
 * the view model's result into the shared task-list view model.
 */
package ru.gardetra.sbis.tasks.impl.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem
import ru.gardetra.sbis.tasks.shared.impl.selection.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.tasks.shared.impl.selection.SelectionWindowContent
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import timber.log.Timber
import java.util.UUID

/**
 * Диалог фильтрации задач.
 */
@Suppress("LongParameterList")
internal class FiltersFragment : SelectionWindowContent(), ContentActionHandler {

    /**
     * Set in onCreate and cleared in onDestroy. onViewCreated dereferences it with !!, while every
     * other use goes through ?. and so does nothing once it is null.
     */
    private var daggerComponent: FiltersComponent? = null

    /**
     * Exists only from inflateContentView to onDestroyView. bindResult reaches it with ?., so
     * results that arrive without a view leave no list to reload.
     */
    private var adapter: FiltersAdapter? = null

    private val acceptVisible = true

    override val shadowVisibilityDispatcher = RecyclerViewVisibilityDispatcher()

    /**
     * The same id is set on the RecyclerView that inflateContentView creates.
     */
    override fun getContentViewId(): Int = R.id.tasks_impl_filter_list

    override fun isAcceptButtonVisible(): Boolean = acceptVisible

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        val context = container.context
        adapter = FiltersAdapter()
        val listView = RecyclerView(context).apply {
            id = getContentViewId()
            layoutManager = LinearLayoutManager(context)
            // A zero add duration makes inserted rows appear without animation. The !! relies on
            // the default item animator that a new RecyclerView has.
            itemAnimator!!.addDuration = 0L
            adapter = this@FiltersFragment.adapter
            val divider = ContextCompat.getDrawable(context, ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider)
            val sublistDivider = ContextCompat.getDrawable(context, R.drawable.tasks_impl_sublist_divider)
            // Header and "more" rows are paired with the sublist divider and base filter rows with
            // the shared list divider. The shared divider is also passed as the last argument.
            addItemDecoration(
                ItemTypeSpecificDecoration(
                    listOf(
                        ItemsDecorationData(listOf(HeaderFilterItemViewModel::class.java, MoreFilterItemViewModel::class.java), sublistDivider),
                        ItemsDecorationData(listOf(BaseFilterItemViewModel::class.java), divider),
                    ),
                    divider
                )
            )
        }
        // The width fills the container and the height follows the list's content.
        container.addView(listView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun onApplyClick() {
        // Sets the shared filters before the base class handles the click. If the component is
        // already gone, the filters are set to null.
        findDependenciesHolder().taskListSharedViewModel.filters.value = daggerComponent?.filtersViewModel?.createResult()
        super.onApplyClick()
    }

    /**
     * Only the date-picker action is handled. A missing bundle or a value that is not a Period
     * becomes DatePicked(null).
     */
    override fun onContentAction(actionId: String, bundle: Bundle?) {
        if (actionId == ACTION_DATE_PICKER_RESULT) {
            daggerComponent?.filtersViewModel?.action?.post(FiltersViewModelAction.DatePicked(bundle?.getSerializable(ACTION_DATE_PICKER_RESULT) as? Period))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val holder = findDependenciesHolder()
        val args = requireArguments()
        // The registry type is whatever tab is selected at creation time. The !! needs the filter
        // list that Creator puts into the arguments, while the folder UUID may be absent and
        // becomes null.
        daggerComponent = DaggerFiltersComponent.factory().create(
            tasksComponent = holder.tasksComponent,
            fragment = this,
            registryType = holder.sharedToolbarViewModel.selectedTab.value,
            filterGroups = args.getParcelableArrayList(ARG_CURRENT_FILTERS)!!,
            currentFolderUuid = args.getSerializable(ARG_CURRENT_FOLDER) as? UUID
        )
    }

    override fun onDestroy() {
        // After this, onApplyClick and onContentAction still run but reach no view model.
        daggerComponent = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to the view lifecycle, and the action handler is replaced each
        // time a view is created.
        daggerComponent!!.apply {
            filtersViewModel.windowHeader.observe(viewLifecycleOwner) { bindHeader(this@FiltersFragment, it) }
            filtersViewModel.result.observe(viewLifecycleOwner) { bindResult(this@FiltersFragment, it) }
            filtersViewModel.action.handler = object : (FiltersViewModelAction) -> Unit {
                private fun handleAction(action: FiltersViewModelAction) {
                    when (action) {
                        is FiltersViewModelAction.ShowDatePicker -> {
                            // The tag lookup keeps a second picker from opening while one is
                            // already in the child fragment manager.
                            if (childFragmentManager.findFragmentByTag(FRAGMENT_DATE_PICKER) == null) {
                                // The initial date is the period's start, then its end, then
                                // today; for example, a period with only dateTo opens on dateTo.
                                // The error is logged whenever the chain yields null, meaning no
                                // component, no feature, or no dialog.
                                daggerComponent?.datePickerFeature?.createDatePickerDialogFragment(
                                    DatePickerParams(
                                        this@apply.javaClass.canonicalName!!,
                                        PickerType.DATE,
                                        period = action.period,
                                        initialDate = action.period.dateFrom ?: action.period.dateTo ?: getCurrentDay(),
                                        visualParams = VisualParams.taskVisualParams
                                    )
                                )?.show(childFragmentManager, FRAGMENT_DATE_PICKER)
                                    ?: Timber.e("Компонент FiltersComponent == null. Не удалось создать диалог DatePicker")
                            }
                        }
                        is FiltersViewModelAction.ApplyClicked -> {
                            // An apply requested by the view model takes the same path as the
                            // apply button.
                            onApplyClick()
                        }
                        is FiltersViewModelAction.DatePicked -> Unit
                    }
                }

                override fun invoke(action: FiltersViewModelAction) {
                    handleAction(action)
                }

            }
        }
    }

    /**
     * Holds the filters and folder as parcelable data; createFragment turns them into the
     * arguments that onCreate reads back.
     */
    @Parcelize
    private class Creator(
        private val currentFilters: ArrayList<FilterGroup>,
        private val folderUuid: UUID?
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment = FiltersFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_CURRENT_FILTERS, currentFilters)
                putSerializable(ARG_CURRENT_FOLDER, folderUuid)
            }
        }
    }

    companion object {

        private const val ARG_CURRENT_FILTERS = "ARG_CURRENT_FILTERS"

        private const val ARG_CURRENT_FOLDER = "ARG_CURRENT_FOLDER"

        /**
         * Used both as the action id and as the bundle key of the picked Period.
         */
        private const val ACTION_DATE_PICKER_RESULT = "DATE_PICKER_RESULT"

        private const val FRAGMENT_DATE_PICKER = "DATE_PICKER"

        private fun bindHeader(fragment: FiltersFragment, headerItem: FilterWindowHeaderItem) {
            fragment.setHeaderViewModel(headerItem)
        }

        private fun bindResult(fragment: FiltersFragment, result: ResultOfViewModel) {
            // Only a success reloads the list, but the container is asked to show its content for
            // every result.
            if (result is FiltersUpdateSuccess) {
                fragment.adapter?.reload(result.items)
            }
            ContentFragmentUtils.containerAs(fragment, Container.Showable::class.java)?.showContent()
        }

        /**
         * Создаёт новый экземпляр [BaseContainerDialogFragment] диалога фильтров.
         * @param isTablet признак того, является ли аппарат планшетом.
         * @param currentFilters список текущих фильтров
         */
        fun newInstance(
            isTablet: Boolean,
            currentFilters: List<FilterGroup>,
            currentFolderUuid: UUID?
        ): BaseContainerDialogFragment {
            // The list is copied because putParcelableArrayList takes an ArrayList.
            val creator = Creator(ArrayList(currentFilters), currentFolderUuid)
            return if (isTablet) {
                TabletContainerDialogFragment().setVisualParams(
                    VisualParamsBuilder()
                        .horizontalMargin()
                        .topAnchor(R.id.tasks_impl_list_search_filter_panel, AnchorGravity.END)
                        .fixedWidth()
                        .listenAnchorLayoutAlways(true)
                        .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                        .build()
                ).setInstant(true).setContentCreator(creator)
            } else {
                @Suppress("DEPRECATION")
                ContainerBottomSheet()
                    .instant(false)
                    .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    .progressMode(1)
                    .setContentCreator(creator)
            }
        }
    }
}
