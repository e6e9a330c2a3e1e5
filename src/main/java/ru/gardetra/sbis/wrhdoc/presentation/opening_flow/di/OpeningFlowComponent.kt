package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.di

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.OpeningFlowFragment
import ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view.RequestWeightDialog

/**
 * PerFeaturLayerScope bindings are shared by both injection targets of one component instance.
 */
@PerFeaturLayerScope
@Subcomponent(modules = [OpeningFlowComponentModule::class])
internal interface OpeningFlowComponent {
    /** Инжект для внедрения зависимостей во фрагмент, реализующий UI процесса вскрытия марок. */
    fun inject(fragment: OpeningFlowFragment)

    /** Инжект для внедрения зависимостей во фрагмент, реализующий диалог работы с весом марки. */
    fun inject(dialog: RequestWeightDialog)

    @Subcomponent.Factory
    interface Factory {
        // The bundle defaults to null. The fragment passes only itself as both owners.
        fun create(
            @BindsInstance owner: ViewModelStoreOwner,
            @BindsInstance savedStateRegistryOwner:SavedStateRegistryOwner,
            @BindsInstance bundle: Bundle? = null
        ): OpeningFlowComponent
    }
}
