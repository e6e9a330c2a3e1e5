/*
 * Provides a base fragment for selection windows shown in dialog containers. onCreateView inflates
 * a shared layout, optionally fills a search stub, gives the header a default view model, lets the
 * subclass inflate its body, and connects the app bar shadow behavior to the subclass's
 * dispatcher. onViewCreated then wires the accept button and the hood to onApplyClick and
 * onCloseClick, which by default ask the enclosing Closeable container to close. Both bindings
 * exist only between onCreateView and onDestroyView, so the setter helpers do nothing outside that
 * span, while setHeaderViewModel throws.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.selection.ViewDependencyProvider
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.containerAs
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.containerIs
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSharedSelectionWindowContentBinding
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsSharedSelectionWindowHeaderBinding

internal abstract class SelectionWindowContent : BaseFragment(), Content, ViewDependencyProvider {

    /**
     * Заголовок контента.
     */
    private var headerBinding: EdoaddfieldsSharedSelectionWindowHeaderBinding? = null

    /**
     * Находится ли контент вне планшетного контейнера.
     */
    private val isNotTabletContainer: Boolean
        get() {
            // True when the fragment sits directly in a TabletContainerDialogFragment, or inside
            // another Content whose own container is one; a missing parent Content counts as
            // false.
            val isOnFullscreenContainer = containerIs(TabletContainerDialogFragment::class.java)
                    || containerAs(Content::class.java)?.containerIs(TabletContainerDialogFragment::class.java) == true
            return !isOnFullscreenContainer
        }

    /**
     * Set in onCreateView and cleared in onDestroyView; the helpers below read it with safe calls,
     * so they do nothing while no view exists.
     */
    private var contentBinding: EdoaddfieldsSharedSelectionWindowContentBinding? = null

    /**
     * 0 means no search view: the stub is left uninflated and the search divider is only switched
     * on when this is nonzero.
     */
    @LayoutRes
    protected open val searchViewLayoutRes: Int = 0

    /**
     * Отображена ли кнопка применения фильтров.
     */
    protected open val isAcceptButtonVisible: Boolean = false

    /**
     * Отобаражать ли подложку, при закрытии через нажатие на нее.
     *
     * Если возвращает false тогда подложка всегда будет недоступной для нажатий.
     */
    protected open val isCloseHoodVisible: Boolean = true

    /**
     * Отображать ли разделитель заголовка.
     */
    protected open val hasHeaderDivider: Boolean = true

    /**
     * Отображать ли заголовок.
     */
    protected open val hasHeader: Boolean = true

    /**
     * Провайдер визуализации тени.
     */
    protected abstract val shadowVisibilityDispatcher: ShadowVisibilityDispatcher?

    /**
     * Инфлейтит контаент диалога.
     *
     * @param inflater    Инфлейтер.
     * @param contentRoot Корневая вью.
     */
    protected abstract fun inflateContentView(inflater: LayoutInflater, contentRoot: ViewGroup)

    /**
     * Вызывается после того, как вью для поиска [searchViewLayoutRes] была загружена.
     *
     * @param view Загруженная на основании [searchViewLayoutRes] вью.
     */
    protected open fun onSearchViewInflated(view: View) = Unit

    /**
     * Обработка нажатия кнопки "Применить".
     *
     * Переоверрайдить если нужно сделать что то помимо закрытия диалога.
     */
    @CallSuper
    protected open fun onApplyClick() {
        requestCloseContainer()
    }

    @CallSuper
    override fun onDestroyView() {
        // Both bindings are dropped before super so no reference to the destroyed views is kept by
        // the fragment.
        headerBinding = null
        contentBinding = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Theme attributes are merged before inflation so the views inflated below resolve the
        // window's styles.
        ThemeUtil.mergeAttrsWithCurrentTheme(
            requireContext(),
            R.attr.edoaddfields_shared_selection_window_content_theme,
            R.style.EdoaddfieldsSharedSelectionWindowContentTheme
        )
        val binding = EdoaddfieldsSharedSelectionWindowContentBinding
            .inflate(inflater, container, false)
        contentBinding = binding

        if (searchViewLayoutRes != 0) {
            binding.edoaddfieldsSharedSearchViewDivider.isVisible = true
            val viewStub = binding.edoaddfieldsSharedSearchViewStub.viewStub
            // The data binding proxy returns null once the stub has been inflated, so the search
            // view is inflated and reported at most once.
            if (viewStub != null) {
                viewStub.layoutResource = searchViewLayoutRes
                val inflatedView = viewStub.inflate()
                onSearchViewInflated(inflatedView)
            }
        }


        binding.edoaddfieldsSharedHeaderButtonAccept.isVisible = isAcceptButtonVisible
        // The hood shows only outside a tablet container and when the subclass allows it; inside a
        // tablet dialog it stays hidden even if isCloseHoodVisible is true.
        binding.edoaddfieldsSharedHoodContainer.isVisible = isNotTabletContainer && isCloseHoodVisible

        // Hiding the header also hides the app bar shadow; the header layout is still inflated
        // below, so setHeaderViewModel keeps working.
        if (!hasHeader) {
            setHeaderContainerVisible(false)
        }

        if (!hasHeaderDivider) {
            binding.edoaddfieldsSharedHeaderDivider.isVisible = false
        }

        // Инфлейтим хедер
        val headerBinding = EdoaddfieldsSharedSelectionWindowHeaderBinding
            .inflate(inflater, binding.edoaddfieldsSharedHeaderContainer, true)
        // The header starts from the default item; subclasses replace it through
        // setHeaderViewModel or updateHeaderViewModel.
        headerBinding.viewModel = FilterWindowHeaderItem.createDefault()
        this.headerBinding = headerBinding


        inflateContentView(inflater, binding.edoaddfieldsSharedContentContainer)

        (binding.edoaddfieldsSharedAppBarShadow.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior
            .let { behavior ->
                if (behavior is SelectionWindowShadowBehavior) {
                    // The dispatcher is used only when the shadow's layout params carry a
                    // SelectionWindowShadowBehavior; with any other behavior it is ignored.
                    behavior.dispatcher = shadowVisibilityDispatcher
                    behavior.setupDependency(this)
                }
            }

        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // contentBinding was filled in onCreateView, so the listeners are attached on every view
        // creation.
        contentBinding?.run {
            edoaddfieldsSharedHeaderButtonAccept
                .setOnClickListener { onApplyClick() }

            edoaddfieldsSharedHoodContainer
                .setOnClickListener {
                    onCloseClick()
                }
        }
    }

    /**
     * Always consumes the back press and routes it through onCloseClick, so overriding
     * onCloseClick also changes what back does.
     */
    override fun onBackPressed(): Boolean =
        true.apply {
            onCloseClick()
        }

    /**
     * Shared by hood clicks and back presses.
     */
    protected open fun onCloseClick() {
        requestCloseContainer()
    }

    /**
     * Запрашивает закрытие диалога.
     */
    protected fun requestCloseContainer() {
        // Does nothing when the container does not implement Container.Closeable.
        containerAs(Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Устанавливает цвет фона подложки.
     *
     * @param colorRes Ресурс цвета для подложки.
     */
    protected fun setCloseHoodBackgroundResource(@ColorRes colorRes: Int) {
        contentBinding?.apply {
            edoaddfieldsSharedHoodContainer
                ?.setBackgroundResource(colorRes)
        }
    }

    /**
     * Включает или выключает возможность прокрутки подложки.
     *
     * @param enabled true если прокрутка должна быть активна.
     */
    protected fun setHoodScrollingEnabled(enabled: Boolean) {
        contentBinding
            ?.edoaddfieldsSharedWindowContainer?.setHoodScrollingEnabled(enabled)
    }

    protected fun setAcceptButtonVisible(visible: Boolean) {
        contentBinding
            ?.edoaddfieldsSharedHeaderButtonAccept?.isVisible = visible
    }

    protected fun setCloseHoodVisible(visible: Boolean) {
        contentBinding
            ?.edoaddfieldsSharedHoodContainer?.isVisible = visible
    }

    protected fun setHeaderContainerVisible(visible: Boolean) {
        contentBinding?.apply {
            edoaddfieldsSharedHeaderContainer.isVisible = visible
            edoaddfieldsSharedAppBarShadow.isVisible = visible
        }
    }

    protected fun setHeaderViewModel(vm: FilterWindowHeaderItem) {
        val binding = headerBinding
        // Throws IllegalStateException when called before onCreateView or after onDestroyView.
        binding
            ?: error("Cannot set viewModel. Make sure header view is created and you are not using custom header")

        binding.viewModel = vm

        // Bindings are applied immediately only while the header is attached; otherwise they stay
        // pending for data binding to apply later.
        if (binding.root.isAttachedToWindow) {
            binding.executePendingBindings()
        }
    }

    protected fun updateHeaderViewModel(update: FilterWindowHeaderItem.() -> FilterWindowHeaderItem) {
        // With no header binding the update starts from the default item, and setHeaderViewModel
        // then throws.
        val currentViewModel = headerBinding?.viewModel ?: FilterWindowHeaderItem.createDefault()
        setHeaderViewModel(currentViewModel.update())
    }

}
