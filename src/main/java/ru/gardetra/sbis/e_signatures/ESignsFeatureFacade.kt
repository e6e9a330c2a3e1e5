/*
 * Holds the feature's dependencies, which configure sets, and creates the electronic signatures
 * list fragment for callers of the declared feature interface.
 */
package ru.gardetra.sbis.e_signatures

import android.app.Application
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.e_signatures.list.presentation.ESignsFragment
import ru.gardetra.sbis.edo_decl.e_signatures.ESignsFeature

/**
 * Основная точка входа в функциональность "Электронные подписи"
 */
object ESignsFeatureFacade : ESignsFeature {

    /**
     * Reading this before configure has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var dependencies: ESignsDependencies

    fun configure(application: Application, dependencies: ESignsDependencies) {
        ESignsFeatureFacade.dependencies = dependencies
    }

    override fun newESignsFragment(toMe: Boolean): Fragment {
        return ESignsFragment.newInstance(toMe)
    }

}
