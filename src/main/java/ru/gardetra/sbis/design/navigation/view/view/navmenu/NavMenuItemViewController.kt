/*
 * Feeds model values into the text layouts of a NavMenuItemView and keeps the item's title
 * alignment in step with other items. Every setter writes text or a flag into one of the view's
 * layouts and then calls changed(), so size and drawing are recomputed. attach must run before any
 * setter or click, because view is lateinit and all of them touch it. Alignment goes through the
 * shared holder: publishRightAlignment posts this item's title edge under its ordinal, and
 * setRightAlignment listens to another ordinal's edge to cap this title.
 */
package ru.gardetra.sbis.design.navigation.view.view.navmenu

import androidx.annotation.StringRes
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent

/**
 * Логика пункта навигационного меню [NavMenuItemView]: тексты иконки, подписи и счётчиков,
 * кнопки, раскрытие содержимого и выравнивание подписи по общему [alignmentHolder].
 */
internal class NavMenuItemViewController(
    private val alignmentHolder: ItemTitleRightAlignmentHolder
) : NavViewItemViewApi {

    /**
     * Set only in attach; any access before it throws.
     */
    private lateinit var view: NavMenuItemView
    /**
     * Last edge sent to the holder, so layout passes that give the same value do not emit again.
     */
    private var publishedRight: Int? = null

    fun attach(view: NavMenuItemView) {
        this.view = view
        // The listener fields are read at click time, so listeners assigned after attach still
        // work, and a click with a null listener does nothing.
        view.itemBaseLayout.expandContentIcon.onClickListener = { _, _ -> expandIconButtonClickListener?.invoke() }
        view.iconButtonLayout.iconView.onClickListener = { _, _ -> iconButtonClickListener?.invoke() }
        // Brings arrow visibility in line with content and contentVisible values set before
        // attach.
        updateExpandIcon()
    }

    /** Сообщает пунктам, выровненным по этому, правый край его подписи [right]. */
    fun publishRightAlignment(right: Int) {
        if (publishedRight == right) return
        publishedRight = right
        // Posts under the current ordinal, so ordinal has to be set first or the edge lands under
        // the default 0.
        alignmentHolder.setItemRight(ordinal, right)
    }

    override fun setIconRes(@StringRes iconRes: Int) {
        view.itemBaseLayout.iconView.configure { text = string(iconRes) }
        changed()
    }

    override fun setLabel(label: NavigationItemLabel?) {
        // A null label, or a label of 0, gives an empty title through string().
        view.itemBaseLayout.titleView.configure { text = string(label?.label ?: 0) }
        changed()
    }

    /**
     * Each edge the holder emits for position becomes the title's right cap and triggers a
     * relayout; the caller owns the returned subscription and must dispose it.
     */
    override fun setRightAlignment(position: Int): Disposable? =
        alignmentHolder.getSubject(position).subscribe { right ->
            view.itemBaseLayout.titleMaxRight = right
            view.requestLayout()
        }

    override var contentExpanded: Boolean = false
        set(value) {
            field = value
            val content = content
            // Content is shown only when expanded, present and visible, e.g. expanded true with
            // contentVisible false still hides it.
            if (value && content != null && contentVisible) view.showContent(content) else view.hideContent()
            // Selection switches the arrow to the selected colour from iconColors.
            view.itemBaseLayout.expandContentIcon.isSelected = value
            changed()
        }

    override var counter: String = ""
        set(value) {
            field = value
            view.counterLayout.counterLeftView.configure { text = value }
            changed()
        }

    override var counterSecondary: String = ""
        set(value) {
            field = value
            view.counterLayout.counterRightView.configure { text = value }
            changed()
        }

    override var iconButtonClickListener: (() -> Unit)? = null

    override var buttonIconRes: Int = 0
        set(value) {
            field = value
            // A value of 0 leaves the button text empty.
            view.iconButtonLayout.iconView.configure { text = string(value) }
            changed()
        }

    override var content: NavigationItemContent? = null
        set(value) {
            field = value
            updateExpandIcon()
        }

    override var contentVisible: Boolean = false
        set(value) {
            field = value
            updateExpandIcon()
        }

    override var expandIconButtonClickListener: (() -> Unit)? = null

    override var ordinal: Int = 0

    private fun updateExpandIcon() {
        // The arrow shows only when content is set and contentVisible is true.
        view.itemBaseLayout.expandContentIcon.isVisible = content != null && contentVisible
        changed()
    }

    /**
     * 0 means no resource and yields an empty string instead of a lookup.
     */
    private fun string(@StringRes res: Int): String = if (res != 0) view.resources.getString(res) else ""

    private fun changed() {
        // New text changes widths and positions, so layout must be redone before the redraw.
        view.requestLayout()
        view.invalidate()
    }
}
