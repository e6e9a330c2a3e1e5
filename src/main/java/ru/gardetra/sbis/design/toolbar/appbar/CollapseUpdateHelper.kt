package ru.gardetra.sbis.design.toolbar.appbar

import android.view.View
import androidx.annotation.FloatRange
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile.titleview.SbisTitleView
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.toolbar.appbar.color.CollapsingLayoutColorUpdateFunction
import ru.gardetra.sbis.design.toolbar.appbar.color.TextViewColorUpdateFunction
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.AnimationUtils
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.toolbar.util.CollapsingPersonViewShapedDrawer
import ru.gardetra.sbis.design.utils.isDebug
import timber.log.Timber

/**
 * Отвечает за:
 *
 *  - анимированное изменение параметров аппбара
 *  - установку параметров новой модели
 */
internal class CollapseUpdateHelper(
    val appBar: SbisAppBarLayout,
    val collapsingToolbar: CollapsingToolbarLayout,
    val backgroundView: View,
    val titleView: SbisTitleView?
) {

    /** Доля сворачивания AppBarLayout */
    private var offset: Float = 0F
    /**
     * Alpha of backgroundView at zero offset. updateModel sets it to 0 when the color model asks
     * for an opaque fill when collapsed, and to 0.3 otherwise.
     */
    private var backgroundAlpha: Float = 0F

    /**
     * Возвращает интерполированный альфа-канал для анимации свернутого и сворачивающегося аппбара
     *
     * @param alpha текущая доля сворачивания аппбара
     * @param threshold доля сворачивания [alpha], при которой анимация останавливается
     * @return альфа-канал = 1 если аппбар полностью свернут или не сворачивается
     */
    private fun lerpAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float, threshold: Float): Float {
        // Only the part of the offset up to threshold counts, scaled to 0..1. With threshold 0.3
        // and alpha 0.15 the fraction is 0.5. Any alpha at or past 0.3 gives 1.
        val mappedAlpha = alpha.coerceAtMost(threshold) / threshold
        return AnimationUtils.lerp(1F, 0F, mappedAlpha)
    }

    /** Возвращает хелпер для анимации [titleView], null если [titleView] не задан */
    private fun getTitleViewHelper() = titleView?.getAppBarTitleViewHelper()

    /**
     * True если есть фото и его можем анимировать
     *
     * фото в [backgroundView] и при этом задан хелпер [ru.gardetra.sbis.design.profile.titleview.SbisTitleView]
     */
    private fun hasPersonImage() = backgroundView is PersonView && getTitleViewHelper()?.hasImage() == true

    /** Применяет [AppBarModel.content] к видимым элементам */
    fun updateModel(model: AppBarModel) = with(model.content) {
        // In debug builds this throws. Otherwise it only logs, and the title and subtitles are
        // still applied to collapsingToolbar below.
        if (titleView == null && (collapsedSubtitle.isNotEmpty() || photoData != null)) {
            (IllegalStateException("You should use Toolbar from [design] and set 'SbisAppBarLayout_titleView' to " +
                    "display collapsedSubtitle and photoData")).let {
                if (isDebug()) throw it else Timber.e(it)
            }
        }

        titleView?.let { textView ->
            val titleViewContent = if (photoData != null) {
                ListContent(listOf(TitleViewItem(photoData, title, collapsedSubtitle)))
            } else {
                Default(title, collapsedSubtitle)
            }
            textView.setContent(titleViewContent)
            textView.setSingleLineTitle(collapsedSubtitle.isEmpty())
            // The title shows here only where the collapsing layout doesn't draw it (titleEnabled false).
            // updateOffset never changes title alpha, only image and subtitle alpha.
            textView.getAppBarTitleViewHelper().setTitleAlpha(if (collapsingToolbar.isTitleEnabled) 0F else 1F)
        }

        (backgroundView as? PersonView)?.let {
            photoData?.let(it::setData)

            // The titleView content is set above first, so this check runs against the new
            // content.
            if (hasPersonImage()) {
                it.shapedDrawer = CollapsingPersonViewShapedDrawer(
                    it, getTitleViewHelper()!!, appBar, collapsingToolbar,
                )
            }
        }

        collapsingToolbar.title = title
        collapsingToolbar.subtitle = subTitle
        collapsingToolbar.rightSubtitle = comment

        backgroundAlpha = when (val color = model.colorModel) {
            null -> 0.3F
            else -> if (color.fillOpaqueWhenCollapsed) 0F else 0.3F
        }
        model.colorModel?.mainColor?.let(appBar::setBackgroundColor)
        CollapsingLayoutColorUpdateFunction.updateColorModel(collapsingToolbar, model.colorModel)
        getTitleViewHelper()?.updateTexts { TextViewColorUpdateFunction.updateColorModel(it, model.colorModel) }

        // Re-applies all alphas for the stored offset, so a new model takes effect without waiting
        // for the next scroll.
        updateOffset(offset)
    }

    /** Задаёт параметры аппбара при текущем [offset] */
    fun updateOffset(@FloatRange(from = 0.0, to = 1.0) offset: Float) {
        this.offset = offset

        if (hasPersonImage()) {
            // The photo in the title shows only when fully expanded. Any collapse hands the image
            // over to backgroundView.
            val imageAlpha = if (offset > 0F) 0F else 1F
            getTitleViewHelper()!!.setImageAlpha(imageAlpha)
            backgroundView.setAlpha(1F - imageAlpha)
        } else {
            // When the background is the app bar itself, its alpha is left alone so the whole bar
            // is not faded.
            if (backgroundView != appBar) {
                // With backgroundAlpha 0.3 and offset 0.5, alpha is 0.3 + 0.7 * 0.5 = 0.65. It
                // reaches 1 at full collapse.
                backgroundView.alpha = backgroundAlpha + (1 - backgroundAlpha) * offset
            }
            getTitleViewHelper()?.setImageAlpha(lerpAlpha(offset, 0.3f))
        }

        // A threshold of 0.01 makes the subtitle reach its end alpha almost at once.
        getTitleViewHelper()?.setSubTitleAlpha(lerpAlpha(offset, 0.01f))
    }

}
