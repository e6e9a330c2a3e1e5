package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutSelectionWindowContentBinding
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutSelectionWindowHeaderBinding
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.FilterWindowHeaderItem

/**
 * Базовый контент окна выбора
 */
abstract class SelectionWindowContent: BaseFragment(), Content, ViewDependencyProvider {
    /**
     * Нужно ли отображать шторку для закрытия окна
     */
    private val closeHoodVisible: Boolean = true
    /**
     * Нужна ли кнока применения уточнения на экране
     */
    private var acceptButtonVisible: Boolean = false

    private var binding: InOutSelectionWindowContentBinding? = null

    private var headerBinding: InOutSelectionWindowHeaderBinding? = null

    @LayoutRes
    open val searchViewLayoutRes = 0

    /**
     * Нужна ли кнопка принятия уточнений на экране
     */
    open val isAcceptButtonVisible get() = acceptButtonVisible
    /**
     * Нужна ли шторка для закрытия окна
     */
    open val isCloseHoodVisible get() = closeHoodVisible

    /**
     * Нужен ли хедер экрана
     */
    open val hasHeader = true

    /**
     * Нужно ли отображать разделитель между скроллируемой и фиксированной частью дерева элементов
     */
    open val hasHeaderDivider = true

    /**
     * Диспатчер показа тени у переданного скроллируемого элемента контента
     */
    abstract val shadowVisibilityDispatcher: ShadowVisibilityDispatcher?

    /**
     * Обработчик нажатия кнопки применения
     */
    @CallSuper
    open fun onApplyClick() {
        requestCloseContainer()
    }

    override fun onBackPressed(): Boolean {
        // Обработчик нажатия на кнопку "Назад"
        onCloseClick()
        // The back press is always consumed, and closing is left to onCloseClick so one override
        // covers back, hood and close.
        return true
    }

    /**
     * Обработчик нажатия кнопки закрытия окна
     */
    open fun onCloseClick() {
        // Обработчик нажатия на затемненную шторку или кнопку "Назад"
        requestCloseContainer()
    }

    /**
     * Вызовется когда контет был закрыт
     */
    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    /**
     * Вызывается после инфлейта поискового вью
     */
    open fun onSearchViewInflated(view: View) {
        // Можно переопределить и установить поисковый лисенер
    }

    /**
     * The theme is merged before inflating so the inflated views resolve the window theme
     * attributes.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Переносим тему с помощью аттрибута темы для Окна на тему непосредственно View
        ThemeUtil.mergeAttrsWithCurrentTheme(
            requireContext(), R.attr.in_out_selection_window_content_theme,
            R.style.InOutSelectionWindowContentTheme
        )
        val result = InOutSelectionWindowContentBinding.inflate(inflater, container, false)
        // Assigned before the steps below because setHeaderContainerVisible reads binding.
        binding = result
        result.also {
            // Инфлейтим поисковый вью, если он нужен
            if (searchViewLayoutRes != 0) {
                it.inOutSearchViewDivider.visibility = View.VISIBLE
                // viewStub becomes null once inflated, so onSearchViewInflated runs at most once
                // per view.
                it.inOutSearchViewStub.viewStub?.run {
                    layoutResource = searchViewLayoutRes
                    onSearchViewInflated(inflate())
                }
            }

            // The initial state comes from isAcceptButtonVisible; setAcceptButtonVisible does not
            // store its value, so a recreated view falls back to it.
            it.inOutHeaderButtonAccept.visibility = if (isAcceptButtonVisible) View.VISIBLE else View.GONE
            // Inside a tablet container the hood stays hidden whatever isCloseHoodVisible returns.
            it.inOutHoodContainer.visibility =
                if (isNotInTabletContainer && isCloseHoodVisible) View.VISIBLE else View.GONE

            if (!hasHeader) {
                // This also hides the app bar shadow.
                setHeaderContainerVisible(false)
            }

            if (!hasHeaderDivider) {
                it.inOutHeaderDivider.visibility = View.GONE
            }

            // The header is inflated even when hasHeader is false, so setHeaderViewModel still
            // works with a hidden header.
            headerBinding = InOutSelectionWindowHeaderBinding.inflate(inflater, it.inOutHeaderContainer, true).apply {
                viewModel = FilterWindowHeaderItem.createDefault()
            }
        }

        // Добавляем контент фрагмента
        val contentContainer = result.inOutContentContainer
        // The content is inflated before the shadow behavior is configured below, so the content
        // view exists by then.
        inflateContentView(inflater, contentContainer)

        result.inOutAppBarShadow.layoutParams?.also {
            if (it is CoordinatorLayout.LayoutParams) {
                (it.behavior as? SelectionWindowShadowBehavior)?.run {
                    setDispatcher(shadowVisibilityDispatcher)
                    setupDependency(this@SelectionWindowContent)
                }
            }
        }

        return result.root
    }

    /**
     * Наполняем контент окна
     * @param inflater - Инфлейтер вью
     * @param container - контейнер для вставки контента
     */
    abstract fun inflateContentView(inflater: LayoutInflater, container: ViewGroup)

