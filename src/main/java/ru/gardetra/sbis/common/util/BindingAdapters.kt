package ru.gardetra.sbis.common.util

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.SbisMobileIcon
import java.util.WeakHashMap

/**
 * Адаптеры привязки данных общих свойств view.
 */
object BindingAdapters {

    private val pendingShows = WeakHashMap<View, Runnable>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Показать view или убрать её из разметки. */
    @JvmStatic
    @BindingAdapter("isVisibilityOrGone")
    fun isVisibilityOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Показать view через [delayMs] мс (если к тому времени её не скрыли) или сразу убрать из разметки. */
    @JvmStatic
    @BindingAdapter("isVisibleDelayed", "visibleDelay")
    fun isVisibleDelayed(view: View, visible: Boolean, delayMs: Int) {
        pendingShows.remove(view)?.let(mainHandler::removeCallbacks)
        if (!visible) {
            view.visibility = View.GONE
        } else if (delayMs <= 0) {
            view.visibility = View.VISIBLE
        } else {
            val show = Runnable {
                pendingShows.remove(view)
                view.visibility = View.VISIBLE
            }
            pendingShows[view] = show
            mainHandler.postDelayed(show, delayMs.toLong())
        }
    }

    /** Иконка шрифта иконок как текст; null - без иконки. */
    @JvmStatic
    @BindingAdapter("mobileIcon")
    fun setMobileIcon(view: TextView, icon: SbisMobileIcon.Icon?) {
        view.text = icon?.character?.toString()
    }

    /** Цвет текста из ресурса; 0 - не менять. */
    @JvmStatic
    @BindingAdapter("textColorRes")
    fun setTextColorRes(view: TextView, @ColorRes colorRes: Int) {
        if (colorRes != 0) view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Текст из ресурса; 0 - без текста. */
    @JvmStatic
    @BindingAdapter("textRes")
    fun setTextRes(view: TextView, @StringRes textRes: Int) {
        if (textRes == 0) view.text = null else view.setText(textRes)
    }

    /** Число как текст. */
    @JvmStatic
    @BindingAdapter("formattedCount")
    fun setFormattedCount(view: TextView, count: Int) {
        view.text = count.toString()
    }

    /** Отступ в начале по уровню вложенности: [level] раз по [padding] пикселей. */
    @JvmStatic
    @BindingAdapter("level", "levelPadding")
    fun paddingForLevel(view: View, level: Int, padding: Float) {
        view.setPaddingRelative((level * padding).toInt(), view.paddingTop, view.paddingEnd, view.paddingBottom)
    }
}
