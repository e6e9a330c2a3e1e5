package ru.gardetra.sbis.tasks.impl.list

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonTitleStyle
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view_ext.UiUtils
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListApproveBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplFragmentListTabletBinding
import ru.gardetra.sbis.tasks.impl.databinding.TasksImplListActionButtonsBinding

import unnamed.ApproveTasksListBindingWrapper
import unnamed.MainTasksListBindingWrapper
import unnamed.TasksListTabletBindingWrapper

/**
 * Обёртка для привязки к иерархии view вида. Позволяет использовать разную иерархию view для разных режимов отображения списка Фрагмента списка внутренних задач:
 * * [TasksImplFragmentListBinding] - для основного списка на смартфоне, списка во входящих для планшета
 * * [TasksImplFragmentListTabletBinding] - для планшетной версии основного списка во вкладках
 * * [TasksImplFragmentListApproveBinding] - для списка ответственных
 *
 * @see TasksListFragment
 */
abstract class TasksListFragmentBindingWrapper(resources: Resources) {
    /**
     * Default processing action or the action performed after the [processButtonClickListener] is invoked.
     */
    var processButtonTitle: String = resources.getString(R.string.tasks_impl_actions_to_process)
        set(value) {
            field = value
            // Before updateActionButtons has inflated the buttons, only the field is stored. The
            // title is applied to the button during inflation.
            actionButtonsBinding?.tasksImplListActionsProcess?.updateTitle(value)
        }
    /**
     * Read once at construction and used by moveUpActionButtons as the standard bottom margin.
     */
    private val bottomNavigationHeight: Int =
        resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.bottom_navigation_height)


    /**
     * Корневой layout иерархии.
     */
    abstract val root: View

    /**
     * Кнопки, отображаемые над навигацией. Будут созданы только по запросу - при запросе вызова [updateActionButtons]
     */
    private var actionButtonsBinding: TasksImplListActionButtonsBinding? = null
    /**
     * Слушатель нажатия на кнопку "новая задача"
     */
    var plusButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Before inflation, only the field is stored. It is attached to the button when
            // updateActionButtons inflates it.
            actionButtonsBinding?.tasksImplListActionsCreate?.setOnClickListener(value)
        }
    /**
     * Слушатель нажатия на кнопку действия с выделенными элементами.
     */
    var processButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            // Before inflation, only the field is stored. It is attached to the button when
            // updateActionButtons inflates it.
            actionButtonsBinding?.tasksImplListActionsProcess?.setOnClickListener(value)
        }


    /**
     * Обновить состояние кнопок действий
     * @param showCreate показать кнопку "новая задача"
     * @param showProcess показать кнопку "в работу"
     */
    fun updateActionButtons(showCreate: Boolean, showProcess: Boolean) {
        var binding = actionButtonsBinding

        if (binding == null) {
            // Buttons are inflated lazily on the first call and attached directly to root, so root
            // must be a ViewGroup. The binding is cached, so later calls only change visibility.
            binding = TasksImplListActionButtonsBinding.inflate(
                LayoutInflater.from(root.context),
                root as ViewGroup,
                true
            )
                .also { binding ->
                    binding.tasksImplListActionsProcess.apply {
                        // Resources of the button view, which is the apply receiver here.
                        val resources = resources
                        // A 1dp stroke converted to pixels and truncated, e.g. density 2.75 gives
                        // 2.75 and then 2px.
                        val strokeWidth =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics)
                                .toInt()
                        setStyle(
                            SbisButtonCustomStyle(
                                0xFFF8F8F8.toInt(),
                                strokeColor = ResourcesCompat.getColor(
                                    resources,
                                    ru.gardetra.sbis.design.R.color.palette_color_black5,
                                    null
                                ),
                                strokeWidth = strokeWidth,
                                titleStyle = SbisButtonTitleStyle.create(
                                    ru.gardetra.sbis.design.R.color.palette_color_black7,
                                    ru.gardetra.sbis.design.R.color.palette_color_black7
                                )
                            )
                        )
                        updateTitle(processButtonTitle)
                    }
                    // Listeners and the title set before inflation were only stored in their
                    // fields. They are applied here so the new buttons reflect the current values.
                    binding.tasksImplListActionsProcess.setOnClickListener(processButtonClickListener)
                    binding.tasksImplListActionsCreate.setOnClickListener(plusButtonClickListener)
                    actionButtonsBinding = binding
                }
        }
        // The container is hidden only when neither button is shown. Otherwise each button is
        // shown or gone independently.
        with(binding) {
            when {
                showCreate && showProcess -> {
                    tasksImplListActionsProcess.visibility = View.VISIBLE
                    tasksImplListActionsCreate.visibility = View.VISIBLE
                    tasksImplListActionsContainer.visibility = View.VISIBLE
                }
                showCreate -> {
                    tasksImplListActionsProcess.visibility = View.GONE
                    tasksImplListActionsCreate.visibility = View.VISIBLE
                    tasksImplListActionsContainer.visibility = View.VISIBLE
                }
                showProcess -> {
                    tasksImplListActionsProcess.visibility = View.VISIBLE
                    tasksImplListActionsCreate.visibility = View.GONE
                    tasksImplListActionsContainer.visibility = View.VISIBLE
                }
                else -> {
                    tasksImplListActionsProcess.visibility = View.GONE
                    tasksImplListActionsCreate.visibility = View.GONE
                    tasksImplListActionsContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * ViewModel, связываемая с отображением view.
     */
    abstract var viewModel: TasksListViewModel?

    /**
     * LifecycleOwner, который будет удерживаться Binding Adapters во время выхода за пределы жизненного цикла
     * связанного LifecycleOwner.
     */
    abstract var lifecycleOwner: LifecycleOwner?

    /**
     * Переместить нижние кнопки действий вниз
     */
    @Suppress("UsePropertyAccessSyntax")
    fun moveDownActionButtons() =
        actionButtonsBinding?.root?.run {
            // Does nothing and returns null if the buttons have not been inflated yet. Reassigning
            // layoutParams makes the view lay out again with the new margin.
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                bottomMargin = 0
            }
        }

    /**
     * Вернуть позицию нижних кнопок действий в стандартное для них место
     */
    @Suppress("UsePropertyAccessSyntax")
    fun moveUpActionButtons() =
        actionButtonsBinding?.root?.run {
            // Restores the margin that keeps the buttons above the bottom navigation. Does nothing
            // if the buttons have not been inflated yet.
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                bottomMargin = bottomNavigationHeight
            }
        }

    /**
     * Обновить кнопку "Делегировать" в зависимости от состояния
     */
    open fun updateDelegationButton(delegation: Delegation) {
        // do nothing
    }

    /**
     * SearchInput, в котором отображается состояние блиска для текущего списка. Содержит как чипы, так и поисковую строку.
     */
    abstract val tasksImplListSearchFilterPanel: SearchInput
    /**
     * Родитель [tasksImplListSearchFilterPanel]. Используется для показа/скрытия поисковой панели.
     */
    abstract val tasksImplListSearchParent: LinearLayout
    /**
     * Дата текущей задачи.
     */
    abstract val tasksImplListHeaderDate: HeaderDateView
    /**
     * Recycler для контента
     */
    abstract val tasksImplListContent: RecyclerView
    /**
     * Компонент SwipeRefreshLayout для pull-to-refresh
     */
    abstract val tasksImplListRefresh: SwipeRefreshLayout
    /**
     * Toolbar, содержащий заголовок
     */
    abstract val tasksImplListCollapsingToolbar: Toolbar?
    /**
     * AppBarLayout, содержащий [tasksImplListCollapsingToolbar]
     */
    abstract val tasksImplListAppBar: AppBarLayout?
    /**
     * CollapsingToolbarLayout, содержащий [tasksImplListCollapsingToolbar]
     */
    abstract val tasksImplListCollapsingToolbarLayout: CollapsingToolbarLayout?
    /**
     * Toolbar содержащий вкладки
     */
    abstract val tasksImplListToolbarTabs: ViewGroup?

    companion object {
        /**
         * Инфлейт необходимой иерархии вида
         */
        @SuppressLint("PrivateResource")
        fun inflate(
            inflater: LayoutInflater,
            group: ViewGroup?,
            isTablet: Boolean,
            environment: TasksEnvironment
        ): TasksListFragmentBindingWrapper {
            // The parent's context is preferred when a parent is given; otherwise the inflater's
            // context is used to read the toolbar height.
            val context = group?.context ?: inflater.context
            // Only INTERNAL picks a separate tablet layout. EXTERNAL always uses the main layout,
            // and TO_APPROVE uses its own.
            val wrapper = when (environment) {
                TasksEnvironment.INTERNAL -> {
                    if (isTablet) {
                        // Not attached to group, so the caller decides when and where root is
                        // added.
                        TasksListTabletBindingWrapper(TasksImplFragmentListTabletBinding.inflate(inflater, group, false))
                    } else {
                        MainTasksListBindingWrapper(TasksImplFragmentListBinding.inflate(inflater, group, false))
                    }
                }
                TasksEnvironment.EXTERNAL -> MainTasksListBindingWrapper(
                    TasksImplFragmentListBinding.inflate(inflater, group, false)
                )
                TasksEnvironment.TO_APPROVE -> ApproveTasksListBindingWrapper(
                    TasksImplFragmentListApproveBinding.inflate(inflater, group, false)
                )
            }
            // The collapsing toolbar is hidden on tablets and shown otherwise. Wrappers without it
            // skip this step.
            wrapper.tasksImplListCollapsingToolbar?.visibility = if (isTablet) View.GONE else View.VISIBLE
            //исправляем позицию поиска, так как теперь он по умолчанию внизу отступ для тулбара
            //но на планшете тулбара нет, а в приближении - у нас другой тулбар
            wrapper.tasksImplListSearchParent.updateLayoutParams<MarginLayoutParams> {
                // Tablets and TO_APPROVE get no top margin. Other modes offset the search panel by
                // the toolbar height so it sits below the toolbar.
                topMargin = if (isTablet || environment == TasksEnvironment.TO_APPROVE) {
                    0
                } else {
                    UiUtils.getToolBarHeight(context)
                }
            }
            return wrapper
        }
    }
}