    @CallSuper
    override fun onDestroyView() {
        // Cleared before super; afterwards the setters do nothing and setHeaderViewModel throws.
        headerBinding = null
        binding = null
        super.onDestroyView()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Overrides must call super, or the accept button and the hood get no click handling.
        binding?.run {
            inOutHeaderButtonAccept.setOnClickListener {
                onApplyClick()
            }
            inOutHoodContainer.setOnClickListener {
                onCloseClick()
            }
        }
    }

    fun requestCloseContainer() {
        // На "Принять" в любом обработчике закрываем контейнер по интерфейсу окна
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    fun setAcceptButtonVisible(isVisible: Boolean) {
        binding?.inOutHeaderButtonAccept?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCloseHoodVisible(isVisible: Boolean) {
        binding?.inOutHoodContainer?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCloseHoodBackgroundResource(@ColorRes resId: Int) {
        binding?.inOutHoodContainer?.setBackgroundResource(resId)
    }

    fun setHeaderContainerVisible(isVisible: Boolean) {
        binding?.run {
            val visibility = if (isVisible) View.VISIBLE else View.GONE
            inOutHeaderContainer.visibility = visibility
            inOutAppBarShadow.visibility = visibility
        }
    }

    fun setHoodScrollingEnabled(isEnabled: Boolean) {
        binding?.inOutWindowContainer?.setHoodScrollingEnabled(isEnabled)
    }

    /**
     * Устанавливает ViewModel основной части заголовка окна уточнения
     */
    fun setHeaderViewModel(vm: FilterWindowHeaderItem) {
        // Throws IllegalStateException before onCreateView or after onDestroyView.
        val headerBinding = headerBinding
                ?: error("Cannot set viewModel. Make sure header view is created and you are not using custom header")
        headerBinding.viewModel = vm
        // When the header is detached, the change stays pending for data binding to apply later.
        if (headerBinding.root.isAttachedToWindow) {
            headerBinding.executePendingBindings()
        }
    }

    /**
     * Алиас, служит для обновления полей ViewModel
     */
    fun updateHeaderViewModel(update: FilterWindowHeaderItem.() -> FilterWindowHeaderItem) {
        // With no model set yet, the update starts from the default header item.
        setHeaderViewModel((headerBinding?.viewModel ?: FilterWindowHeaderItem.createDefault()).update())
    }

    private val isNotInTabletContainer: Boolean
        // Определяем, диалог в планшетном контейнере или нет.
        // Используем следующую логику: если нет контейнера или он не Content и не планшетный контейнер, то ок, иначе - нет
        get() {
            val tabletContainerClass = TabletContainerDialogFragment::class.java
            // True only when neither this fragment's container nor the container of its parent
            // Content is a TabletContainerDialogFragment.
            return !(ContentFragmentUtils.containerIs(this, tabletContainerClass) ||
                    ContentFragmentUtils.containerAs(this, Content::class.java)?.let {
                        ContentFragmentUtils.containerIs(it as androidx.fragment.app.Fragment, tabletContainerClass)
                    } == true)
        }
}
