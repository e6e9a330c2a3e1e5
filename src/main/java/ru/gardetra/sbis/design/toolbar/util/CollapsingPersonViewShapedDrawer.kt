/*
 * Shrinks and moves the person image view as the app bar collapses, and morphs its clip shape
 * between a square and a superellipse. An offset observer on the app bar feeds updateOffset, which
 * compares the new offset with the previous one against a 0.6 threshold. Crossing it starts or
 * reverses a short animator; otherwise applyTransforms sets scale and translation straight from
 * the offset. While the animator runs, each frame interpolates the clip path nodes and blends the
 * view transforms toward the offset-based targets, and onDraw paints the background and then the
 * clip path.
 */
package ru.gardetra.sbis.design.toolbar.util

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.graphics.PathParser
import androidx.core.graphics.PathParser.PathDataNode

import com.google.android.material.math.MathUtils

import ru.gardetra.sbis.design.profile.imageview.drawer.ShapedDrawer
import ru.gardetra.sbis.design.profile.titleview.utils.SbisAppBarTitleViewHelper
import ru.gardetra.sbis.design.profile.util.clippath.DynamicClipPath
import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.offset.NormalOffsetObserver
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

import unnamed.AnimatedValueState

/**
 * Drawer, обрабатывающий коллапис для персоны и приводящий фигуру к голому квадрату.
 */
