package ru.gardetra.sbis.edo_decl.e_signatures

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Электронные подписи. */
interface ESignsFeature : Feature {

    /** Экран подписей: входящие ([toMe]) или исходящие. */
    fun newESignsFragment(toMe: Boolean): Fragment
}
