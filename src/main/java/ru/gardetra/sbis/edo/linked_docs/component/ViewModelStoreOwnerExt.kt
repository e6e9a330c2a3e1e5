/*
 * Resolves the application context from a store owner that is a Fragment or an AppCompatActivity.
 */
package ru.gardetra.sbis.edo.linked_docs.component

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Any other owner, such as a plain ComponentActivity, throws.
 */
fun ViewModelStoreOwner.getAppContext(): Context = when (this) {
    is Fragment -> requireContext().applicationContext
    is AppCompatActivity -> applicationContext
    else -> throw IllegalArgumentException("Unexpected ViewModelStore")
}
