package ru.gardetra.sbis.design

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import timber.log.Timber

/**
 * Шрифты приложения: каждый загружается из ресурсов один раз и дальше берётся из кеша.
 */
object TypefaceManager {

    private val robotoRegular = FontCache(R.font.roboto_regular)
    private val robotoMedium = FontCache(R.font.roboto_medium)
    private val sbisMobileIcons = FontCache(R.font.sbis_mobile_icons)
    private val cbucIcons = FontCache(R.font.cbuc_icons)

    /** Шрифт [res] или null, если его не удалось загрузить. */
    @JvmStatic
    fun getFont(context: Context, @FontRes res: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, res)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }

    @JvmStatic
    fun getRobotoRegularFont(context: Context): Typeface = robotoRegular.getTypeface(context) ?: Typeface.DEFAULT

    @JvmStatic
    fun getRobotoMediumFont(context: Context): Typeface = robotoMedium.getTypeface(context) ?: Typeface.DEFAULT_BOLD

    /** Шрифт иконок [SbisMobileIcon]. */
    @JvmStatic
    fun getSbisMobileIconTypeface(context: Context): Typeface = sbisMobileIcons.getTypeface(context) ?: Typeface.DEFAULT

    /** Шрифт иконок [CbucIcon]. */
    @JvmStatic
    fun getCbucIconTypeface(context: Context): Typeface = cbucIcons.getTypeface(context) ?: Typeface.DEFAULT
}
