/*
 * Shows the tablet side panel list of folders and filters, and turns the panel view model's output
 * into UI updates and dialogs. onCreate builds the Dagger component, onCreateView inflates the
 * binding, and onViewCreated sets up the adapter, the error view and three LiveData observers. The
 * component and the binding are nulled in the matching destroy callbacks, so later access goes
 * through safe calls. The toolbar's selected tab is pushed into the view model, result switches
 * between the list and the error view, and action opens a name or delete dialog or writes the
 * chosen folder or filter into the shared task list view model, whose dialog answers return
 * through onYes as new actions.
 */
package ru.gardetra.sbis.tasks.impl.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation.DialogDismissListener
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation.DialogYesNoWithTextListener
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentSidePanelBinding
import ru.gardetra.sbis.tasks.impl.filters.FilterItemViewModel
import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel

/**
 * Фрагмент боковой панели планшетного интерфейса задач и поручений.
 *
 */
class SidePanelFragment : BaseFragment(), DialogYesNoWithTextListener, DialogDismissListener {
    /**
     * Non-null only between onCreateView and onDestroyView; code that may run outside that window
     * must use safe calls.
     */
    internal var binding: TasksImplFragmentSidePanelBinding? = null

    /**
     * Lives from onCreate to onDestroy, so it outlives the view and survives view recreation
     * within the same fragment instance.
     */
    internal var component: SidePanelComponent? = null

    /**
     * Обработчик выбора подкладки тамблера.
     *
     */
    private fun onSelectedTabChanged(selectedTabType: RegistryType) {
        // Silently ignored if the component has already been released in onDestroy.
        component?.sidePanelViewModel?.tab = selectedTabType
    }

    /**
     * Отрисовать обновление списка папок на UI.
     * @param model - результат загрузки, в случае успеха - список для отображеня
     */
    private fun onResultChanged(model: ResultOfViewModel) {
        // Any result other than SidePanelUpdateSuccess counts as failure, e.g. an error result
        // hides the list and shows the error view.
        val isSuccess = model is SidePanelUpdateSuccess
        val listVisibility = if (isSuccess) View.VISIBLE else View.GONE
        val errorVisibility = if (!isSuccess) View.VISIBLE else View.GONE
        if (isSuccess) {
            // On failure the adapter is not cleared; it keeps its previous items and the list is
            // only hidden.
            getSidePanelAdapter()?.reload((model as SidePanelUpdateSuccess).items)
        }
        binding?.apply {
            tasksImplErrorView.visibility = errorVisibility
            tasksImplList.visibility = listVisibility
        }
    }

