package ru.gardetra.sbis.design.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

/**
 * Чтение значений атрибутов темы дизайн системы.
 */
object ThemeUtil {

    /**
     * Данные атрибута [attr] темы [context] или null, если тема его не задаёт.
     *
     * @param resolveRefs разрешать ли ссылки на ресурсы (при false для ссылки на стиль вернётся его id)
     */
    @JvmStatic
    @JvmOverloads
    fun getDataFromAttrOrNull(context: Context, @AttrRes attr: Int, resolveRefs: Boolean = true): Int? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, resolveRefs)) return null
        return value.data
    }

    /**
     * Цвет атрибута [attr] темы [context] (атрибут может ссылаться на цвет или на список цветов).
     */
    @JvmStatic
    @ColorInt
    fun getThemeColorInt(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attr, value, true)) return 0
        return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
            ContextCompat.getColor(context, value.resourceId)
        } else {
            value.data
        }
    }

    /** Ресурс цвета, на который ссылается атрибут [attr] темы [context] (0, если его нет). */
    @JvmStatic
    @ColorRes
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int = getThemeDimension(context.theme, attr)

    /**
     * Ресурс цвета атрибута [attr] темы [themeId], наложенной на тему [context] (0, если его нет).
     */
    @JvmStatic
    fun getThemeColorByThemeId(context: Context, @AttrRes attr: Int, @StyleRes themeId: Int): Int =
        getThemeDimension(ThemeContextBuilder(context, themeId).build(), attr)

    /** Размер атрибута [attr] темы [context]. */
    @JvmStatic
    @JvmOverloads
    fun getDimen(context: Context, @AttrRes attr: Int, typedValue: TypedValue = TypedValue()): Float {
        if (!context.theme.resolveAttribute(attr, typedValue, true)) return 0F
        return typedValue.getDimension(context.resources.displayMetrics)
    }

    /** Размер атрибута [attr] темы [context] в целых пикселях. */
    @JvmStatic
    @JvmOverloads
    fun getDimenPx(
        context: Context,
        @AttrRes attr: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
    ): Int {
        if (!context.theme.resolveAttribute(attr, typedValue, resolveRefs)) return 0
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
    }

    /** Идентификатор ресурса размера, на который ссылается атрибут [attr] темы [theme] (0, если его нет). */
    @JvmStatic
    fun getThemeDimension(theme: Resources.Theme, @AttrRes attr: Int): Int {
        val value = TypedValue()
        return if (theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }

    /** @see getThemeDimension */
    @JvmStatic
    fun getThemeDimension(context: Context, @AttrRes attr: Int): Int = getThemeDimension(context.theme, attr)

    /** Идентификатор картинки атрибута [attr] темы [context] (0, если его нет). */
    @JvmStatic
    fun getThemeDrawable(context: Context, @AttrRes attr: Int): Int = getThemeDimension(context.theme, attr)

    /** Логическое значение атрибута [attr] темы [context] (false, если его нет). */
    @JvmStatic
    fun getThemeBoolean(context: Context, @AttrRes attr: Int): Boolean {
        val value = TypedValue()
        return context.theme.resolveAttribute(attr, value, true) && value.data != 0
    }

    /**
     * Накладывает на тему [context] стиль, на который ссылается атрибут [attr] этой темы.
     */
    @JvmStatic
    fun obtainThemeAttrsAndMerge(context: Context, @AttrRes attr: Int) {
        getDataFromAttrOrNull(context, attr, false)?.takeIf { it != 0 }?.let {
            context.theme.applyStyle(it, true)
        }
    }

    /**
     * Накладывает на тему [context] стиль атрибута [attr] или, если тема его не задаёт, [defaultTheme].
     */
    @JvmStatic
    fun mergeAttrsWithCurrentTheme(context: Context, @AttrRes attr: Int, @StyleRes defaultTheme: Int) {
        val style = getDataFromAttrOrNull(context, attr, false)?.takeIf { it != 0 } ?: defaultTheme
        context.theme.applyStyle(style, true)
    }
}

/** Данные атрибута [attr] темы этого контекста или null, если тема его не задаёт. */
fun Context.getDataFromAttrOrNull(@AttrRes attr: Int, resolveRefs: Boolean = true): Int? =
    ThemeUtil.getDataFromAttrOrNull(this, attr, resolveRefs)
