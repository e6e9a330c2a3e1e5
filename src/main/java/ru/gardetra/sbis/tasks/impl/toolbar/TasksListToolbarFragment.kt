/*
 * Shows the task journal toolbar with an "On me" tab, an optional "From me" tab, per-tab counters
 * and a sync status indicator, all driven by the shared TasksListToolbarViewModel taken in
 * onCreate. onCreateView inflates the views, and onViewCreated sets the back button, tab margins
 * and click listener and subscribes to the view model's LiveData. A tab click writes selectedTab,
 * and the selectedTab observer moves the visible selection, so the view model sits on both paths.
 * A "From me" selection that arrives before availability is known waits in fromMeSelectionPending
 * until updateTabs rebuilds the tabs.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.toolbar.ToolbarTabLayout
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksCountersManager
import ru.gardetra.sbis.tasks.impl.common.IsFromMeAvailableObserver
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentToolbarBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplToolbarSyncStatusBinding
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarFragmentTabs.Companion.ID_FROM_ME
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarFragmentTabs.Companion.ID_ON_ME

/**
 * Фрагмент с вкладками журнала задач.
 */
internal class TasksListToolbarFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every later access uses safe calls.
     */
    private var binding: TasksImplFragmentToolbarBinding? = null
    private var syncStatusBinding: TasksImplToolbarSyncStatusBinding? = null
    /**
     * Shared instance taken from the dependencies holder in onCreate and released in onDestroy;
     * callbacks that fire without it do nothing.
     */
    private var toolbarViewModel: TasksListToolbarViewModel? = null
    /**
     * Set by selectTab when "From me" is requested before isFromMeAvailable has a value;
     * updateTabs reads it and clears it.
     */
    private var fromMeSelectionPending = false
    private var needToBeTracked: Boolean = false

    override fun isNeedToBeTracked(): Boolean = needToBeTracked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarViewModel = findDependenciesHolder().sharedToolbarViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TasksImplFragmentToolbarBinding.inflate(inflater, container, false)

        // The sync status layout is inflated straight into the toolbar's right container, so it is
        // laid out next to the toolbar's own right-hand views.
        syncStatusBinding = TasksImplToolbarSyncStatusBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding!!.tasksImplFragmentListToolbar.findViewById(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container),
            true
        )

        return binding!!.root
    }

    override fun onDestroy() {
        toolbarViewModel = null
        super.onDestroy()
    }

    /**
     * Listeners are cleared before the binding is dropped, so the toolbar views stop holding
     * lambdas that capture this fragment.
     */
    override fun onDestroyView() {
        binding?.tasksImplFragmentListToolbar?.apply {
            leftPanel.setOnClickListener(null)
            tabLayout.setOnTabClickListener(null)
        }
        binding = null
        syncStatusBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.tasksImplFragmentListToolbar?.apply {
            // With the back button shown, the tabs are indented by the tasks dimen to clear it;
            // otherwise the button is hidden and the indent equals the toolbar button padding.
            val (leftPanelVisibility, tabLayoutMarginLeft) = if (toolbarViewModel?.isShowBackButton == true) {
                View.VISIBLE to resources.getDimensionPixelSize(
                    R.dimen.tasks_impl_list_toolbar_tabs_left_margin
                )
            } else {
                View.GONE to resources.getDimensionPixelSize(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_buttons_padding)
            }

            leftPanel.visibility = leftPanelVisibility
            leftPanel.setOnClickListener {
                handleBackClick(it)
            }

            // The existing margin params are changed in place and assigned back so the layout
            // applies the new left margin and the zero top margin.
            tabLayout.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = tabLayoutMarginLeft
                    topMargin = 0
                }.also {
                    tabLayout.layoutParams = it
                }
            }

            // Only "On me" is shown at first; updateTabs adds "From me" once isFromMeAvailable
            // reports true.
            tabLayout.setTabs(
                linkedMapOf(
                    ID_ON_ME to createOnMeTab()
                )
            )

            // The clicked id is mapped to a RegistryType and written to selectedTab, which also
            // reaches selectTab through the observer below. The accordion callback is skipped when
            // the shared task list is in single-selection mode.
            tabLayout.setOnTabClickListener(object : ToolbarTabLayout.OnTabClickListener {
                override fun onTabClicked(id: Int) {
                    val viewModel = toolbarViewModel
                        ?: return
                    val registryType = viewModel.registryTypeById(id)
                    viewModel.selectedTab.value = registryType

                    if (!findDependenciesHolder().taskListSharedViewModel.isForSingleSelection) {
                        viewModel.notifyAccordionCallback?.invoke(registryType)
                    }
                }
            })

            // 13dp is converted to pixels for the current density, so at density 2.0 the indicator
            // gets 26 px of right padding.
            if (!findDependenciesHolder().tasksComponent.isTablet) {
                // На телефоне индикатор синхронизации отодвигается от правого края.
                val right = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    13F,
                    resources.displayMetrics
                ).toInt()
                syncStatusBinding?.root?.setPadding(0, 0, right, 0)
            }
        }

        // stopObservingFromMe ignores the observer it is passed and removes every observer of
        // isFromMeAvailable tied to the view lifecycle.
        toolbarViewModel?.isFromMeAvailable?.apply {
            observe(
                viewLifecycleOwner,
                IsFromMeAvailableObserver(
                    update = {
                        updateTabs(it)
                    },
                    unsubscribe = {
                        stopObservingFromMe(it)
                    }
                )
            )
        }

        toolbarViewModel?.apply {
            syncStatus?.observe(viewLifecycleOwner) {
                updateSyncStatus(it)
            }
        }

        toolbarViewModel?.counters?.observe(viewLifecycleOwner) {
            updateCounters(it)
        }

        toolbarViewModel?.selectedTab?.observe(viewLifecycleOwner) {
            selectTab(it)
        }
    }

    private fun handleBackClick(view: View) {
        activity?.onBackPressed()
    }

    /**
     * Обновляет отображение статуса синхронизации реестра задач в тулбаре.
     *
     * @param currentSyncStatus текущий статус синхронизации.
     */
    private fun updateSyncStatus(currentSyncStatus: TaskRegistrySyncStatus?) {
        // A null status is treated like NOT_RUNNING, so both the progress bar and the
        // network-waiting icon are hidden.
        when (currentSyncStatus) {
            TaskRegistrySyncStatus.RUNNING -> {
                syncStatusBinding?.tasksImplToolbarSyncProgressBar?.visibility = View.VISIBLE
                syncStatusBinding?.tasksImplToolbarNetworkWaitingIcon?.visibility = View.GONE
            }
            TaskRegistrySyncStatus.NETWORK_WAITING -> {
                syncStatusBinding?.tasksImplToolbarSyncProgressBar?.visibility = View.GONE
                syncStatusBinding?.tasksImplToolbarNetworkWaitingIcon?.visibility = View.VISIBLE
            }
            TaskRegistrySyncStatus.NOT_RUNNING, null -> {
                syncStatusBinding?.tasksImplToolbarSyncProgressBar?.visibility = View.GONE
                syncStatusBinding?.tasksImplToolbarNetworkWaitingIcon?.visibility = View.GONE
            }
        }
    }

    private fun updateCounters(values: TasksCountersManager.Values) {
        binding?.tasksImplFragmentListToolbar?.apply {
            tabLayout.apply {
                // For each tab, additionalCounter goes to the primary counter slot and mainCounter
                // to the secondary slot, each converted with toInt.
                setPrimaryCounter(ID_ON_ME, values.onMe.additionalCounter.toInt())
                setSecondaryCounter(ID_ON_ME, values.onMe.mainCounter.toInt())
                setPrimaryCounter(ID_FROM_ME, values.fromMe.additionalCounter.toInt())
                setSecondaryCounter(ID_FROM_ME, values.fromMe.mainCounter.toInt())
            }
        }
    }

    /**
     * Обновляет текущую выбранную вкладку журнала задач.
     * Если доступность вкладки "От меня" ещё не известна, её выбор откладывается
     * до обновления набора вкладок.
     *
     * @param newTab вкладка для выбора.
     */
    private fun selectTab(newTab: RegistryType?) {
        // Nothing happens when the view model or the requested tab is null.
        val vm = toolbarViewModel ?: return
        val newTabId = vm.idByRegistryType(newTab ?: return)
        // Selecting the tab now would target a tab that may not exist yet. Instead the flag is set
        // and updateTabs applies the selection after rebuilding.
        if (vm.isFromMeAvailable.value == null && newTabId == ID_FROM_ME) {
            fromMeSelectionPending = true
            return
        }
        binding?.tasksImplFragmentListToolbar?.tabLayout?.setSelection(newTabId)
    }

    /**
     * The title falls back to resource id 0 when the view model is already released.
     */
    private fun createFromMeTab() = ToolbarTabLayout.ToolbarTab(
        ID_FROM_ME, toolbarViewModel?.titleFromMe ?: 0
    )

    private fun createOnMeTab() = ToolbarTabLayout.ToolbarTab(
        ID_ON_ME, toolbarViewModel?.titleOnMe ?: 0
    )

    /**
     * Добавляет требуемые вкладки от "Меня" и "От меня".
     *
     * @param isFromMeAvailable признак отображения вкладки "От меня"
     */
    private fun updateTabs(isFromMeAvailable: Boolean) {
        binding?.tasksImplFragmentListToolbar?.tabLayout?.apply {
            val tabs =
                if (isFromMeAvailable) {
                    linkedMapOf(
                        ID_ON_ME to createOnMeTab(),
                        ID_FROM_ME to createFromMeTab()
                    )
                } else {
                    linkedMapOf(ID_ON_ME to createOnMeTab())
                }

            // Rebuilding the tabs resets the selection to "Меня" unless a deferred "От меня"
            // selection is waiting and that tab is available.
            val selectedTabId = if (fromMeSelectionPending && isFromMeAvailable) {
                fromMeSelectionPending = false
                ID_FROM_ME
            } else {
                // If a "From me" selection was waiting but the tab is unavailable, selectedTab is
                // reset to ON_ME, so the view model matches the tab that setTabs selects.
                if (fromMeSelectionPending) {
                    fromMeSelectionPending = false
                    toolbarViewModel?.let { vm -> vm.selectedTab.value = vm.registryTypeById(ID_ON_ME) }
                }
                ID_ON_ME
            }

            setTabs(tabs, selectedTabId)
        }
    }

    private fun stopObservingFromMe(observer: IsFromMeAvailableObserver) {
        // All observers registered for this view lifecycle are removed, which ends the
        // availability updates for the current view.
        toolbarViewModel?.isFromMeAvailable?.removeObservers(viewLifecycleOwner)
    }
}
