/*
 * Arranges up to four photo views as a two-by-two collage inside a CollageGridView, clipped to a
 * configurable shape. init must run first because it fills every lateinit view field. setDataList
 * and setSize decide which views are visible and set the hasTwoPhotos, hasThreePhotos and
 * hasFourPhotos flags. The host then calls onMeasured, which sizes the children from those flags,
 * then performLayout, which pins each child to its corner, and finally onDispatchDraw, which draws
 * the clip path set by setShape.
 */
package ru.gardetra.sbis.design.profile.personcollage.controller

import android.content.res.Resources
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.hasPreviewSizeTemplate
import ru.gardetra.sbis.design.profile.personcollage.CollageGridView
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile.personcollagelist.util.DefaultPhotoDataApplicator
import ru.gardetra.sbis.design.profile.personcollagelist.util.DefaultShapeClipPathFactory
import ru.gardetra.sbis.design.profile.personcollagelist.util.PhotoDataApplicator
import ru.gardetra.sbis.design.profile.personcollagelist.util.ShapeClipPathFactory
import ru.gardetra.sbis.design.profile.util.clippath.ViewClipPath
import ru.gardetra.sbis.design.profile_decl.person.IPhotoSize
import ru.gardetra.sbis.design.profile_decl.person.IShape
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager
import timber.log.Timber

