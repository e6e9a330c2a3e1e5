/*
 * An icon button whose size, icon and drawers all come from the controller; the controller also
 * serves the round-button API by delegation, and an adapter over its icon property provides the
 * icon API. Drawing works inside the padding: the background comes first, then the progress
 * indicator and the icon, each centred over the background. `show` and `hide` scale the view on
 * both axes with the FloatingActionButton motion specs. They share `animationState` and
 * `currentAnimator`, so either call can interrupt the other's running animation.
 */
package ru.gardetra.sbis.design.buttons

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.graphics.withTranslation
import androidx.core.view.ViewCompat

import com.google.android.material.animation.MotionSpec

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonApi
import ru.gardetra.sbis.design.buttons.round.api.SbisRoundButtonController
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.utils.theme.InlineHeight

/**
 * Дизайн-кнопка-иконка с настраиваемой фоновой формой.
 */
open class SbisRoundButton(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    controller: SbisRoundButtonController
) : AbstractSbisButton<SbisRoundButtonSize, SbisRoundButtonController>(
    context, attrs, defStyleAttr, defStyleRes, controller
),
    SbisRoundButtonApi by controller,
    SbisButtonIconApi by ButtonIconApiAdapter(controller::icon, { controller.icon = it }) {

    // Fills in the default style attribute and style resource, and creates a new controller for
    // views built from code or inflated from XML.
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = SbisButtonStyle.DEFAULT.roundButtonStyle,
        @StyleRes defStyleRes: Int = SbisButtonStyle.DEFAULT.defaultRoundButtonStyle
    ) : this(context, attrs, defStyleAttr, defStyleRes, SbisRoundButtonController())

    // Runs after the superclass constructor, so the controller attaches to a fully built view and
    // reads the same style parameters.
    init {
        controller.attach(this, attrs, defStyleAttr, defStyleRes)
    }

    override val inlineHeight: SbisRoundButtonSize
        get() = controller.size

    override fun setInlineHeight(height: InlineHeight) {
        // Takes the first size, in declaration order, whose inline size is at least the requested
        // height; when no size is large enough, it falls back to L.
        controller.size = SbisRoundButtonSize.values().firstOrNull { it.inlineSize >= height } ?: SbisRoundButtonSize.L
    }

    override fun getBaseline(): Int {
        val iconDrawerHeight = controller.iconDrawer?.height ?: 0F
        // The baseline is the bottom edge of the vertically centred icon; for example, a height of
        // 40 and an icon of 24 give 24 + 8 = 32, and with no icon it is half the height.
        return (iconDrawerHeight + (measuredHeight - iconDrawerHeight) / 2).roundToInt()
    }

    // region Анимации FloatingActionButton
    private var animationState: Int = -1
    private var showMotionSpec: MotionSpec? = null
    private var hideMotionSpec: MotionSpec? = null
    // The animator now running, so `show` and `hide` can cancel it; `animationState` is 1 while a
    // show runs, 0 while a hide runs and -1 otherwise.
    private var currentAnimator: Animator? = null

    // Анимировать можно только размещенную кнопку вне режима редактирования
    private fun canAnimate() = ViewCompat.isLaidOut(this) && !isInEditMode

    // MotionSpec-анимация скрытия из ресурсов FloatingActionButton
    private fun getDefaultHideMotionSpec(): MotionSpec {
        // The spec is loaded from resources on first use and then cached for later hides.
        if (hideMotionSpec === null) {
            hideMotionSpec = MotionSpec.createFromResource(
                context,
                com.google.android.material.R.animator.design_fab_hide_motion_spec
            )
        }

        return checkNotNull(hideMotionSpec)
    }

    // MotionSpec-анимация показа из ресурсов FloatingActionButton
    private fun getDefaultShowMotionSpec(): MotionSpec {
        if (showMotionSpec === null) {
            showMotionSpec = MotionSpec.createFromResource(
                context,
                com.google.android.material.R.animator.design_fab_show_motion_spec
            )
        }

        return checkNotNull(showMotionSpec)
    }

    // Анимация масштабирования по X и Y по таймингу "scale" из MotionSpec
    fun createScaleAnimator(spec: MotionSpec, scaleValue: Float): AnimatorSet {
        // Scales from the current scale to `scaleValue` on both axes with the same "scale" timing,
        // played together so the view stays proportional.
        val set = AnimatorSet()
        val scaleXObject = ObjectAnimator.ofFloat(this, View.SCALE_X, scaleValue)
        spec.getTiming("scale").apply(scaleXObject)
        val scaleYObject = ObjectAnimator.ofFloat(this, View.SCALE_Y, scaleValue)
        spec.getTiming("scale").apply(scaleYObject)
        val animators: MutableList<Animator> = ArrayList()
        animators.add(scaleXObject)
        animators.add(scaleYObject)
        set.playTogether(animators)
        return set
    }

    /**
     * Показать кнопку.
     *
     * Если [animate] = `true`, то с анимацией масштабирования как у FloatingActionButton,
     * а если [animate] = `false`, то мгновенно.
     */
    fun show(animate: Boolean = false) {
        // A hidden button starts from zero scale, so an animated show grows it from nothing; the
        // instant path below resets the scale to 1.
        if (visibility != View.VISIBLE) {
            scaleX = 0F
            scaleY = 0F
        }

        // A show already in progress is left running instead of being restarted.
        if (animationState == 1) return
        // Cancelling a running hide sets its cancel flag, so that hide's end callback does not set
        // the view to GONE after this show.
        currentAnimator?.cancel()
        if (animate && canAnimate()) {
            createScaleAnimator(getDefaultShowMotionSpec(), 1F).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The view becomes visible as the scaling starts, not before, so it does
                        // not flash at full size.
                        visibility = View.VISIBLE
                        currentAnimator = animation
                        animationState = 1
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        currentAnimator = null
                        animationState = -1
                    }
                })
                start()
            }
        } else {
            scaleY = 1F
            scaleX = 1F
            visibility = View.VISIBLE
        }
    }

    /**
     * Скрыть кнопку.
     *
     * Если [animate] = `true`, то с анимацией масштабирования как у FloatingActionButton,
     * а если [animate] = `false`, то мгновенно.
     */
    fun hide(animate: Boolean = false) {
        // An already hidden button needs no hide, and a hide in progress is not restarted.
        if (visibility != View.VISIBLE) return
        if (animationState == 0) return
        currentAnimator?.cancel()
        if (animate && canAnimate()) {
            createScaleAnimator(getDefaultHideMotionSpec(), 0F).apply {
                addListener(object : AnimatorListenerAdapter() {
                    // The flag belongs to this one listener, so each hide tracks only its own
                    // cancellation.
                    var isCancelled = false
                    override fun onAnimationStart(animation: Animator) {
                        currentAnimator = animation
                        animationState = 0
                        isCancelled = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        isCancelled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        currentAnimator = null
                        animationState = -1
                        if (!isCancelled) {
                            // Only a hide that ends normally makes the view GONE; one cancelled by
                            // `show` leaves it visible.
                            visibility = View.GONE
                        }
                    }
                })
                start()
            }
        } else {
            visibility = View.GONE
        }
    }
    // endregion

    // region draw
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The progress indicator is drawn inside `withTranslation`, which restores the canvas, so
        // both it and the icon are centred against the background origin. For example, a
        // background of 40 and an icon of 24 shift the icon by 8; the icon is drawn last, on top.
        canvas.translate(paddingStart.toFloat(), paddingTop.toFloat())
        canvas.apply {
            controller.activeBackgroundDrawer.draw(canvas)
            val progressTranslationX = (controller.activeBackgroundDrawer.width - controller.progressDrawer.width) / 2F
            val progressTranslationY =
                (controller.activeBackgroundDrawer.height - controller.progressDrawer.height) / 2F
            canvas.withTranslation(progressTranslationX, progressTranslationY) { controller.progressDrawer.draw(this) }
            canvas.translate(
                (controller.activeBackgroundDrawer.width - controller.activeIconDrawer.width) / 2F,
                (controller.activeBackgroundDrawer.height - controller.activeIconDrawer.height) / 2F
            )
            controller.activeIconDrawer.draw(this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored: the size is always the padding plus the minimum width and
        // height.
        setMeasuredDimension(
            /* measuredWidth = */ paddingStart + minimumWidth + paddingEnd,
            /* measuredHeight = */ paddingTop + minimumHeight + paddingBottom
        )
    }
    // endregion

    override fun verifyDrawable(who: Drawable): Boolean {
        // Also accepts the progress drawer's drawable, so that drawable's invalidations and
        // scheduled frames redraw this view.
        return super.verifyDrawable(who) || controller.progressDrawer.verify(who)
    }

}
