/*
 * Builds the common frame of a selection window and lets the subclass fill only the middle part.
 * onCreateView inflates the frame, adds the header when hasHeader is true, calls
 * inflateContentView, then links the header shadow to the scrolled view when one is found and the
 * dispatcher accepts it. onViewCreated then wires the click listeners. Both bindings exist only
 * from onCreateView to onDestroyView, so setHeaderViewModel works only in that span.
 */
package ru.gardetra.sbis.tasks.shared.impl.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.tasks.shared.impl.FilterWindowHeaderItem
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplSelectionWindowContentBinding
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplSelectionWindowHeaderBinding

/**
 * Базовый контент окна выбора: подложка для закрытия, шапка с заголовком [FilterWindowHeaderItem],
 * кнопка применения и содержимое наследника; тень под шапкой показывается по прокрутке вью
 * [getContentViewId] так, как решает [shadowVisibilityDispatcher].
 */
internal abstract class SelectionWindowContent : BaseFragment(), Content {

    /**
     * Set in onCreateView and cleared in onDestroyView, so null means no view exists.
     */
    private var contentBinding: TasksSharedImplSelectionWindowContentBinding? = null

    /**
     * Stays null when hasHeader is false, and then setHeaderViewModel throws.
     */
    private var headerBinding: TasksSharedImplSelectionWindowHeaderBinding? = null

    /** Диспатчер показа тени у прокручиваемого вью содержимого. */
    abstract val shadowVisibilityDispatcher: ShadowVisibilityDispatcher?

    /** Идентификатор прокручиваемого вью содержимого, по которому показывается тень. */
    @IdRes
    abstract fun getContentViewId(): Int

    /** Нужна ли шапка с заголовком. */
    open val hasHeader: Boolean = true

    /** Нужна ли кнопка применения. */
    open fun isAcceptButtonVisible(): Boolean = false

    /** Наполнить [container] содержимым окна. */
    abstract fun inflateContentView(inflater: LayoutInflater, container: ViewGroup)

    /** Нажатие кнопки применения: окно закрывается. */
    @CallSuper
    open fun onApplyClick() {
        // An override that skips super leaves the window open after apply.
        requestCloseContainer()
    }

    /**
     * Back is always consumed, even when no closeable container is found and nothing closes.
     */
    override fun onBackPressed(): Boolean {
        requestCloseContainer()
        return true
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the fragment attaches the returned root
        // itself.
        val binding = TasksSharedImplSelectionWindowContentBinding.inflate(inflater, container, false)
        contentBinding = binding
        binding.tasksSharedImplHeaderButtonAccept.isVisible = isAcceptButtonVisible()
        // Inside a tablet container dialog the backdrop is hidden. Elsewhere it is shown, and a
        // tap on it closes the window.
        binding.tasksSharedImplHoodContainer.isVisible = isNotInTabletContainer
        // The header is attached to its container at once and shows the default item until
        // setHeaderViewModel replaces it.
        if (hasHeader) headerBinding = TasksSharedImplSelectionWindowHeaderBinding
            .inflate(inflater, binding.tasksSharedImplHeaderContainer, true)
            .apply { viewModel = FilterWindowHeaderItem.createDefault() }
        // Subclass content is inflated before the lookup below, so getContentViewId may name a
        // view the subclass created.
        inflateContentView(inflater, binding.tasksSharedImplContentContainer)

        val shadow = binding.tasksSharedImplAppBarShadow
        // If the id is not in this tree, findViewById returns null, no listener is set and the
        // shadow keeps its layout visibility.
        val scrolled = binding.root.findViewById<View>(getContentViewId())
        val dispatcher = shadowVisibilityDispatcher
        if (scrolled != null && dispatcher != null && dispatcher.canDispatch(scrolled)) {
            // Each scroll asks the dispatcher again. For example, RecyclerViewVisibilityDispatcher
            // returns VISIBLE once the list can scroll back up and INVISIBLE at the top.
            scrolled.setOnScrollChangeListener { view, _, _, _, _ ->
                shadow.visibility = dispatcher.getVisibility(view, shadow)
            }
        }
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Does nothing if the binding is already null.
        contentBinding?.run {
            tasksSharedImplHeaderButtonAccept.setOnClickListener { onApplyClick() }
            tasksSharedImplHoodContainer.setOnClickListener { requestCloseContainer() }
            tasksSharedImplCloseIcon.setOnClickListener { requestCloseContainer() }
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Both bindings are dropped before super, so no views stay referenced after the view is
        // destroyed.
        headerBinding = null
        contentBinding = null
        super.onDestroyView()
    }

    /** Закрыть окно через его контейнер. */
    fun requestCloseContainer() {
        // Nothing happens when the container is missing or is not Closeable.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /** Модель заголовка окна; вызывается, когда вью создано. */
    fun setHeaderViewModel(vm: FilterWindowHeaderItem) {
        // Throws IllegalStateException before onCreateView, after onDestroyView, or when hasHeader
        // is false.
        val binding = headerBinding
            ?: error("Cannot set viewModel. Make sure header view is created and you are not using custom header")
        binding.viewModel = vm
        // A detached header only keeps the rebind that setting viewModel requested. An attached
        // one applies the new values at once.
        if (binding.root.isAttachedToWindow) {
            binding.executePendingBindings()
        }
    }

    /**
     * Computed on each read, not cached.
     */
    private val isNotInTabletContainer: Boolean
        get() = !ContentFragmentUtils.containerIs(this, TabletContainerDialogFragment::class.java)
}
