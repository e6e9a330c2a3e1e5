/*
 * Drives the main screen's bottom bar floating buttons: a navigation button, up to four optional
 * extra buttons, an optional "today" button and the container holding the extra buttons. Each view
 * is found in the activity by its id on first use and then cached, so setActivity must run before
 * any property or method touches a button. Extra buttons whose id is null resolve to null; calls
 * on them are skipped and their shown checks return false. The navigation button's listener also
 * decides its visibility and the extra container's end margin through swapFabButton.
 */
package ru.gardetra.sbis.main_screen.widget.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Date
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.main_screen.R
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainerDelegate
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Container behaviour comes from containerDelegate by Kotlin delegation, and setActivity hands
 * that same delegate the extra container.
 */
internal class DefaultBottomBarProvider(
    @IdRes private val mainFabId: Int,
    @IdRes private val extraFabContainerId: Int,
    @IdRes private val extraFabId: Int? = null,
    @IdRes private val extraFab2Id: Int? = null,
    @IdRes private val extraFab3Id: Int? = null,
    @IdRes private val extraFab4Id: Int? = null,
    private val todayButtonConfig: TodayButtonConfig? = null,
    private val containerDelegate: BottomBarContainerDelegate = BottomBarContainerDelegate()
) : BottomBarProviderExt, BottomBarContainer by containerDelegate {

    /**
     * Конфиг для настройки кнопки "Сегодня" в нижней панели.
     *
     * @param todayButtonId идентификатор кнопки
     * @param showDate лямбда для отображения даты, где параметры это кнопка, дата и добавлять ли анимацию
     */
    internal class TodayButtonConfig(
        @IdRes internal val todayButtonId: Int,
        internal val showDate: (FloatingActionButton, Date, Boolean) -> Unit
    )

    /**
     * Assigned only in setActivity; because it is lateinit, the first read of any lazy button
     * before that call throws.
     */
    private lateinit var activity: Activity

    /**
     * Resolved once and cached, so a later setActivity call with another activity does not refresh
     * this view.
     */
    private val mainFabLazy: Lazy<FloatingActionButton> = lazy { activity.findViewById(mainFabId) }

    override val mainFab: FloatingActionButton
        get() = mainFabLazy.value

    /**
     * Null when no TodayButtonConfig was given; otherwise the view found by the config's
     * todayButtonId.
     */
    private val todayExtraFabLazy = lazy {
        todayButtonConfig?.let {
            activity.findViewById<FloatingActionButton>(it.todayButtonId)
        }
    }

    private val todayExtraFab: FloatingActionButton?
        get() = todayExtraFabLazy.value

    /**
     * Extra buttons 1 to 4 follow one pattern: a null id yields a null button without calling
     * findViewById.
     */
    private val extraFabLazy = lazy {
        extraFabId?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    private val extraFab: FloatingActionButton?
        get() = extraFabLazy.value


    private val extraFab2Lazy = lazy {
        extraFab2Id?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    private val extraFab2: FloatingActionButton?
        get() = extraFab2Lazy.value


    private val extraFab3Lazy = lazy {
        extraFab3Id?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    private val extraFab3: FloatingActionButton?
        get() = extraFab3Lazy.value


    private val extraFab4Lazy = lazy {
        extraFab4Id?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    private val extraFab4: FloatingActionButton?
        get() = extraFab4Lazy.value


    /**
     * Typed non-null, so the layout must contain extraFabContainerId; swapFabButton reads its
     * layout params directly.
     */
    private val extraFabContainerLazy = lazy { activity.findViewById<View>(extraFabContainerId) }
    override val extraFabContainer: View
        get() = extraFabContainerLazy.value

    fun setActivity(activity: Activity) {
        this.activity = activity
        // The container is wrapped in a lazy so it is not looked up during this call.
        containerDelegate.setupContainer(lazy { extraFabContainer })
    }

    override fun setExtraFab2Icon(drawable: Drawable?) {
        extraFab2?.setImageDrawable(drawable)
    }

    override fun setExtraFab2ClickListener(listener: View.OnClickListener?) {
        extraFab2?.setOnClickListener(listener)
    }

    /**
     * The style setters here only forward to the BottomBarProviderExt default implementation.
     */
    override fun setExtraFab2Style(style: SbisButtonStyle) {
        super.setExtraFab2Style(style)
    }

    override fun setExtraFab3Icon(drawable: Drawable?) {
        extraFab3?.setImageDrawable(drawable)
    }

    override fun setExtraFab3ClickListener(listener: View.OnClickListener?) {
        extraFab3?.setOnClickListener(listener)
    }

    override fun setExtraFab3Style(style: SbisButtonStyle) {
        super.setExtraFab3Style(style)
    }

    override fun setExtraFab4Icon(drawable: Drawable?) {
        extraFab4?.setImageDrawable(drawable)
    }

    override fun setExtraFab4ClickListener(listener: View.OnClickListener?) {
        extraFab4?.setOnClickListener(listener)
    }

    override fun setExtraFab4Style(style: SbisButtonStyle) {
        super.setExtraFab4Style(style)
    }

    override fun setExtraFabIcon(drawable: Drawable?) {
        extraFab?.setImageDrawable(drawable)
    }

    override fun setExtraFabClickListener(listener: View.OnClickListener?) {
        extraFab?.setOnClickListener(listener)
    }

    override fun setExtraFabStyle(style: SbisButtonStyle) {
        super.setExtraFabStyle(style)
    }

    override fun isNavigationFabShown(): Boolean = mainFab.isVisible

    override fun setNavigationFabIcon(drawable: Drawable?) {
        mainFab.setImageDrawable(drawable)
    }

    override fun setNavigationFabClickListener(listener: View.OnClickListener?) {
        mainFab.setOnClickListener(listener)
        // A non-null listener shows the navigation button and gives the container its end margin;
        // null hides it and sets marginEnd to 0.
        swapFabButton(listener != null)
    }

    override fun resetNavigationFabClickListener() {
        // Unlike passing null to setNavigationFabClickListener, this clears the listener but
        // leaves visibility and margin as they were.
        mainFab.setOnClickListener(null)
    }

    override fun resetNavigationFabStyle() {
        super.resetNavigationFabStyle()
    }

    override fun setNavigationFabStyle(style: SbisButtonStyle) {
        super.setNavigationFabStyle(style)
    }

    override fun swapFabButton(isExtraFabVisible: Boolean) {
        // The cast requires the container's parent to supply margin layout params; otherwise it
        // throws ClassCastException.
        val extraButtonLayoutParams = (extraFabContainer.layoutParams as ViewGroup.MarginLayoutParams)

        if (isExtraFabVisible) {
            mainFab.show()
            // The margin comes from extra_fab_end_margin, converted to whole pixels by
            // getDimensionPixelSize.
            extraButtonLayoutParams.marginEnd =
                activity.resources.getDimensionPixelSize(R.dimen.extra_fab_end_margin)
        } else {
            mainFab.hide()
            extraButtonLayoutParams.marginEnd = 0
        }

        // Assigning the mutated params back makes the view request a new layout; changing the
        // object alone does not.
        extraFabContainer.layoutParams = extraButtonLayoutParams
    }

    // region Today button
    override fun showTodayExtraFabButton(date: Date, tint: Boolean, animate: Boolean) {
        // The resolved button, the date and the animate flag go to the config's showDate lambda,
        // which decides how the date is shown.
        todayButtonConfig?.run { showDate(todayExtraFab!!, date, animate) }
    }

    override fun hideTodayExtraFabButton(animate: Boolean) {
        todayExtraFab?.hide()
    }

    override fun setTodayFabIcon(drawable: Drawable?) {
        todayExtraFab?.setImageDrawable(drawable)
    }

    override fun setTodayExtraFabClickListener(listener: View.OnClickListener?) {
        todayExtraFab?.setOnClickListener(listener)
    }
    // endregion

    // region ExtraFAB
    override fun isExtraFabShown(): Boolean = extraFab?.isVisible == true

    override fun showExtraFabButton() {
        extraFab?.show()
    }

    override fun hideExtraFabButton() {
        extraFab?.hide()
    }
    // endregion

    // region ExtraFAB2
    override fun isExtraFab2Shown(): Boolean = extraFab2?.isVisible == true

    override fun showExtraFab2Button() {
        extraFab2?.show()
    }

    override fun hideExtraFab2Button() {
        extraFab2?.hide()
    }
    // endregion

    // region ExtraFAB3
    override fun isExtraFab3Shown(): Boolean = extraFab3?.isVisible == true

    override fun showExtraFab3Button() {
        extraFab3?.show()
    }

    override fun hideExtraFab3Button() {
        extraFab3?.hide()
    }
    // endregion

    // region ExtraFAB4
    override fun isExtraFab4Shown(): Boolean = extraFab4?.isVisible == true

    override fun showExtraFab4Button() {
        extraFab4?.show()
    }

    override fun hideExtraFab4Button() {
        extraFab4?.hide()
    }
    // endregion

}