/** Стандартная реализация контроллера для коллажа из фотографий. */
internal class CollageGridViewControllerImpl(
    private val photoDataApplicator: PhotoDataApplicator = DefaultPhotoDataApplicator,
    private val shapeClipPathFactory: ShapeClipPathFactory = DefaultShapeClipPathFactory
) : CollageGridViewController {

    private lateinit var gridView: CollageGridView
    private lateinit var container: View
    private lateinit var topLeftPhoto: SimpleDraweeView
    private lateinit var topRightPhoto: SimpleDraweeView
    private lateinit var bottomLeftPhoto: SimpleDraweeView
    private lateinit var bottomRightPhoto: SimpleDraweeView
    /**
     * Ordered top-left, top-right, bottom-left, bottom-right. performDraw draws in this order, and
     * the visibility loops walk it.
     */
    private lateinit var photoViews: List<SimpleDraweeView>

    /**
     * These flags are written only by applyPhotoData and applyPlaceholder and read only by
     * onMeasured. hasThreePhotos is also true when there are four photos.
     */
    private var hasTwoPhotos: Boolean = false
    private var hasFourPhotos: Boolean = false
    private var hasThreePhotos: Boolean = false

    /**
     * Stays null until setShape runs; getClipPath falls back to a default shape if it is still
     * null when measuring or drawing.
     */
    private var clipPath: ViewClipPath? = null

    /**
     * Read only for the error log in getClipPath.
     */
    private var isShapeSet = false

    @Px
    private var separatorSize: Int = 0

    /**
     * Keeps the previous size so setSize can tell whether the size grew.
     */
    private var photoSize: PhotoSize = PhotoSize.UNSPECIFIED
    /**
     * Kept so setSize can apply the same data again after a size change.
     */
    private var dataList: List<PhotoData> = emptyList()

    @Suppress("LongParameterList")
    override fun init(
        root: CollageGridView,
        container: View,
        topLeftPhoto: SimpleDraweeView,
        topRightPhoto: SimpleDraweeView,
        bottomLeftPhoto: SimpleDraweeView,
        bottomRightPhoto: SimpleDraweeView
    ) {
        this.gridView = root
        this.container = container
        this.topLeftPhoto = topLeftPhoto
        this.topRightPhoto = topRightPhoto
        this.bottomLeftPhoto = bottomLeftPhoto
        this.bottomRightPhoto = bottomRightPhoto
        this.photoViews = listOf(topLeftPhoto, topRightPhoto, bottomLeftPhoto, bottomRightPhoto)
            .also { views -> views.forEach { view -> DraweeViewRetryManager.attachToView(view) } }
        // Read in onMeasured as the gap between the photos.
        separatorSize = root.resources.getDimensionPixelSize(R.dimen.design_profile_person_collage_view_separator_size)
    }

    override fun onDispatchDraw(canvas: Canvas) = getClipPath().drawPath(canvas)

    override fun onMeasured(width: Int, height: Int) {
        getClipPath().setupClearPath(width, height)

        // Despite the name, this is half of the height left after the gap. For height 100 and a 4
        // px separator it is 48.
        val separatorSizeHalf = (height - separatorSize) / 2

        // For width 100 and a 4 px separator, two or more photos give each child (100 - 4) / 2 =
        // 48.
        val childWidth = if (hasTwoPhotos) {
            (width - separatorSize) / 2
        } else {
            width
        }
        val topHeight = if (hasFourPhotos) {
            separatorSizeHalf
        } else {
            height
        }
        val bottomHeight = if (hasThreePhotos) {
            separatorSizeHalf
        } else {
            height
        }

        // The top-right and bottom-right views get bottomHeight. With three photos the left view
        // spans the full height and the right column splits into two halves of 48. Hidden views
        // are measured as well.
        topLeftPhoto.measureExactly(childWidth, topHeight)
        topRightPhoto.measureExactly(childWidth, bottomHeight)
        bottomLeftPhoto.measureExactly(childWidth, topHeight)
        bottomRightPhoto.measureExactly(childWidth, bottomHeight)
    }

    override fun performDraw(canvas: Canvas) {
        photoViews.forEach { view -> view.draw(canvas) }
    }

    override fun performLayout() {
        val width = gridView.measuredWidth
        val height = gridView.measuredHeight
        container.layout(0, 0, width, height)

        // Children are anchored to the corners, so the gap comes from the parent size minus the
        // child sizes. For width 100 and child width 48, the top-right view starts at x = 52,
        // leaving a 4 px gap.
        topLeftPhoto.layout(0, 0)
        topRightPhoto.layout(width - topRightPhoto.measuredWidth, 0)
        bottomLeftPhoto.layout(0, height - bottomLeftPhoto.measuredHeight)
        bottomRightPhoto.layout(
            width - bottomRightPhoto.measuredWidth,
            height - bottomRightPhoto.measuredHeight
        )
    }

    override fun setDataList(dataList: List<PhotoData>) {
        this.dataList = dataList
        // Only entries whose URL is neither null nor empty count as filled. If none are filled, a
        // single placeholder is shown instead of the grid.
        val filledDataCount = dataList.count { !it.photoUrl.isNullOrEmpty() }
        when (filledDataCount) {
            0 -> applyPlaceholder(dataList)
            else -> applyPhotoData(dataList, filledDataCount)
        }
    }

    /** Проставить [PhotoData] из [dataList] в отображаемые фото коллажа. */
    private fun applyPhotoData(dataList: List<PhotoData>, filledDataCount: Int) {
        // Sorts the filled entries first and keeps at most one empty entry. For five entries with
        // two filled, three are displayed.
        val displayedData = getDisplayedData(dataList, filledDataCount)

        val visibleViews = getPhotoViewsForCount(displayedData.size)
        photoViews.forEach { photoView ->
            photoView.visibility = if (photoView in visibleViews) View.VISIBLE else View.GONE
        }

        hasTwoPhotos = displayedData.size >= 2
        hasFourPhotos = displayedData.size >= 4
        // The flags follow the displayed count. For example, a count of 3 sets hasTwoPhotos and
        // hasThreePhotos but not hasFourPhotos.
        hasThreePhotos = displayedData.size >= 3 || hasFourPhotos

        // This can be MATCH_PARENT (-1) when setSize found no dimension.
        val collageWidth = gridView.layoutParams.width
        // zip stops at the shorter list, so with more than four displayed entries only the first
        // four are applied.
        visibleViews.zip(displayedData) { view, data ->
            photoDataApplicator.setPhotoData(view, data, collageWidth)
        }

        gridView.requestLayout()
    }

    /** Проставить плейсхолдер в зависимости от количества [PhotoData] в [dataList]. */
    private fun applyPlaceholder(dataList: List<PhotoData>) {
        photoViews.forEach { photoView ->
            photoView.visibility = if (photoView == topLeftPhoto) View.VISIBLE else View.GONE
        }

        hasTwoPhotos = false
        hasFourPhotos = false
        hasThreePhotos = false

        // A placeholder from the first ImageData entry wins. Otherwise the list size picks a
        // default, for example two entries give the two-persons drawable.
        val dataImage = dataList.filterIsInstance<ImageData>().firstOrNull()
        val placeholderRes = dataImage?.placeholder ?: getPlaceholderRes(dataList.size)
        topLeftPhoto.setActualImageResource(placeholderRes)

        gridView.requestLayout()
    }

    override fun setShape(shape: IShape) {
        isShapeSet = true

        // Accepts the current Shape or the legacy data Shape, which is converted. Any other IShape
        // throws.
        val newShape = when (shape) {
            is Shape -> shape
            is ru.gardetra.sbis.design.profile.person.data.Shape -> shape.toNewShape()
            else -> throw IllegalStateException("Type ${shape::class.java} is not supported, expected ${Shape::class.java}")
        }

        // Each call builds a new clip path that replaces the previous one and attaches it to the
        // grid view.
        clipPath = shapeClipPathFactory.createClipPath(newShape, gridView.resources).also { path ->
            path.initClippingView(gridView)
        }
    }

    override fun setSize(size: IPhotoSize) {
        val newPhotoSize = when (size) {
            is PhotoSize -> size
            is ru.gardetra.sbis.design.profile.person.data.PhotoSize -> size.toNewPhotoSize()
            else -> throw IllegalStateException("Type ${size::class.java} is not supported, expected ${PhotoSize::class.java}")
        }
        // Must be computed before photoSize is overwritten below.
        val needUpdateCollage = needsPreviewSizeUpdate(photoSize, newPhotoSize)

        photoSize = newPhotoSize
        // The numeric size is used as a dimension resource id. Zero or an unknown resource falls
        // back to MATCH_PARENT.
        val intSize = newPhotoSize.photoSize.toInt()
            .takeUnless { it == 0 }
            ?.let { resolveDimensionPixelSize(it) }
            ?: ViewGroup.LayoutParams.MATCH_PARENT
        gridView.layoutParams.apply {
            // Only the width is compared, but both sides are set, which keeps the collage square.
            if (width != intSize) {
                width = intSize
                height = intSize
                gridView.requestLayout()
            }
        }

        // Runs only when the size grew and some URL carries a preview-size template. The stored
        // list is then applied again at the new width.
        if (needUpdateCollage) {
            setDataList(dataList)
        }
    }

    /**
     * Logs whether setShape was ever called, plus the parent's analytics status, then falls back
     * to SUPER_ELLIPSE. The !! relies on setShape having just assigned clipPath.
     */
    private fun getClipPath(): ViewClipPath {
        return clipPath ?: run {
            Timber.e(
                "clipPath is not initialized. is setShape() called: $isShapeSet. " +
                    (gridView.parent as? PersonCollageView)?.analyticsStatus
            )
            setShape(Shape.SUPER_ELLIPSE)
            clipPath!!
        }
    }

    @Px
    private fun resolveDimensionPixelSize(@DimenRes dimenRes: Int): Int? {
        // A missing resource becomes null, which setSize turns into MATCH_PARENT.
        return try {
            gridView.context.resources.getDimensionPixelSize(dimenRes)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    /** Посчитать список [PhotoData], которые нужно показывать на коллаже. */
    private fun getDisplayedData(dataList: List<PhotoData>, filledDataCount: Int): List<PhotoData> {
        // sortedBy is stable, so filled entries keep their original relative order. Blank URLs
        // sort after filled ones.
        return dataList.sortedBy {
            if (it.photoUrl.isNullOrBlank()) 1 else 0
        }.take(
            filledDataCount + (dataList.size - filledDataCount).coerceAtMost(1)
        )
    }

    /** Вернуть дефолтный плейсхолдер для фото или группы фото в зависимости от [photosCount]. */
    @DrawableRes
    private fun getPlaceholderRes(photosCount: Int): Int {
        // Zero or one entry gives the single-person placeholder. Three or more give the
        // three-persons placeholder.
        return when {
            photosCount < 2 -> R.drawable.design_profile_person_placeholder
            photosCount == 2 -> R.drawable.design_profile_two_persons_placeholder
            else -> R.drawable.design_profile_three_persons_placeholder
        }
    }

    /** Получить набор IV, нужных для отображения [photosCount]. */
    private fun getPhotoViewsForCount(photosCount: Int): List<SimpleDraweeView> {
        // Three photos use the bottom-right view rather than the bottom-left one. This matches
        // onMeasured, where only the right column is split.
        return when (photosCount) {
            0 -> emptyList()
            1 -> listOf(topLeftPhoto)
            2 -> listOf(topLeftPhoto, topRightPhoto)
            3 -> listOf(topLeftPhoto, topRightPhoto, bottomRightPhoto)
            else -> listOf(topLeftPhoto, topRightPhoto, bottomLeftPhoto, bottomRightPhoto)
        }
    }

    /** Измерить [View] с [View.MeasureSpec.EXACTLY] и соответствующими размерами. */
    private fun View.measureExactly(@Px width: Int, @Px height: Int) {
        measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    /** Размер увеличился и среди данных есть url с шаблоном размера превью. */
    private fun needsPreviewSizeUpdate(oldSize: PhotoSize, newSize: PhotoSize): Boolean {
        // Compares enum ordinals, so "larger" means declared later in PhotoSize. A shrink or an
        // equal size never triggers an update.
        return newSize.ordinal > oldSize.ordinal &&
            dataList.any { data -> data.photoUrl?.let { url -> hasPreviewSizeTemplate(url) } == true }
    }
}
