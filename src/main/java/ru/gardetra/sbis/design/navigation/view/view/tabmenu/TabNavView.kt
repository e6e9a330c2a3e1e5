/*
 * Shows navigation items as a horizontal list, one tab view per model, and hides itself on scroll
 * inside a CoordinatorLayout. Binding subscribes each tab to its model's icon, label, selection
 * state and unviewed counter, and sends clicks to onSelect with sourceName. onMeasure fixes each
 * tab's width before the list is measured. CoordinatorLayout drives the hide behaviour on scroll,
 * hide and show call it directly, and pinned turns both off.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.navigation.R
import ru.gardetra.sbis.design.navigation.view.model.NavigationViewModel
import ru.gardetra.sbis.design.navigation.view.model.UnselectedState
import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.behavior.BottomHideOnScrollBehavior
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.HorizontalTabItemView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.item.TabMenuItemSharedPaints
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.R as RDesign

/**
 * Нижнее навигационное меню: пункты [setItems] с иконкой, подписью и счётчиком новых, выбранный
 * отмечен маркером. В [CoordinatorLayout] прячется вниз при прокрутке ([BottomHideOnScrollBehavior]),
 * закреплённое ([pinned]) остаётся на месте.
 */
class TabNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.tabNavStyle
) : RecyclerView(ThemeContextBuilder(context, attrs, defStyleAttr).build(), attrs, defStyleAttr),
    HideableNavigationView,
    CoordinatorLayout.AttachedBehavior {

    /**
     * One instance serves both CoordinatorLayout through getBehavior and the manual hide and show
     * calls.
     */
    private val hideBehavior = BottomHideOnScrollBehavior<TabNavView>()
    /**
     * Built once and shared by every tab view the adapter creates; the last argument selects the
     * horizontal height.
     */
    private val paints = TabMenuItemSharedPaints(getContext(), attrs, defStyleAttr, R.style.TabNavView, true)
    private val itemsAdapter = ItemsAdapter()

    /** Имя меню, с которым пункты сообщают о выборе ([NavigationViewModel.onSelect]). */
    var sourceName: String = TabNavView::class.java.simpleName

    init {
        // Tabs run left to right in a single row.
        layoutManager = TabNavViewLinearLayoutManager(getContext()).apply { orientation = HORIZONTAL }
        adapter = itemsAdapter
        setBackgroundColor(ThemeUtil.getThemeColorInt(getContext(), RDesign.attr.navigationBackgroundColor))
    }

    /** Пункты делят ширину меню поровну, но не уже ширины по умолчанию (тогда меню прокручивается). */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        (layoutManager as TabNavViewLinearLayoutManager).run {
            // For example, width 1080 with 4 items gives 270 each, but if the default width is 300
            // each tab takes 300 and the 1200-wide row scrolls; maxOf(1, ...) avoids dividing by
            // zero with no items.
            itemWidth = maxOf(defaultItemWidth, MeasureSpec.getSize(widthSpec) / maxOf(1, itemsAdapter.itemCount))
        }
        // Runs after itemWidth is set so this measure pass already uses the new width.
        super.onMeasure(widthSpec, heightSpec)
    }

    /** Пункты меню. */
    fun setItems(items: List<NavigationViewModel>) {
        itemsAdapter.items = items
        // Every item is rebound, and each rebind drops the holder's old subscriptions.
        itemsAdapter.notifyDataSetChanged()
    }

    override var pinned: Boolean = false
        set(value) {
            field = value
            // A pinned menu also stops sliding on scroll, not only on manual calls.
            hideBehavior.enabled = !value
        }

    override fun hide(animated: Boolean) {
        if (pinned) return
        // Without animation the view jumps down by its own height, moving it just out of its
        // place.
        if (animated) hideBehavior.slideDown(this) else translationY = height.toFloat()
    }

    override fun show(animated: Boolean) {
        if (pinned) return
        // Translation 0 puts the view back at its laid-out position.
        if (animated) hideBehavior.slideUp(this) else translationY = 0f
    }

    override fun getBehavior(): CoordinatorLayout.Behavior<*> = hideBehavior

    private class Holder(val view: HorizontalTabItemView) : ViewHolder(view) {
        /**
         * Subscriptions of the model bound to this holder, cleared on rebind and on recycle.
         */
        val subscriptions = CompositeDisposable()
    }

    private inner class ItemsAdapter : Adapter<Holder>() {

        var items: List<NavigationViewModel> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(HorizontalTabItemView(parent.context, paints = paints))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val model = items[position]
            val view = holder.view
            // Cleared first so a reused holder stops taking updates from the model it showed
            // before.
            holder.subscriptions.clear()
            holder.subscriptions.addAll(
                model.iconWithoutSelection.subscribe { view.icon = resources.getString(it) },
                model.navigationLabel.subscribe { view.text = resources.getString(it.label) },
                model.state.subscribe { view.isSelected = it != UnselectedState },
                model.unviewedCounter.observeOn(AndroidSchedulers.mainThread()).subscribe { view.counter = it }
            )
            // Replaced on each bind, so a click always reports the model now bound; any state
            // other than UnselectedState shows the tab as selected.
            view.setOnClickListener { model.onSelect(sourceName) }
        }

        override fun onViewRecycled(holder: Holder) {
            // A recycled view keeps no subscriptions to its last model.
            holder.subscriptions.clear()
        }
    }
}
