/*
 * Dagger subcomponent that injects either balance fragment type. It is built from the host
 * fragment and the item's UUID, name and units, each bound as an instance.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragment
import ru.gardetra.sbis.catalog_screens.presentation.balance.view.NomBalanceFragmentRetail

/**
 * Компонент экрана остатков номенклатуры по складам.
 */
@Subcomponent(modules = [NomBalanceModule::class])
internal interface NomBalanceComponent {

    fun inject(fragment: NomBalanceFragment)

    fun inject(fragment: NomBalanceFragmentRetail)

    @Subcomponent.Builder
    interface Builder {

        // NomBalanceModule uses the fragment bound here as the view model store.
        @BindsInstance
        fun with(fragment: Fragment): Builder

        /** Номенклатура, остатки которой показывает экран. */
        @BindsInstance
        fun nomUUID(uuid: UUID): Builder

        @BindsInstance
        fun nomName(nomName: String): Builder

        @BindsInstance
        fun nomUnits(nomUnits: String): Builder

        // Dagger requires every @BindsInstance value to be supplied before build, or build throws
        // IllegalStateException.
        fun build(): NomBalanceComponent
    }
}
