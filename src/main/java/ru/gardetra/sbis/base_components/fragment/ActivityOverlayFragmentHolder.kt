/*
 * Shows one fragment at a time in the activity's overlay_container and takes it away again. The
 * fragment currently there is found by container id on each call, so no reference is kept.
 * handlePressed lets that fragment handle "back" through FragmentBackPress first and removes it
 * otherwise.
 */
package ru.gardetra.sbis.base_components.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.common.R

/**
 * Показ фрагмента поверх содержимого [activity]: в контейнере overlay_container её разметки.
 */
class ActivityOverlayFragmentHolder(private val activity: FragmentActivity) : OverlayFragmentHolder {

    private val fragmentManager
        get() = activity.supportFragmentManager

    private val overlayFragment: Fragment?
        get() = fragmentManager.findFragmentById(R.id.overlay_container)

    override fun setFragment(fragment: Fragment, animated: Boolean) {
        // replace drops whatever fragment was in the container. commit() only schedules the
        // transaction, so hasFragment sees the new fragment after it has run.
        fragmentManager.beginTransaction()
            .replace(R.id.overlay_container, fragment)
            .commit()
    }

    override fun hasFragment(): Boolean = overlayFragment != null

    override fun removeFragment() {
        overlayFragment?.let { fragmentManager.beginTransaction().remove(it).commit() }
    }

    /** Фрагмент поверх содержимого сначала сам обрабатывает "назад"; иначе он закрывается. */
    override fun handlePressed(): Boolean {
        // With no overlay fragment the press is left to the caller.
        val fragment = overlayFragment ?: return false
        // A fragment that does not implement FragmentBackPress, or returns false, is removed.
        if ((fragment as? FragmentBackPress)?.onBackPressed() != true) {
            removeFragment()
        }
        // Returns true whether the fragment handled the press itself or was removed.
        return true
    }
}
