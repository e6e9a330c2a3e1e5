/*
 * Wraps a ViewPager2 and a page indicator in one frame, sized to a fixed share of the screen
 * height, and shows the image URLs it is given as swipeable pages. Taps travel from the adapter to
 * onClickImage and then to the listener set through setOnClickImageListener, if there is one. The
 * current page survives state saving: it is written into SavedState and, on restore, held in
 * pendingPosition until the next setImagesUrl call gives the pager pages to move to.
 */
package ru.gardetra.sbis.catalog_card.nom.view.images

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator
import ru.gardetra.sbis.design.view_ext.indicator.attachToViewPager

/**
 *  Галерея изображений номенклатуры
 */
class NomImagesSlider @JvmOverloads constructor(
        context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    private val pager = ViewPager2(context)
    private val indicator = SbisIndicator(context, defStyleRes = R.style.CatalogCardSbisIndicatorStyle)

    private val adapter = NomImagesAdapter {
        onClickImage(it)
    }

    private var pendingPosition = -1
    private var clickListener: OnClickListener? = null

    init {
        // A fixed id lets the framework's view-hierarchy state saving call onSaveInstanceState and
        // onRestoreInstanceState for this view.
        id = R.id.catalog_card_images_slider
        pager.adapter = adapter
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply {
            marginStart = resources.getDimensionPixelSize(ThemeUtil.getThemeDimension(context, ru.gardetra.sbis.catalog_common.R.attr.catalogNomSmallPaddingSize))
            bottomMargin = resources.getDimensionPixelSize(ThemeUtil.getThemeDimension(context, ru.gardetra.sbis.catalog_common.R.attr.catalogNomLargePaddingSize))
        })

        indicator.attachToViewPager(pager)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Sets the height to 45% of the display height; for example, a 2000 px tall display gives
        // 900 px. This overrides whatever height the parent layout params held.
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.45).toInt()
    }

    /**
     * Интерфейс для обработки клика по изображению
     */
    fun interface OnClickListener {

        /**
         * Обработчик клика по изображению
         *
         * @param url ссылка на изображение
         */
        fun onClick(url: String)

    }

    override fun onSaveInstanceState(): Parcelable {
        val state = SavedState(super.onSaveInstanceState()!!)
        state.position = pager.currentItem
        return state
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is SavedState) {
            // The pager may have no pages yet at restore time, so the position is kept here and
            // applied in setImagesUrl.
            pendingPosition = parcelable.position
            super.onRestoreInstanceState(parcelable.superState)
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    /**
     * Сохраненное состояние слайдера
     */
    class SavedState : BaseSavedState {

        var position = 0

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            position = parcel.readInt()
        }

        /**
         * The position is written after the base state and read back in the same order by the
         * parcel constructor.
         */
        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(position)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }

    /**
     * Устанавливает обработчик клика по изображению
     */
    fun setOnClickImageListener(action: OnClickListener) {
        this.clickListener = action
    }

    /**
     * Устанавливаем список изображений
     */
    fun setImagesUrl(images: List<String>) {
        adapter.setData(images)
        indicator.count = images.size
        indicator.visibility = if (images.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Applied without animation and only once; -1 marks that no restored position is waiting.
        if (pendingPosition != -1) {
            pager.setCurrentItem(pendingPosition, false)
            pendingPosition = -1
        }
        // An empty list hides the whole slider, while the indicator above is shown only for two or
        // more images.
        visibility = if (images.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Тап по изображению
     */
    private fun onClickImage(url: String) {
        clickListener?.onClick(url)
    }

}
