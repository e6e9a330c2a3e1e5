package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner

/** Контекст приложения владельца (фрагмента или активити). */
val ViewModelStoreOwner.appContext: Context
    get() = when (this) {
        is Fragment -> requireContext().applicationContext
        is Context -> applicationContext
        else -> throw IllegalArgumentException("Unsupported owner $this")
    }

/** Менеджер фрагментов, в который владелец добавляет вложенные экраны. */
val ViewModelStoreOwner.fragmentManager: FragmentManager
    get() = when (this) {
        is Fragment -> childFragmentManager
        is FragmentActivity -> supportFragmentManager
        else -> throw IllegalArgumentException("Unsupported owner $this")
    }

/** То же, что [appContext]. */
@JvmName("appContextOf")
fun ViewModelStoreOwner.getAppContext(): Context = appContext

/** То же, что [fragmentManager]. */
@JvmName("fragmentManagerOf")
fun ViewModelStoreOwner.getFragmentManager(): FragmentManager = fragmentManager
