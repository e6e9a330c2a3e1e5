package ru.gardetra.sbis.mvp.fragment.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.base_components.databinding.BaseComponentsSelectionWindowHeaderBinding
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.R
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Контент окна выбора на MVP: шапка ([FilterWindowHeaderItem]) над содержимым, которое надувает наследник.
 * Тень шапки видна, пока содержимое прокручено (см. [getShadowVisibilityDispatcher]).
 */
abstract class SelectionWindowContent<VIEW, PRESENTER : SelectionWindowContract.Presenter<VIEW>> :
    BasePresenterFragment<VIEW, PRESENTER>(), SelectionWindowContract.View, Content {

    private var headerBinding: BaseComponentsSelectionWindowHeaderBinding? = null
    private var header: View? = null
    private var acceptButton: Button? = null
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { updateShadow() }

    /** Видна ли кнопка применения внизу окна (её нажатие получает презентер [SelectionWindowContract.OnApplyClickListener]). */
    var acceptButtonVisible: Boolean = false
        set(value) {
            field = value
            acceptButton?.visibility = if (isAcceptButtonVisible()) View.VISIBLE else View.GONE
        }

    /** Есть ли у окна шапка. */
    open fun hasHeader(): Boolean = true

    /** Отделяется ли шапка тенью, пока содержимое прокручено. */
    open fun hasHeaderDivider(): Boolean = true

    /** Видна ли кнопка применения. */
    open fun isAcceptButtonVisible(): Boolean = acceptButtonVisible

    /** Вью содержимого, по прокрутке которого считается тень шапки. */
    @IdRes
    abstract fun getContentViewId(): Int

    /** Надуть содержимое окна в [container]. */
    abstract fun inflateContentView(inflater: LayoutInflater, container: ViewGroup)

    /** Диспатчер видимости тени шапки; null - без тени. */
    abstract fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher?

    /** Разметка панели поиска над содержимым; 0 - без панели. */
    @LayoutRes
    open fun getSearchViewLayoutRes(): Int = 0

    /** Панель поиска ([getSearchViewLayoutRes]) надута. */
    open fun onSearchViewInflated(searchPanelView: View) = Unit

    /** Положить в [container] шапку окна; по умолчанию это общая шапка окна выбора. */
    open fun inflateHeaderView(inflater: LayoutInflater, container: ViewGroup) {
        headerBinding = BaseComponentsSelectionWindowHeaderBinding.inflate(inflater, container, true)
            .apply { viewModel = FilterWindowHeaderItem() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            header = FrameLayout(context).also {
                it.visibility = if (hasHeader()) View.VISIBLE else View.GONE
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                inflateHeaderView(inflater, it)
            }
            getSearchViewLayoutRes().takeIf { it != 0 }?.let { onSearchViewInflated(inflater.inflate(it, this, false).also(::addView)) }
            val content = FrameLayout(context).apply { id = ru.gardetra.sbis.base_components.R.id.base_components_content_container }
            addView(content, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            inflateContentView(inflater, content)
            acceptButton = Button(context).also {
                it.setText(R.string.mvp_selection_window_apply)
                it.visibility = if (isAcceptButtonVisible()) View.VISIBLE else View.GONE
                it.setOnClickListener { (presenter as? SelectionWindowContract.OnApplyClickListener)?.onApplyClick() }
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }

    override fun onStart() {
        super.onStart()
        view?.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onStop() {
        // The view is still attached here, so this is the observer that holds the listener.
        view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        super.onStop()
    }

    override fun onDestroyView() {
        headerBinding = null
        header = null
        acceptButton = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = true.also { closeWindow() }

    override fun swipeBackEnabled(): Boolean = true

    /** Показать шапку [vm]. */
    fun setHeaderViewModel(vm: FilterWindowHeaderItem) {
        headerBinding?.apply {
            viewModel = vm
            executePendingBindings()
        }
    }

    /** Изменить шапку: [update] получает текущую модель. */
    fun updateHeaderViewModel(update: (FilterWindowHeaderItem) -> FilterWindowHeaderItem) {
        headerBinding?.viewModel?.let { setHeaderViewModel(update(it)) }
    }

    /** Закрыть окно, в котором лежит контент. */
    override fun closeWindow() {
        ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    private fun updateShadow() {
        val header = header?.takeIf { hasHeaderDivider() } ?: return
        val dispatcher = getShadowVisibilityDispatcher() ?: return
        val scrolled = view?.findViewById<View>(getContentViewId())?.let { findDispatchable(it, dispatcher) } ?: return
        header.elevation = if (dispatcher.getVisibility(scrolled, header) == View.VISIBLE) SHADOW_ELEVATION else 0f
    }

    private fun findDispatchable(view: View, dispatcher: ShadowVisibilityDispatcher): View? = when {
        dispatcher.canDispatch(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findDispatchable(view.getChildAt(it), dispatcher) }
        else -> null
    }

    /** Закрыть контейнер окна, минуя [closeWindow] (его переопределения сообщают о закрытии без выбора). */
    fun requestCloseContainer() {
        ContentFragmentUtils.anyContainerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    private companion object {
        const val SHADOW_ELEVATION = 8f
    }
}
