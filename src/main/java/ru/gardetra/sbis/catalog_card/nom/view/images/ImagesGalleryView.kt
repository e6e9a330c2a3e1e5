/*
 * Shows one large image above up to three thumbnails and lets a tap on a thumbnail swap the large
 * image. The thumbnails share a selection index and two border styles. showImage resets the old
 * thumbnail to the thin border, gives the tapped one the thicker border and loads the matching URL
 * into the large view. setImagesUrl stores the list before calling showImage, because showImage
 * reads URLs from it by index.
 */
package ru.gardetra.sbis.catalog_card.nom.view.images

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.catalog_card.databinding.CatalogCardViewImagesGalleryBinding
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.commonstorekeeper.getDataFromAttr
import ru.gardetra.sbis.commonstorekeeper.visible

internal class ImagesGalleryView : LinearLayout{

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * Both styles use the same divider colour and differ only in border width, so selection is
     * shown by thickness alone.
     */
    private val normalParams = RoundingParams().apply {
        setBorderWidth(resources.getDimension(R.dimen.catalog_nom_image_gallery_border))
        setBorderColor(context.getDataFromAttr(R.attr.catalogNomDividerColor))
        setOverlayColor(Color.TRANSPARENT)
    }
    private val selectedParams = RoundingParams().apply {
        setBorderWidth(resources.getDimension(R.dimen.catalog_nom_image_gallery_border_selected))
        setBorderColor(context.getDataFromAttr(R.attr.catalogNomDividerColor))
        setOverlayColor(Color.TRANSPARENT)
    }

    private val binding = CatalogCardViewImagesGalleryBinding.inflate(LayoutInflater.from(context), this)
    private val thumbViews = arrayOf(binding.catalogCardFirst, binding.catalogCardSecond, binding.catalogCardThird)

    // Индекс выделенной миниатюры
    private var selectedIndex = 0

    init {
        orientation = VERTICAL

        thumbViews.forEachIndexed { i, view ->
            view.setOnClickListener { showImage(view, i) }
        }
    }

    private fun showImage(view: SimpleDraweeView, i: Int) {
        binding.catalogCardMain.setImageURI(imageUrls.getOrNull(i))

        binding.catalogCardMain.hierarchy.roundingParams = normalParams
        thumbViews.getOrNull(selectedIndex)?.let { it.hierarchy.roundingParams = normalParams }

        view.hierarchy.roundingParams = selectedParams

        selectedIndex = i
    }

    private var imageUrls: List<String> = emptyList()

    fun setImagesUrl(imageUrlList: List<String>) {
        imageUrls = imageUrlList
        // Keeps the previous selection when the new list still has that index. For example,
        // selectedIndex 2 with a two-URL list falls back to the first image, while selectedIndex 1
        // with three URLs stays on the second.
        if (selectedIndex == 0 || selectedIndex >= imageUrlList.size) {
            showImage(binding.catalogCardFirst, 0)
        } else {
            showImage(thumbViews[selectedIndex], selectedIndex)
        }
        // A single image hides all thumbnails. Otherwise each of the three gets the URL at its
        // index and is visible only if the list reaches that index, so URLs past the third get no
        // thumbnail.
        if (imageUrlList.size == 1) {
            thumbViews.forEach { it.visible(false) }
        } else {
            thumbViews.forEachIndexed { i, view ->
                view.setImageURI(imageUrls.getOrNull(i))
                view.visible(imageUrls.size > i)
            }
        }
    }

}
