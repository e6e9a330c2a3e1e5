/*
 * `AppBarLayout` subclass that reads two view ids from attributes and passes the model and scroll
 * offset on to a `CollapseUpdateHelper`. The helper is created on first need, once a direct child
 * is a `CollapsingToolbarLayout`, and then cached. Until then offset and model updates reach no
 * helper, though a color background is still applied to this view directly. `setCollapsible`
 * rewrites the scroll flags of every child that has `AppBarLayout` params.
 */
package ru.gardetra.sbis.design.toolbar.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.UndefinedBackground
import ru.gardetra.sbis.design.toolbar.appbar.offset.NormalOffsetObserver
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

/**
 * Шапка экрана на основе [AppBarLayout]: модель [model] задаёт фон, тексты и фото; сворачивание можно
 * запретить ([setCollapsible]), тогда шапка всегда раскрыта. Со сворачиваемой шапкой
 * ([CollapsingToolbarLayout]) заголовок (атрибут SbisAppBarLayout_titleView) и фон-фото
 * (SbisAppBarLayout_image) следуют за сворачиванием.
 */
class SbisAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private val titleViewId: Int
    private val imageId: Int
    private var collapseUpdateHelper: CollapseUpdateHelper? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SbisAppBarLayout)
        // `NO_ID` when the attribute is missing; `findViewById(NO_ID)` then returns null.
        titleViewId = array.getResourceId(R.styleable.SbisAppBarLayout_SbisAppBarLayout_titleView, View.NO_ID)
        imageId = array.getResourceId(R.styleable.SbisAppBarLayout_SbisAppBarLayout_image, View.NO_ID)
        array.recycle()
        // Registered in `init`, before any children exist, so the helper lookup happens again on
        // each offset change until it succeeds.
        addOffsetObserver(object : NormalOffsetObserver() {
            override fun onOffsetChanged(offset: Float) {
                collapseUpdateHelper()?.updateOffset(offset)
            }
        })
    }

    /** Модель шапки. */
    var model: AppBarModel = AppBarModel()
        set(value) {
            field = value
            when (val background = value.background) {
                // For both undefined and image backgrounds, this view's own background is left as
                // it is.
                UndefinedBackground -> Unit
                is ColorBackground -> setBackgroundColor(background.color)
                is ImageBackground -> Unit
            }
            // Forwarded only if the helper already exists or can be created now.
            collapseUpdateHelper()?.updateModel(value)
        }

    /** Подписать [observer] на сворачивание шапки. */
    fun addOffsetObserver(observer: NormalOffsetObserver) = addOnOffsetChangedListener(observer)

    /** Помощник сворачиваемой шапки; null, пока в шапке нет [CollapsingToolbarLayout]. */
    private fun collapseUpdateHelper(): CollapseUpdateHelper? = collapseUpdateHelper
        ?: (0 until childCount).map(::getChildAt).filterIsInstance<CollapsingToolbarLayout>().firstOrNull()?.let {
            // Without an image view the app bar itself is passed; the title view may be null.
            CollapseUpdateHelper(this, it, findViewById(imageId) ?: this, findViewById<SbisTitleView>(titleViewId))
                .also { helper -> collapseUpdateHelper = helper }
        }

    /** Можно ли свернуть шапку. */
    var isCollapsible: Boolean = true
        private set

    /** Разрешает или запрещает сворачивание; при запрете шапка раскрывается. */
    fun setCollapsible(collapsible: Boolean) {
        // Setting the same value again changes nothing.
        if (isCollapsible == collapsible) return
        isCollapsible = collapsible
        for (index in 0 until childCount) {
            // Children whose params are not `AppBarLayout.LayoutParams` are skipped.
            val params = getChildAt(index).layoutParams as? LayoutParams ?: continue
            params.scrollFlags = if (collapsible) {
                // With these flags the child scrolls away and stops at its collapsed height; 0
                // keeps it fixed.
                LayoutParams.SCROLL_FLAG_SCROLL or LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                0
            }
        }
        // Expands at once, without animation, so the header is not left collapsed.
        if (!collapsible) setExpanded(true, false)
        // New scroll flags take effect only after a fresh layout pass.
        requestLayout()
    }

}
