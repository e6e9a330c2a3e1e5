/*
 * Dagger subcomponent for the nomenclature codes screen. Its builder binds the hosting fragment,
 * the codes model, the edit-mode flag and the nullable nomenclature name, and the built component
 * injects NomCodesFragment.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_screens.presentation.codes.view.NomCodesFragment

/**
 * Компонент экрана кодов номенклатуры.
 */
@Subcomponent(modules = [NomCodesModule::class])
internal interface NomCodesComponent {

    fun inject(fragment: NomCodesFragment)

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun with(fragment: Fragment): Builder

        @BindsInstance
        fun codesModel(codesModel: CodesModel): Builder

        /** Режим правки кодов. */
        @BindsInstance
        fun changeMode(changeMode: Boolean): Builder

        // Declared as String?, so null is accepted as a bound value.
        @BindsInstance
        fun nomenclatureName(nomenclatureName: String?): Builder

        fun build(): NomCodesComponent
    }
}