internal class CollapsingPersonViewShapedDrawer constructor(
    private val view: View,
    private val titleViewHelper: SbisAppBarTitleViewHelper,
    private val appBar: SbisAppBarLayout,
    private val collapsingToolbar: CollapsingToolbarLayout
) : ShapedDrawer {

    /**
     * Путь для квадрата, зависящего от [R.string.toolbar_square_shape_path].
     */
    private val squarePathNodes: Array<PathDataNode> =
        PathParser.createNodesFromPathData(view.resources.getString(R.string.toolbar_square_shape_path))

    /**
     * Изменяемая копия [squarePathNodes], в которую записывается промежуточная фигура.
     * Ссылка на каждую ноду квадратного пути должна оставаться прежней, а данные внутри должны изменяться.
     */
    private val squareSuperellipsePathNodes: Array<PathDataNode> by lazy {
        // Written in place by interpolatePathDataNodes on each animation frame; the deep copy
        // keeps squarePathNodes unchanged as the interpolation source.
        PathParser.deepCopyNodes(squarePathNodes)
    }

    /**
     * Путь для суперэллипса, зависящего от [R.string.toolbar_superellipse_shape_path].
     */
    private val superellipsePathNodes: Array<PathDataNode> by lazy {
        PathParser.createNodesFromPathData(view.resources.getString(R.string.toolbar_superellipse_shape_path))
    }

    /**
     * Shared by reference with clipPath; updateClipPath rebuilds it and passes it to clipPath
     * again.
     */
    private val path: Path = Path()

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so
        // squarePathNodes and path already exist here, and clipPath below starts with the square
        // shape.
        PathDataNode.nodesToPath(squarePathNodes, path)
    }

    private val mediateImageSize: Int =
        view.resources.getDimensionPixelSize(R.dimen.toolbar_mediate_image_size)
    private val collapsedImageSize: Int =
        view.resources.getDimensionPixelSize(R.dimen.toolbar_collapsed_image_size)
    private val mediateImageMargin: Int =
        view.resources.getDimensionPixelSize(R.dimen.toolbar_mediate_image_margin_start)
    private val collapsedImageMargin: Int =
        view.resources.getDimensionPixelSize(R.dimen.toolbar_collapsed_image_margin_start)

    /**
     * Last offset received from the app bar. It starts at 1, so a first update below 0.6 counts as
     * a crossing and calls collapse.
     */
    private var offsetFraction: Float = 1f

    private var scaleState = AnimatedValueState()
    private var translationXState = AnimatedValueState()
    private var translationYState = AnimatedValueState()

    /**
     * Set to true by collapse and to false by expand; interpolateValue re-targets start and end
     * values only while it is true.
     */
    private var expanded: Boolean = true

    private val clipPath: DynamicClipPath =
        DynamicClipPath().apply {
            setPath(path)
            initClippingView(view)
        }

    /**
     * Runs from 0 to 1 over 150 ms. collapse plays it forward and expand plays it backward, and
     * every frame calls applyTransforms.
     */
    private val animator: ValueAnimator =
        ValueAnimator
            .ofFloat(0f, 1f)
            .setDuration(150)
            .apply {
                addUpdateListener {
                    applyTransforms()
                }
            }

    /**
     * Declared after animator and the state fields, so updateOffset finds them initialized when
     * the observer reports an offset.
     */
    init {
        appBar.addOffsetObserver(object : NormalOffsetObserver() {
            override fun onOffsetChanged(offset: Float) {
                updateOffset(offset)
            }
        })
    }

    override fun setBackgroundColor(color: Int) {
        //nothing to do
    }

    override fun setShape(shape: Drawable) {
        //nothing to do
    }

    override fun invalidate() {
        //nothing to do
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Keeps the clip sized to the view's new dimensions.
        clipPath.setupClearPath(w, h)
    }

    /**
     * Below offset 0.6 the scale is lerped between the collapsed and mediate sizes divided by the
     * measured width. For example, offset 0.3 normalizes to 0.5, halfway between the two ratios,
     * and offset 0 gives collapsedImageSize / measuredWidth.
     */
    private fun getScale(offset: Float): Float {
        val progress = 0.6f
        if (offset >= progress) {
            return 1.0f
        }

        // Нормализуем значение в промежуток [0, 1]
        val offsetNormalized = offset / progress

        return MathUtils.lerp(
            collapsedImageSize.toFloat() / view.measuredWidth,
            mediateImageSize.toFloat() / view.measuredWidth,
            offsetNormalized
        )
    }

    private fun getTranslationX(offset: Float): Float {
        val progress = 0.6f
        if (offset >= progress) {
            return 0f
        }

        // Нормализуем значение в промежуток [0, 1]
        val offsetNormalized =  offset / progress

        // Scaling is about the view centre, so an image of size s has its left edge (width - s) /
        // 2 from the view's left. Subtracting the margin and negating the result shifts the view
        // left until that edge sits at the margin.
        return -MathUtils.lerp(
            (view.measuredWidth - collapsedImageSize) / 2f - collapsedImageMargin,
            (view.measuredWidth - mediateImageSize) / 2f - mediateImageMargin,
            offsetNormalized
        )
    }

    private fun getTranslationY(offset: Float): Float {
        val progress = 0.6f
        if (offset >= progress) {
            return 0f
        }

        // Нормализуем значение в промежуток [0, 1]
        val offsetNormalized = offset / progress

        val statusbarHeight = StatusBarHelper.getStatusBarHeight(view.context).toFloat()
        val minimumAppBarHeight = appBar.minimumHeight + statusbarHeight

        // Evaluated at the 0.6 threshold rather than at offset, so offsetLerp equals -0.4 ×
        // (appBar.height - minimumAppBarHeight), and collapsingTargetTopPosition is the same for
        // every offset below the threshold.
        val offsetLerp = MathUtils.lerp(-(appBar.height - minimumAppBarHeight), 0f, progress)
        val collapsingTargetTopPosition = (offsetLerp + appBar.height) / 2f - (
                offsetLerp -
                collapsingToolbar.calculateParallaxViewOffset(view, progress) +
                view.height / 2f
            )

        // Offset 0 yields the collapsed position derived from the helper's imageTop and the
        // minimum app bar height. As the offset nears 0.6, the result approaches the threshold
        // target.
        return MathUtils.lerp(
            statusbarHeight + titleViewHelper.imageTop - ((minimumAppBarHeight - collapsedImageSize) / 2f),
            collapsingTargetTopPosition,
            offsetNormalized
        )
    }

    /**
     * Called when the offset rises to 0.6 or above. It builds the states from the identity
     * transform and the view's current scale and translation.
     */
    private fun expand() {
        expanded = false

        // Подготовим целевые значения
        scaleState = AnimatedValueState(1f, view.scaleX)
        translationXState = AnimatedValueState(0f, view.translationX)
        translationYState = AnimatedValueState(0f, view.translationY)

        // reverse plays from the current fraction back toward 0, so an interrupted collapse turns
        // around instead of restarting.
        animator.reverse()
    }

    private fun collapse() {
        expanded = true

        // Сбросим текущие значения
        scaleState = AnimatedValueState(1f, 0f)
        translationXState = AnimatedValueState(0f, 0f)
        translationYState = AnimatedValueState(0f, 0f)

        // start plays from fraction 0 to 1, restarting any run that is in progress.
        animator.start()
    }

    /**
     * In interpolatePathDataNodes, fraction 0 yields the square nodes and fraction 1 the
     * superellipse. Collapse therefore morphs toward the superellipse, and expand's reverse
     * returns to the square.
     */
    private fun updateClipPath() {
        // Интерполируем суперэллипс в квадрат, для этого в ExistingNodes (вторую переменную)
        // помещаем ноды целевого пути. В toNodes помещаем суперэллипс, который должен прийти
        // в квадратное состояние
        PathParser.interpolatePathDataNodes(
            squareSuperellipsePathNodes,
            squarePathNodes,
            superellipsePathNodes,
            animator.animatedFraction
        )

        // nodesToPath adds to the existing path contents, so the path is cleared first.
        path.reset()
        PathDataNode.nodesToPath(squareSuperellipsePathNodes, path)

        clipPath.apply {
            setPath(path)
            setupClearPath(view.measuredWidth, view.measuredHeight)
        }
    }

    private fun interpolateValue(
        stateHandler: AnimatedValueState,
        valueForNewStateProvider: (offset: Float) -> Float,
        valueForDefault: () -> Float
    ): Float {
        // When a state is re-targeted, fraction is rescaled over the rest of the run. For example,
        // startFraction 0.4 and fraction 0.7 give (0.7 - 0.4) / 0.6 = 0.5.
        var fraction = animator.animatedFraction

        return if (animator.isRunning) {
            // Получим целевое значение для нового состояния
            val value = valueForNewStateProvider.invoke(offsetFraction)

            if (expanded) {
                // Переключим состояние в случае, если целевое значение отличается.
                // Это не даст скачкам появиться
                if (value != stateHandler.startValue()) {
                    stateHandler.updateStartValue(valueForDefault.invoke())
                    stateHandler.updateEndValue(value)

                    // Пересчитаем анимационный proporation
                    fraction = (fraction - stateHandler.startFraction()) / (1 - stateHandler.startFraction())
                }
            }

            // Интерполируем значения
            MathUtils.lerp(
                stateHandler.startValue(),
                stateHandler.endValue(),
                fraction
            )
        } else {
            // Outside an animation, the transform follows the offset directly with no blending.
            valueForNewStateProvider.invoke(offsetFraction)
        }
    }

    private fun applyTransforms() {
        // The clip shape changes only while the animator runs; otherwise it keeps its last
        // interpolated form.
        if (animator.isRunning) {
            updateClipPath()
        }

        // Мы смещаем центр шейпа так, чтобы он был в центре view.
        // Для того, чтобы увеличить его вдвое, нам нужно увеличить ширину равномерно вправо и влево,
        // и высоту вверх и вниз.
        // Tl;dr увеличиваем без группы и смещаем на одинаковые значения
        val scale = interpolateValue(scaleState, ::getScale, { view.scaleX })
        view.apply {
            scaleX = scale
            scaleY = scale
            translationX = interpolateValue(translationXState, ::getTranslationX, { view.translationX })
            translationY = interpolateValue(translationYState, ::getTranslationY, { view.translationY })
            invalidate()
        }
    }

    /**
     * Обработка изменений состояния коллапса.
     */
    private fun updateOffset(offset: Float) {
        val progress = 0.6f
        // Computed from the previous offset before it is overwritten, so the when below detects
        // crossings of 0.6. For example, 0.5 then 0.7 calls expand, 0.7 then 0.5 calls collapse,
        // and 0.7 then 0.8 only reapplies transforms.
        val isExpanded = offsetFraction < progress
        offsetFraction = offset

        when {
            offset >= progress && isExpanded -> {
                expand()
            }
            offset < progress && !isExpanded -> {
                collapse()
            }
            else -> applyTransforms()
        }
    }

    override fun onDraw(background: Drawable?, canvas: Canvas) {
        // The background is drawn first so the clip path is painted over it.
        background?.draw(canvas)

        clipPath.drawPath(canvas)
    }
}
