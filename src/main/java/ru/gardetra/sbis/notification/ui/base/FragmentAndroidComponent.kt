package ru.gardetra.sbis.notification.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

/**
 * Реалізація [AndroidComponent] для роботи всередині бібліотеки.
 * Наразі враховується тільки поведінка з Fragment.
 *
 * @param fragment [Fragment], що буде використовуватись для роутингу.
 */
class FragmentAndroidComponent(private val fragment: Fragment) : AndroidComponent {
    override fun getFragment(): Fragment = fragment

    /**
     * This is the manager holding this fragment, not its child manager; it throws
     * IllegalStateException while the fragment is unattached.
     */
    override fun getSupportFragmentManager(): FragmentManager = fragment.parentFragmentManager

    /**
     * Null whenever the fragment is detached from its activity.
     */
    override fun getActivity(): FragmentActivity? = fragment.activity
}
