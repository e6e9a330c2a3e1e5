/*
 * Shows up to four photos in one view by delegating the CollageGridViewController methods to the
 * supplied controller, which defaults to CollageGridViewControllerImpl. The view has one
 * white-backed FrameLayout child holding four SimpleDraweeView cells. These cells and the
 * container are handed to the controller's init at construction. After that, the view forwards its
 * measured size, layout passes and drawing to the controller.
 */
package ru.gardetra.sbis.design.profile.personcollage

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile.personcollage.controller.CollageGridViewController
import ru.gardetra.sbis.design.profile.personcollage.controller.CollageGridViewControllerImpl
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonViewDrawableProvider
import ru.gardetra.sbis.design.profile_decl.person.IPhotoSize
import ru.gardetra.sbis.design.profile_decl.person.IShape
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Реализация view, представляющей из себя сетку из 4-х изображений одинакового размера.
 *
 */
internal class CollageGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val controller: CollageGridViewController = CollageGridViewControllerImpl()
) : ViewGroup(context, attrs, defStyleAttr), CollageGridViewController by controller {

    /**
     * Property initializers run before the init block, so the container is already this view's
     * child when init receives it.
     */
    private val container = FrameLayout(context).also { addView(it) }

    init {
        // Each createPhotoView call adds its cell to the container, so the cells become children
        // in argument order.
        init(this, container, createPhotoView(), createPhotoView(), createPhotoView(), createPhotoView())
        container.setBackgroundResource(R.color.palette_color_white1)
    }

    private fun createPhotoView() = SimpleDraweeView(context).apply {
        adjustViewBounds = true
        hierarchy.setPlaceholderImage(
            PersonViewDrawableProvider.getDefaultPlaceholder(context),
            ScalingUtils.ScaleType.CENTER_CROP
        )
        // A zero fade duration makes loaded images replace the placeholder without a fade-in
        // animation.
        hierarchy.fadeDuration = 0
        container.addView(this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The controller draws after the children, so its output lies on top of the photos.
        super.dispatchDraw(canvas)
        onDispatchDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The bounds passed in are ignored and all child positioning is left to the controller.
        performLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec sizes are taken as they are, whatever the mode, so an AT_MOST 200 spec measures
        // as 200.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        // The controller receives the size only after it has been stored, so measuredWidth and
        // measuredHeight are already current.
        onMeasured(measuredWidth, measuredHeight)
    }

}
