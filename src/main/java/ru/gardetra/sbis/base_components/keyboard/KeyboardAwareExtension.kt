@file:JvmName("KeyboardAwareExtension")

package ru.gardetra.sbis.base_components.keyboard

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector.Delegate

/** Детектор клавиатуры по вью [view]. */
fun KeyboardAware.keyboardDetector(view: View, delegate: Delegate): KeyboardDetector = KeyboardDetector(view, delegate)

/** Детектор клавиатуры по вью, которое отдаёт [viewProvider], когда детектор включают. */
fun KeyboardAware.keyboardDetectorFromViewProvider(viewProvider: () -> View, delegate: Delegate): KeyboardDetector =
    KeyboardDetector(viewProvider, delegate)

/**
 * События клавиатуры - фрагменту в контейнере [containerId], если он их принимает ([Delegate]) и
 * обрабатывает, иначе - [fallback].
 */
@JvmOverloads
fun KeyboardAware.createDispatcherToNestedFragment(@IdRes containerId: Int, fallback: Delegate = NothingDelegate): Delegate =
    PrimaryOrFallbackDelegate(NestedFragmentDelegate { fragmentManager()?.findFragmentById(containerId) }, fallback)

/** Меняет высоту вью [view]: уменьшает на высоту клавиатуры и возвращает во весь размер при её скрытии. */
fun KeyboardAware.createViewHeightResizer(view: View): Delegate = createViewHeightResizerFromViewProvider { view }

/** [createViewHeightResizer] для вью, которое отдаёт [viewProvider] при каждом событии. */
fun KeyboardAware.createViewHeightResizerFromViewProvider(viewProvider: () -> View): Delegate =
    ViewHeightResizer(
        viewProvider,
        expand = { view, _ -> view.setHeight(ViewGroup.LayoutParams.MATCH_PARENT) },
        collapse = { view, height -> view.setHeight(height) }
    )

/** События клавиатуры - всем [delegates] по очереди, пока один не обработает. */
fun KeyboardAware.createCompoundDelegate(delegates: List<Delegate>): Delegate =
    delegates.reduceRight { delegate, rest -> PrimaryOrFallbackDelegate(delegate, rest) }

private fun KeyboardAware.fragmentManager(): FragmentManager? = when (this) {
    is FragmentActivity -> supportFragmentManager
    is Fragment -> if (isAdded) childFragmentManager else null
    else -> null
}

private fun View.setHeight(height: Int) {
    layoutParams = layoutParams?.also { it.height = height }
}

/** Передаёт события фрагменту, если он их принимает. */
private class NestedFragmentDelegate(private val fragment: () -> Fragment?) : Delegate {
    override fun onKeyboardOpenMeasure(lastOpenKeyboardHeight: Int): Boolean =
        (fragment() as? Delegate)?.onKeyboardOpenMeasure(lastOpenKeyboardHeight) ?: false

    override fun onKeyboardCloseMeasure(openKeyboardHeight: Int): Boolean =
        (fragment() as? Delegate)?.onKeyboardCloseMeasure(openKeyboardHeight) ?: false
}

/** Не обрабатывает событий. */
private object NothingDelegate : Delegate {
    override fun onKeyboardOpenMeasure(lastOpenKeyboardHeight: Int) = false
    override fun onKeyboardCloseMeasure(openKeyboardHeight: Int) = false
}
