package ru.gardetra.sbis.design.context_menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator

/**
 * Контекстное меню из пунктов [children]; само может быть подменю другого меню (пункт с заголовком [title]).
 * Нажатие на пункт вызывает его действие и закрывает меню, нажатие на подменю открывает его.
 *
 * @param hideDefaultDividers не ставить тонкие разделители между пунктами
 */
class SbisMenu(
    title: String? = null,
    val children: List<Item>,
    private val hideDefaultDividers: Boolean = false
) : BaseItem(title.orEmpty()) {

    private var showSubMenuListener: ((SbisMenu) -> Unit)? = null

    private val closeListeners = mutableListOf<() -> Unit>()

    private var closed = false

    /** Открывать подменю через [listener] (контейнер заменяет им текущее меню). */
    fun setShowSubMenuListener(listener: (SbisMenu) -> Unit) {
        showSubMenuListener = listener
    }

    /** Вызывать [listener] при закрытии меню. */
    fun addCloseListener(listener: () -> Unit) {
        closeListeners += listener
    }

    /** Закрыть меню; повторный вызов ничего не делает. */
    fun closeMenu() {
        if (closed) return
        closed = true
        closeListeners.toList().forEach { it() }
    }

    /** Создать вью меню для [container]. */
    fun createMenuView(context: Context, container: ViewGroup): View {
        closed = false
        val view = LayoutInflater.from(context).inflate(R.layout.context_menu, container, false)
        view.findViewById<TextView>(R.id.context_menu_title)?.apply {
            text = title
            visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<RecyclerView>(R.id.menu_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MenuAdapter(compactMode = hideDefaultDividers, leadingDivider = false).apply {
                setItems(children.filter { it !is BaseItem || !it.hidden })
                clickListener = ::onItemClick
            }
        }
        return view
    }

    private fun onItemClick(item: BaseItem) {
        if (item.disabled) return
        if (item is SbisMenu) {
            showSubMenuListener?.invoke(item)
        } else {
            item.onClick?.invoke()
            closeMenu()
        }
    }
}

private fun View.ensureId(): Int {
    if (id == View.NO_ID) id = View.generateViewId()
    return id
}

/** Показать меню в контейнере, расположив его локаторами. */
fun SbisMenu.showMenuWithLocators(
    fragmentManager: FragmentManager,
    verticalLocator: VerticalLocator,
    horizontalLocator: HorizontalLocator,
    dimType: DimType = DimType.NONE
) = SbisContainerImpl.newInstance(SbisMenuContentCreator(this), dimType = dimType)
    .show(fragmentManager, horizontalLocator, verticalLocator)

/** Показать меню у вью [anchor] (под ней или над ней), выровняв по её левому краю. */
fun SbisMenu.showMenu(fragmentManager: FragmentManager, anchor: View, dimType: DimType = DimType.NONE) =
    showMenuWithScreenAlignment(fragmentManager, anchor, HorizontalAlignment.LEFT, dimType)

/** Показать меню у вью [anchor] с горизонтальным выравниванием [horizontalAlignment] по её краям. */
fun SbisMenu.showMenuWithScreenAlignment(
    fragmentManager: FragmentManager,
    anchor: View,
    horizontalAlignment: HorizontalAlignment,
    dimType: DimType = DimType.NONE
) = showMenuWithLocators(
    fragmentManager,
    AnchorVerticalLocator(anchor.ensureId()),
    AnchorHorizontalLocator(horizontalAlignment, anchor.ensureId()),
    dimType
)
