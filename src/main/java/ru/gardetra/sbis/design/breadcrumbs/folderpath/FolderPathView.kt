/*
 * Lays out a home icon, a row of crumb labels and the current folder title in one horizontal line.
 * setItems rebuilds the crumb row, and clicks on crumbs go to a listener that is set separately.
 */
package ru.gardetra.sbis.design.breadcrumbs.folderpath

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model.BreadCrumb

/**
 * Путь папок: значок корня, крошки пройденных папок и название текущей папки в одну строку.
 */
class FolderPathView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val homeIcon = TextView(context).apply { text = HOME }
    private val crumbs = LinearLayout(context)
    /**
     * The title stays on one line and is cut with an ellipsis at its end when it does not fit.
     */
    private val titleView = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }
    private var itemClickListener: ((BreadCrumb) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        addView(homeIcon)
        addView(crumbs)
        addView(titleView)
    }

    /** Название текущей папки. */
    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    /** Показывать значок корня. */
    var isHomeIconVisible: Boolean
        get() = homeIcon.visibility == VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space.
            homeIcon.visibility = if (value) VISIBLE else GONE
        }

    /** Крошки пройденных папок, от корня. */
    fun setItems(items: List<BreadCrumb>) {
        // Old crumb views are removed on every call, so the row matches the given list; an empty
        // list leaves only the icon and the title.
        crumbs.removeAllViews()
        items.forEach { crumb ->
            crumbs.addView(TextView(context).apply {
                text = crumb.title + SEPARATOR
                // The listener is read at click time, so one set after setItems still receives
                // clicks.
                setOnClickListener { itemClickListener?.invoke(crumb) }
            })
        }
    }

    fun setHomeIconClickListener(listener: OnClickListener?) {
        homeIcon.setOnClickListener(listener)
    }

    fun setItemClickListener(listener: (BreadCrumb) -> Unit) {
        itemClickListener = listener
    }

    private companion object {
        const val HOME = "⌂ "
        const val SEPARATOR = " / "
    }
}
