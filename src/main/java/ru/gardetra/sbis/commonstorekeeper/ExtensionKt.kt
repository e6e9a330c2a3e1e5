/*
 * Kotlin extension helpers for Android views and contexts, RxJava disposables and a delegation
 * adapter. Several are data-binding adapters, so layout XML can call them through their attribute
 * names. The theme helpers pass an attribute through ThemeUtil to get a resource id, then turn
 * that id into a value through ContextCompat. None of the functions keeps state; each one acts
 * only on its receiver and arguments.
 */
@file:JvmName("ExtensionKt")

package ru.gardetra.sbis.commonstorekeeper

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.AdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DelegationAdapter
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.DelayProgressBar
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Registers the receiver in the composite, so disposing or clearing the composite also disposes
 * it.
 */
public fun Disposable.add(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

/**
 * Plain function form of the extension above, exposed to Java callers under the name addTo.
 */
@JvmName("addTo")
public fun add(disposable: Disposable, compositeDisposable: CompositeDisposable) = disposable.add(compositeDisposable)

/**
 * SerialDisposable.set disposes whatever it held before, so each new subscription replaces the
 * last one.
 */
public fun Disposable.set(disposable: SerialDisposable) {
    disposable.set(this)
}

public fun View.getString(@StringRes resID: Int): String = context.getString(resID)

public fun View.getString(
    @StringRes resID: Int,
    vararg formatArgs: Any
): String = context.getString(resID, *formatArgs)

/**
 * Переключает отображение прогресс-бара
 * @param showBar нужно ли отобразить прогресс-бар
 */
@BindingAdapter("delay_progress_show")
public fun DelayProgressBar.show(showBar: Boolean) {
    // Backs the delay_progress_show binding: true calls show and false calls hide.
    if (showBar) show() else hide()
}

/** @SelfDocumented */
@BindingAdapter("visible")
public fun View.visible(visibleFlag: Boolean) {
    // GONE takes the view out of layout, while visibleOrInvisible below keeps its space with
    // INVISIBLE.
    visibility = if (visibleFlag) View.VISIBLE else View.GONE
}

/** @SelfDocumented */
@BindingAdapter("visible_or_invisible")
public fun View.visibleOrInvisible(visibleFlag: Boolean) {
    visibility = if (visibleFlag) View.VISIBLE else View.INVISIBLE
}

/** @SelfDocumented */
@BindingAdapter("visible_is_not_empty")
public fun View.visibleIsNotEmpty(text: String?) {
    // Null, empty or whitespace-only text hides the view with GONE.
    visible(!text.isNullOrBlank())
}

/** @SelfDocumented */
public fun View.setBackgroundResourceTheme(@AttrRes attr: Int) {
    setBackgroundResource(ThemeUtil.getThemeDrawable(context, attr))
}

/** @SelfDocumented */
public fun View.setBackgroundColorTheme(@AttrRes attr: Int) {
    setBackgroundColor(context.resolveColorTheme(attr))
}

/** @SelfDocumented */
public val View.isVisible: Boolean
    get() = this.visibility == View.VISIBLE

public fun TextView.setTextColorTheme(@AttrRes attr: Int) {
    setTextColor(context.resolveColorTheme(attr))
}

/** @SelfDocumented */
@ColorInt
public fun Context.resolveColorTheme(@AttrRes attr: Int): Int {
    // The attribute gives a color resource id, and ContextCompat turns that id into the ARGB color
    // int.
    return ContextCompat.getColor(this, ThemeUtil.getThemeColor(this, attr))
}

/** Цвет из темы или null, если атрибут не задан. */
@ColorInt
public fun Context.resolveColorThemeOrNull(@AttrRes attr: Int): Int? {
    // A resource id of 0 counts as unset and returns null without calling getColor.
    return ThemeUtil.getThemeColor(this, attr).takeIf { it != 0 }?.let { themColorId ->
        ContextCompat.getColor(this, themColorId)
    }
}

/** @SelfDocumented */
public fun View.changeWidthNotUpdate(width: Int) {
    // Only assigns the width; nothing requests a layout, so the change shows up at the next layout
    // pass.
    layoutParams.width = width
}

/** @SelfDocumented */
public inline fun <reified T> Context.appContextAs(): T {
    // The reified check tests the receiver itself against T. A mismatch throws
    // IllegalStateException naming T.
    return if (this is T) {
        this
    } else {
        error("Application does not implementation ${T::class.java.canonicalName}")
    }
}

/**
 * Полуачает значение атрибута из темы.
 *
 * @param attr             атрибут
 * @param resolveRefs      разрешить ссылки на ресурсы &#64;drawable, &#64;string, ...
 * @return Значение аттрибута
 *
 * @throws android.content.res.Resources.NotFoundException если значение атрибута не задано в теме
 */
public fun Context.getDataFromAttr(
    @AttrRes attr: Int,
    resolveRefs: Boolean = true
): Int {
    // A null lookup becomes NotFoundException, whose message is the attribute id as decimal text.
    return ThemeUtil.getDataFromAttrOrNull(this, attr, resolveRefs)
        ?: throw Resources.NotFoundException(attr.toString())
}

/**
 * @return ид вью соответствующий поиску.
 */
public fun <T : DelegationAdapter, R : AdapterDelegate<*>> T.getViewTypeAdapterDelegate(
    clazz: Class<R>
): Int? {
    // Walks the delegates by index and returns the view type of the first one that is an instance
    // of clazz or one of its subclasses, or null if none matches.
    return with(delegatesManager) {
        val managerDelegates = delegates
        val size = managerDelegates.size()
        for (i in 0 until size) {
            val viewType = managerDelegates.keyAt(i)
            val delegate = managerDelegates.get(viewType)
            if (delegate != null && clazz.isInstance(delegate)) {
                // return@with leaves the with block, and its value becomes the function result.
                return@with viewType
            }
        }
        return@with null
    }
}

/** @SelfDocumented */
public fun String.removeSpaces(): String = replace(" ", "", false)
