package ru.gardetra.sbis.base_components

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Активность с одним фрагментом [createFragment] во весь экран (или в контейнере своей разметки,
 * если [isCustomLayout]).
 */
abstract class AloneFragmentContainerActivity : TrackingActivity() {

    /**
     * Фрагмент экрана. Создаётся один раз: после пересоздания активности фрагмент восстанавливается.
     * null - показывать нечего, контейнер остаётся пустым.
     */
    abstract fun createFragment(): Fragment?

    /** Своя ли разметка у активности. */
    open fun isCustomLayout(): Boolean = false

    /** Своя разметка активности. */
    @LayoutRes
    open fun getCustomLayoutRes(): Int = 0

    /** Контейнер фрагмента в своей разметке. */
    @IdRes
    open fun getCustomFragmentContainerId(): Int = 0

    /** Контейнер фрагмента. */
    @get:IdRes
    val containerId: Int
        get() = if (isCustomLayout()) getCustomFragmentContainerId() else R.id.base_components_content_container

    /** Фрагмент в контейнере. */
    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(containerId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(if (isCustomLayout()) getCustomLayoutRes() else R.layout.base_components_activity_fragment_container)
        if (savedInstanceState == null) {
            createFragment()?.let { replaceFragment(it, it.javaClass.simpleName) }
        }
    }

    /** Показать [fragment] в контейнере вместо текущего. */
    fun replaceFragment(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }
}
