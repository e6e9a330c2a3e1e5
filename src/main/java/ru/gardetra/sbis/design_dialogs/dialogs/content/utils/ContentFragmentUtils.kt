package ru.gardetra.sbis.design_dialogs.dialogs.content.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Поиск контейнера контента.
 */
object ContentFragmentUtils {

    /**
     * Ближайший родительский фрагмент [fragment] типа [type] или null; у фрагмента, лежащего прямо в activity,
     * контейнер - она (если она типа [type]).
     */
    @JvmStatic
    fun <T> containerAs(fragment: Fragment, type: Class<T>): T? {
        var parent: Fragment? = fragment.parentFragment
            ?: return fragment.activity?.takeIf(type::isInstance)?.let(type::cast)
        while (parent != null) {
            if (type.isInstance(parent)) return type.cast(parent)
            parent = parent.parentFragment
        }
        return null
    }

    /** Как [containerAs], но если среди родительских фрагментов его нет - activity, если она типа [type]. */
    @JvmStatic
    fun <T> anyContainerAs(fragment: Fragment, type: Class<T>): T? =
        containerAs(fragment, type) ?: fragment.activity?.takeIf(type::isInstance)?.let(type::cast)

    /** Есть ли у [fragment] контейнер типа [type]. */
    @JvmStatic
    fun containerIs(fragment: Fragment, type: Class<*>): Boolean = anyContainerAs(fragment, type) != null
}

/** @see ContentFragmentUtils.containerAs */
inline fun <reified T> Fragment.containerAs(): T? = ContentFragmentUtils.containerAs(this, T::class.java)

/** @see ContentFragmentUtils.anyContainerAs */
inline fun <reified T> Fragment.anyContainerAs(): T? = ContentFragmentUtils.anyContainerAs(this, T::class.java)

/** @see ContentFragmentUtils.containerIs */
inline fun <reified T> Fragment.containerIs(): Boolean = ContentFragmentUtils.containerIs(this, T::class.java)

/** @see ContentFragmentUtils.anyContainerAs */
fun <T> Fragment.anyContainerAs(type: Class<T>): T? = ContentFragmentUtils.anyContainerAs(this, type)

/** @see ContentFragmentUtils.containerAs */
fun <T> Fragment.containerAs(type: Class<T>): T? = ContentFragmentUtils.containerAs(this, type)

/** Есть ли у контента-фрагмента контейнер типа [type]; контент не фрагмент - нет. */
fun ru.gardetra.sbis.design_dialogs.dialogs.content.Content.containerIs(type: Class<*>): Boolean =
    (this as? Fragment)?.let { ContentFragmentUtils.containerIs(it, type) } == true

/**
 * Сообщить результат контента по ключу [requestKey] через менеджер фрагментов контейнера
 * (контейнер пересылает его дальше, см. registerProxyResultListener) и ближайшему обработчику
 * действий контента среди родительских фрагментов или activity.
 */
fun Fragment.didAction(requestKey: String, result: android.os.Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
    anyContainerAs<ContentActionHandler>()?.onContentAction(requestKey, result)
}
