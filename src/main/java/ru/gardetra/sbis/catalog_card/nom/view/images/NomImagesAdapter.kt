/*
 * Feeds a list of image URLs to a RecyclerView-based pager, with one full-size, center-cropped
 * Fresco image per item. Each bind builds a fresh controller for the URL at that position, with
 * animated images set to autoplay. Taps go through the shared debounce handler to clickAction with
 * that URL.
 */
package ru.gardetra.sbis.catalog_card.nom.view.images

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import ru.gardetra.sbis.common.util.setActionOnClick
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Адаптер слайдера изображение.
 *
 * @param clickAction Обработчик клика по изображению
 */
internal class NomImagesAdapter(
        private val clickAction: (link: String) -> Unit
) : RecyclerView.Adapter<NomImagesAdapter.NomImageViewHolder>() {

    private var items = listOf<String>()

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NomImageViewHolder, position: Int) {
        holder.imageView.controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(items[position]))
                .setAutoPlayAnimations(true)
                .build()
        setActionOnClick(holder.imageView) {
            // items[position] is looked up when the tap is handled, not when the item is bound.
            DebounceActionHandler.INSTANCE.handle { clickAction.invoke(items[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NomImageViewHolder {
        val imageView = SimpleDraweeView(parent.context)
        // Match-parent sizes make each page fill the pager.
        imageView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        imageView.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
        return NomImageViewHolder(imageView)
    }

    internal class NomImageViewHolder(internal val imageView: SimpleDraweeView) : RecyclerView.ViewHolder(imageView)

}
