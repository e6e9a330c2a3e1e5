/*
 * Assembles a ConstraintLayout toolbar from three swappable sections, the title, the navigation
 * icon and the counter, and implements their interfaces itself by forwarding each call to the
 * matching section. The primary constructor wraps the context with ThemeContextBuilder before
 * handing it to ConstraintLayout, so getContext() returns the themed context used to inflate the
 * layout. Once the layout is inflated, each section receives its TextView and the toolbar's XML
 * attributes.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.R
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.InOutLayoutToolbarDocumentToolbarBinding

/**
 * Реализация тулбара для in-out документов.
 *
 * Состоит из трёх секций: [navigationIcon], [title] и [counter].
 *
 * Каждая секция может быть переопределена на кастомные реализации, которые должны соответствовать
 * минимальному набору интерфейсов.
 *
 * В качестве основы используется констрейнт лейаут.
 *
 * @see ToolbarTitle
 * @see ToolbarCounter
 * @see ToolbarNavigationIcon
 */
class InOutDocumentToolbar constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
    private val title: ToolbarTitle<TextView>,
    private val navigationIcon: ToolbarNavigationIcon<TextView>,
    private val counter: ToolbarCounter<TextView>
) : ConstraintLayout(ThemeContextBuilder(context, attributeSet, defStyleAttr, defStyleRes).build(),
    attributeSet, defStyleAttr, defStyleRes), ToolbarTitle<TextView>, ToolbarNavigationIcon<TextView>, ToolbarCounter<TextView> {

    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.Widget_InOut_Toolbar_Registry
    ) : this(
        context,
        attributeSet,
        defStyleAttr,
        defStyleRes,
        DefaultToolbarTitle(),
        DefaultToolbarNavigationIcon(),
        DefaultToolbarCounter()
    )

    // Инфлейт выполняется с контекстом темы, а не с переданным в конструктор
    private val binding = InOutLayoutToolbarDocumentToolbarBinding.inflate(LayoutInflater.from(getContext()), this)

    /**
     * Kept below the binding property because initializers run in declaration order. A section
     * that is not an InitializableToolbarView is skipped by the init extension and receives
     * neither its TextView nor the attributes.
     */
    init {
        with(binding) {
            title.init(inOutTitle, attributeSet, defStyleAttr, defStyleRes)
            navigationIcon.init(inOutToolbarNavigationIcon, attributeSet, defStyleAttr, defStyleRes)
            counter.init(inOutCounter, attributeSet, defStyleAttr, defStyleRes)
        }
    }

    /**
     * The toolbar stores no state of its own: text, visibility and listeners live wherever the
     * section puts them.
     */
    override fun setCounter(text: String?) {
        counter.setCounter(text)
    }

    override fun setCounterVisible(visible: Boolean) {
        counter.setCounterVisible(visible)
    }

    override fun setNavigationIcon(icon: CharSequence?) {
        navigationIcon.setNavigationIcon(icon)
    }

    override fun setNavigationIconClickListener(listener: View.OnClickListener?) {
        navigationIcon.setNavigationIconClickListener(listener)
    }

    override fun setNavigationIconRes(@StringRes resId: Int) {
        navigationIcon.setNavigationIconRes(resId)
    }

    override fun setNavigationIconVisible(visible: Boolean) {
        navigationIcon.setNavigationIconVisible(visible)
    }

    /**
     * this.title is needed because the parameter shadows the property.
     */
    override fun setTitle(title: CharSequence?) {
        this.title.setTitle(title)
    }

    override fun setTitleClickListener(listener: View.OnClickListener?) {
        title.setTitleClickListener(listener)
    }

    override fun setTitleRes(@StringRes resId: Int) {
        title.setTitleRes(resId)
    }

    override fun setTitleVisibility(visible: Boolean) {
        title.setTitleVisibility(visible)
    }

    /**
     * DefaultToolbarTitle runs the block on its bound TextView.
     */
    override fun showPopupAnchoredTitle(block: TextView.() -> Unit) {
        title.showPopupAnchoredTitle(block)
    }

}
