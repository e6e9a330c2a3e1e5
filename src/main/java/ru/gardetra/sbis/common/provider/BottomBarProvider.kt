/*
 * Defines control of the main screen's bottom bar: a navigation button, four numbered extra
 * buttons and a "today" button that shows a date. Every extra button has the same set of methods:
 * a visibility query, show and hide, an icon setter, a listener setter and a style setter. Style
 * setters have empty default bodies, so an implementation only overrides the ones it supports.
 */
package ru.gardetra.sbis.common.provider

import android.graphics.drawable.Drawable
import android.view.View
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import java.util.Date

/**
 * Кнопки нижней панели главного экрана: основная (навигационная) и дополнительные.
 */
interface BottomBarProvider {

    fun isNavigationFabShown(): Boolean
    fun setNavigationFabIcon(drawable: Drawable?)
    fun setNavigationFabClickListener(listener: View.OnClickListener?)
    /**
     * The navigation button has reset methods instead of show and hide; the implementation decides
     * what a reset restores.
     */
    fun resetNavigationFabClickListener()
    /** Стили кнопок: по умолчанию кнопки без стилей [SbisButtonStyle] их не меняют. */
    fun setNavigationFabStyle(style: SbisButtonStyle) = Unit
    fun resetNavigationFabStyle() = Unit

    /** Поменять местами основную и дополнительную кнопки. */
    fun swapFabButton(isExtraFabVisible: Boolean)

    /**
     * The icon and listener parameters are nullable here and for each numbered extra button.
     */
    fun isExtraFabShown(): Boolean
    fun showExtraFabButton()
    fun hideExtraFabButton()
    fun setExtraFabIcon(drawable: Drawable?)
    fun setExtraFabClickListener(listener: View.OnClickListener?)
    fun setExtraFabStyle(style: SbisButtonStyle) = Unit

    fun isExtraFab2Shown(): Boolean
    fun showExtraFab2Button()
    fun hideExtraFab2Button()
    fun setExtraFab2Icon(drawable: Drawable?)
    fun setExtraFab2ClickListener(listener: View.OnClickListener?)
    fun setExtraFab2Style(style: SbisButtonStyle) = Unit

    fun isExtraFab3Shown(): Boolean
    fun showExtraFab3Button()
    fun hideExtraFab3Button()
    fun setExtraFab3Icon(drawable: Drawable?)
    fun setExtraFab3ClickListener(listener: View.OnClickListener?)
    fun setExtraFab3Style(style: SbisButtonStyle) = Unit

    fun isExtraFab4Shown(): Boolean
    fun showExtraFab4Button()
    fun hideExtraFab4Button()
    fun setExtraFab4Icon(drawable: Drawable?)
    fun setExtraFab4ClickListener(listener: View.OnClickListener?)
    fun setExtraFab4Style(style: SbisButtonStyle) = Unit

    /** Кнопка «сегодня» с датой [date]. */
    fun showTodayExtraFabButton(date: Date, tint: Boolean, animate: Boolean)
    /**
     * The show call takes the same animate flag, so showing and hiding can be animated
     * independently.
     */
    fun hideTodayExtraFabButton(animate: Boolean)
    fun setTodayFabIcon(drawable: Drawable?)
    fun setTodayExtraFabClickListener(listener: View.OnClickListener?)
}
