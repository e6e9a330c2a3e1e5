package ru.gardetra.sbis.design.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

/** Затемнение экрана под контейнером. */
enum class DimType { NONE, SOLID, CUTOUT, SHADOW }

/**
 * Контент контейнера [SbisContainerImpl].
 */
interface Content {
    /** Ресурс ширины контента; 0 - по содержимому. */
    @DimenRes
    fun customWidth(): Int = 0

    /** Тема контента; 0 - тема контейнера. */
    @StyleRes
    fun theme(): Int = 0
}

/** Контент-вью. */
interface ViewContent : Content {
    /** Создать вью контента для контейнера [containerFragment]. */
    fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View
}

/** Контент-фрагмент. */
interface FragmentContent : Content {
    /** Фрагмент контента для контейнера [containerFragment]. */
    fun getFragment(containerFragment: SbisContainerImpl): Fragment

    /** Фрагмент контента восстановлен после пересоздания контейнера. */
    fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit

    /** Шапка над контентом; null - без шапки. */
    fun getHeaderView(context: Context, container: SbisContainer): View? = null
}

/** Создатель контента. */
interface ContentCreator<out T : Content> {
    fun createContent(): T
}
