/*
 * A horizontal screen title: an optional person photo next to a column holding the title and a
 * single-line subtitle. setContent turns Default or ListContent into a photo, title and subtitle
 * and passes them to show. show hides the photo when there is none and hides the subtitle when it
 * is empty. The app bar helper is given these views so it can fade them.
 */
package ru.gardetra.sbis.design.profile.titleview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.profile.person.PersonActivityStatus
import ru.gardetra.sbis.design.profile.person.PersonImageView
import ru.gardetra.sbis.design.profile.titleview.utils.SbisAppBarTitleViewHelper
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewContent

/**
 * Заголовок экрана: фото (для содержимого со списком персон), заголовок и подзаголовок.
 */
class SbisTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Hidden until show receives a photo.
     */
    private val imageView = PersonImageView(context).apply { visibility = GONE }
    private val titleView = TextView(context)
    private val subtitleView = TextView(context).apply { maxLines = 1 }
    /**
     * The helper only keeps view references and reads positions when asked, so creating it before
     * the views are added is fine.
     */
    private val appBarTitleViewHelper = SbisAppBarTitleViewHelper(this, imageView, titleView, subtitleView)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The photo view always gets the small standard photo size as fixed layout params.
        val imageSize = resources.getDimensionPixelSize(PhotoSize.S.photoSize)
        addView(imageView, LayoutParams(imageSize, imageSize))
        // A nested vertical layout stacks the title above the subtitle, to the right of the photo.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
    }

    /** Показать [content]: у списка - фото первого элемента, названия через запятую и его подзаголовок. */
    fun setContent(content: TitleViewContent) {
        // Only Default and ListContent are handled; any other content changes nothing.
        when (content) {
            is Default -> show(null, content.title, content.subtitle)
            is ListContent -> content.items.firstOrNull().let { first ->
                val title = content.title ?: content.items.joinToString { it.title }
                // A hidden count above zero is appended: "A, B" with 3 hidden becomes "A, B +3".
                // The photo and subtitle come from the first item; with no items the photo is
                // hidden, and the subtitle is empty and hidden.
                show(first?.photoData, if (content.hiddenCount > 0) "$title +${content.hiddenCount}" else title, first?.subtitle ?: "")
            }
        }
    }

    /** Заголовок в одну строку (true) или в две. */
    fun setSingleLineTitle(singleLine: Boolean) {
        // Any other value of maxLines is never used.
        titleView.maxLines = if (singleLine) 1 else 2
    }

    /** Статус активности персоны на фото заголовка; null - прежний статус остаётся. */
    fun setActivityStatus(status: PersonActivityStatus?) {
        // The status is drawn as a badge on the photo view.
        status?.let(imageView::setActivityStatus)
    }

    /** Помощник шапки для анимации частей заголовка. */
    fun getAppBarTitleViewHelper(): SbisAppBarTitleViewHelper = appBarTitleViewHelper

    private fun show(photo: PhotoData?, title: CharSequence, subtitle: CharSequence) {
        // The data is set even when the photo is null, so the view drops its old content.
        imageView.setData(photo)
        imageView.visibility = if (photo != null) VISIBLE else GONE
        titleView.text = title
        subtitleView.text = subtitle
        // An empty subtitle takes no space.
        subtitleView.visibility = if (subtitle.isEmpty()) GONE else VISIBLE
    }
}
