package ru.gardetra.sbis.login.common.utils.extentions

import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.utils.KeyboardUtils

/** Положить подписку в [disposables]. */
fun Disposable.connect(disposables: CompositeDisposable) {
    disposables.add(this)
}

/** Сделать подписку текущей в [serial] (прежняя отменяется). */
fun Disposable.connect(serial: SerialDisposable) {
    serial.set(this)
}

/** Строка или пустая строка вместо null. */
fun String?.safe(): String = this ?: ""

/** Строка или пустая строка вместо null. */
@JvmName("safeOf")
fun safe(value: String?): String = value.safe()

/** Скрыть клавиатуру, открытую для этого вида. */
fun View.hideKeyboard() = KeyboardUtils.hideKeyboard(this)

/**
 * Свойство, значение которого [extract] читает из фрагмента при каждом обращении.
 */
class BundleExtractorDelegate<T>(private val extract: (Fragment) -> T) : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = extract(thisRef)
}

/**
 * Аргумент фрагмента по ключу [key]; без аргумента - [default].
 */
@Suppress("UNCHECKED_CAST")
fun <T> argument(key: String, default: T): ReadOnlyProperty<Fragment, T> =
    BundleExtractorDelegate { fragment -> (fragment.arguments?.get(key) ?: default) as T }