    /**
     * Обработать действие модели боковой панели: показать диалог создания/переименования
     * или удаления папки, применить выбранную папку или фильтр.
     *
     * @param view корневая view фрагмента
     * @param action действие модели
     */
    private fun onActionChanged(
        view: View,
        action: SidePanelViewModelAction,
    ) {
        when (action) {
            is FolderNamePickerDialog -> {
                // An empty name means a new folder is being created; a non-empty name means
                // renaming, and the current name is prefilled in the text field.
                val showNewFolderFiewTitle = action.name.isEmpty()
                val titleRes = if (showNewFolderFiewTitle) R.string.tasks_impl_folder_dialog_title_create else ru.gardetra.sbis.common.R.string.common_folder_edit_dialog_title
                val addRes = if (showNewFolderFiewTitle) ru.gardetra.sbis.common.R.string.common_folder_new_dialog_add else ru.gardetra.sbis.common.R.string.common_folder_edit_dialog_add

                // The request code lets onYes turn the entered text into FolderNamePicked.
                PopupConfirmation
                    .newEditTextInstance(REQUEST_CODE_ON_CONFIRMED, action.name, getString(R.string.tasks_impl_folder_dialog_hint_create))
                    .requestTitle(getString(titleRes))
                    .requestPositiveButton(getString(addRes))
                    .requestNegativeButton(getString(ru.gardetra.sbis.common.R.string.common_folder_edit_dialog_cancle))
                    .setEventProcessingRequired(true)
                    .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
            }

            is FolderPicked -> {
                // Picking a folder clears the filters, so the shared task list never gets a folder
                // and a filter at the same time.
                findDependenciesHolder().taskListSharedViewModel.apply {
                    folders.value = FoldersResult(action.result)
                    filters.value = FiltersResult(emptyList())
                }
            }

            is FolderRemoveDialog -> {
                // The folder name is substituted into the title template so the user sees which
                // folder will be removed.
                PopupConfirmation
                    .newMessageInstance(REQUEST_CODE_ON_REMOVE, view.context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_delete_message))
                    .requestTitle(view.context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_delete_title_template, action.name))
                    .requestNegativeButton(view.context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_dialog_decline))
                    .requestPositiveButton(view.context.getString(ru.gardetra.sbis.design.folders.R.string.design_folders_delete_dialog_confirm), true)
                    .setEventProcessingRequired(true)
                    .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
            }

            is FilterSidePanelViewModelAction -> {
                // The mirror case of a folder pick: the folder is reset to null and exactly one
                // filter is applied.
                findDependenciesHolder().taskListSharedViewModel.apply {
                    folders.value = FoldersResult(null)
                    filters.value =
                        FiltersResult(listOf(action.filter))
                }
            }

            else -> Unit
        }
    }

    private fun getSidePanelAdapter(): SidePanelAdapter? {
        // Returns null once the view is destroyed or if the list holds some other adapter type.
        return binding?.tasksImplList?.adapter as? SidePanelAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself goes into the component, and the module uses it as the view model
        // store owner and context source. It is created here so it exists before onViewCreated
        // dereferences it.
        component = DaggerSidePanelComponent.factory()
            .create(findDependenciesHolder().tasksComponent, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TasksImplFragmentSidePanelBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here because binding was assigned on the previous
        // line.
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onDestroy() {
        component = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both assertions rely on the lifecycle order: onCreate and onCreateView have already run.
        val binding = binding!!
        val component = component!!

        binding.tasksImplList.run {
            adapter = SidePanelAdapter()
            // A zero change duration removes the crossfade animation when reloaded items are
            // rebound.
            itemAnimator?.changeDuration = 0L
            setupSidePanelDecorations()
        }
        // The error text is set once, and onResultChanged only toggles its visibility.
        binding.tasksImplErrorView.fillData(
            null,
            getString(R.string.tasks_impl_filters_loading_error),
            null
        )
        // All observers use viewLifecycleOwner, so they stop at onDestroyView, the same point
        // where binding is nulled.
        findDependenciesHolder()
            .sharedToolbarViewModel
            .selectedTab
            .observe(viewLifecycleOwner) {
                onSelectedTabChanged(it)
            }

        component.sidePanelViewModel.result.observe(viewLifecycleOwner) { result ->
            onResultChanged(result)
        }
        // This LiveData also receives the actions that onYes posts, so dialog answers flow back
        // through the view model.
        component.sidePanelViewModel.action.observe(viewLifecycleOwner) { action ->
            onActionChanged(view, action)
        }
    }

    override fun onYes(id: Int, data: String?) {
        when (id) {
            // A null text becomes an empty name. postValue delivers the action asynchronously on
            // the main thread.
            REQUEST_CODE_ON_CONFIRMED -> component?.sidePanelViewModel?.action?.postValue(FolderNamePicked(data ?: ""))
            REQUEST_CODE_ON_REMOVE -> component?.sidePanelViewModel?.action?.postValue(FolderRemoveConfirmed)
        }
    }

    /**
     * Настройить отступы между элементами списка.
     */
    private fun RecyclerView.setupSidePanelDecorations() {
        // The drawable may be null, so the decoration must cope with a missing divider.
        val divider = ResourcesCompat.getDrawable(
            resources,
            ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider,
            null
        )

        // Декорация для папок создаётся, но в список не добавляется.
        val folderDecoration = ItemTypeSpecificDecoration(listOf(
            ItemsDecorationData(
                itemTypes = listOf(FolderItemViewModel::class.java),
                divider = divider
            )
        ))
        val filtersDecoration = ItemTypeSpecificDecoration(listOf(
            ItemsDecorationData(
                itemTypes = listOf(FilterItemViewModel::class.java),
                divider = divider
            )
        ))
        // Only the filter decoration is attached, so only filter items get dividers.
        addItemDecoration(filtersDecoration)
    }

    /**
     * Both dialogs report to the same listener methods, and these codes tell their answers apart
     * in onYes.
     */
    companion object {
        /**
         * Идентификатор для запроса диалога создания/переименования папки.
         */
        private const val REQUEST_CODE_ON_CONFIRMED = 20210330

        /**
         * Идентификатор для запроса диалога удаления папки.
         */
        private const val REQUEST_CODE_ON_REMOVE = 20221011
    }
}
