/*
 * Builds the pixel layout for a strip of document thumbnails from dimension resources, using
 * module defaults wherever the passed args leave a value null. createItemsConfig resolves the
 * sizes and corner radii of the ordinary and central items, and create needs that result to work
 * out offsets, so it must run first. create reads both screen dimensions, so one call yields
 * paddings for portrait and for landscape.
 */
package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.config

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common_views.document.thumbnail.DocumentThumbnailDisplayParams
import ru.gardetra.sbis.viewer.R
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs

/** Фабрика для создания [ThumbnailListConfig]. */
internal class ThumbnailListConfigFactory @Inject constructor(
    private val context: Context
) {
    /** Создать [ThumbnailListConfig] на основе [listDisplayParams]. */
    fun create(listDisplayParams: ThumbnailListDisplayArgs, itemsConfig: ThumbnailItemsConfig): ThumbnailListConfig {
        // When the central item is larger, the offset grows by half the size difference. For
        // example, itemSize 40, centralItemSize 60 and an offset of 8 give a diff of 20 and an
        // offset of 8 + 10 = 18.
        val itemSizeDiff = itemsConfig.centralItemSize - itemsConfig.itemSize
        val itemOffset = getItemHorizontalOffsetPx(listDisplayParams).let {
            if (itemSizeDiff != 0) {
                (it + itemSizeDiff / 2f).toInt()
            } else {
                it
            }
        }

        val config = context.resources.configuration
        val portraitListWidth: Int
        val landscapeListWidth: Int
        // In portrait the current width is the portrait list width and the height is the landscape
        // width; otherwise the two are swapped. Either way both values are known whatever the
        // current orientation.
        if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitListWidth = DeviceUtils.getScreenWidthInPx(context)
            landscapeListWidth = DeviceUtils.getScreenHeightInPx(context)
        } else {
            portraitListWidth = DeviceUtils.getScreenHeightInPx(context)
            landscapeListWidth = DeviceUtils.getScreenWidthInPx(context)
        }

        // The padding is half the screen minus half an item minus the offset. For a 1080 px
        // screen, itemSize 40 and offset 18 this gives 540 - 20 - 18 = 502, so padding plus offset
        // puts the first item's centre at 520 + 20 = 540, the middle of the screen. The same
        // offset is passed for both the ordinary and the central item.
        return ThumbnailListConfig(
            getItemStartOffset(portraitListWidth, itemOffset, itemsConfig),
            getItemStartOffset(landscapeListWidth, itemOffset, itemsConfig),
            itemOffset,
            itemOffset
        )
    }

    /** Создать [ThumbnailItemsConfig] на основе [listDisplayParams]. */
    fun createItemsConfig(listDisplayParams: ThumbnailListDisplayArgs): ThumbnailItemsConfig {
        val itemArgs = getItemDisplayArgsOrDefault(listDisplayParams)
        val centralItemArgs = getCentralItemDisplayArgsOrDefault(listDisplayParams)
        val itemSize = context.resources.getDimensionPixelSize(itemArgs.sizeResId)
        val centralItemSize = context.resources.getDimensionPixelSize(centralItemArgs.sizeResId)
        val itemCornerRadius = getCornersRadiusPx(itemArgs)
        val centralItemCornerRadius = getCornersRadiusPx(centralItemArgs)
        // The inner thumb takes 60% of the item size, truncated; an item of 40 px gets a 24 px
        // thumb.
        val params = DocumentThumbnailDisplayParams(
            itemSize,
            itemThumbSize = (itemSize * 0.6).toInt()
        )
        // The scale factor is the central size divided by the ordinary size; 60 and 40 give 1.5.
        return ThumbnailItemsConfig(
            itemSize,
            centralItemSize,
            centralItemSize.toFloat() / itemSize.toFloat(),
            itemCornerRadius,
            centralItemCornerRadius,
            params
        )
    }

    /** Получить отступ первого превью от левой границы списка с учётом [screenSizeInPx], [offset] и [config]. */
    private fun getItemStartOffset(
        screenSizeInPx: Int,
        offset: Int,
        config: ThumbnailItemsConfig
    ) = (screenSizeInPx / 2f - config.itemSize / 2f - offset).toInt()

    /** Получить параметры отображения превью документа из [args]. */
    private fun getItemDisplayArgsOrDefault(args: ThumbnailListDisplayArgs) =
        args.itemDisplayArgs ?: ThumbnailDisplayArgs(
            R.dimen.viewer_slider_thumbnail_list_item_size,
            R.dimen.viewer_slider_thumbnail_list_item_corners
        )

    /** Получить параметры отображения превью центрального документа из [args]. */
    private fun getCentralItemDisplayArgsOrDefault(args: ThumbnailListDisplayArgs) =
        args.centralItemDisplayArgs ?: ThumbnailDisplayArgs(
            R.dimen.viewer_slider_thumbnail_list_central_item_size,
            R.dimen.viewer_slider_thumbnail_list_item_corners
        )

    /** Получить горизонтальный отступ превью по [args], в пикселях. */
    private fun getItemHorizontalOffsetPx(args: ThumbnailListDisplayArgs) =
        context.resources.getDimensionPixelSize(
            args.itemHorizontalOffsetResId ?: R.dimen.viewer_slider_thumbnail_list_item_horizontal_offset
        )

    /** Получить радиус скругления углов превью документа по [args], в пикселях. */
    private fun getCornersRadiusPx(args: ThumbnailDisplayArgs) =
        if (args.cornersRadiusResId > 0) {
            // Only a positive resource id is looked up; zero or a negative id means square
            // corners.
            context.resources.getDimensionPixelSize(args.cornersRadiusResId)
        } else {
            0
        }
}
