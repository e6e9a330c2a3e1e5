/*
 * Dagger subcomponent that builds the phase list's dependency graph from runtime values. The
 * fragment, phase store, regulation parent, doc type and visual representations are bound through
 * the builder, and the graph is then injected into PhaseListFragment. OperationListModule turns
 * the bound fragment into the view model.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.view.PhaseListFragment
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore
import java.util.UUID
import javax.inject.Named

@PerFeaturLayerScope
@Subcomponent(modules = [OperationListModule::class])
interface OperationListComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun with(fragment: Fragment): Builder

        @BindsInstance
        fun store(store: PhasesStore): Builder

        @BindsInstance
        fun regulationParent(regulationParent: RegulationTuple?): Builder

        /**
         * This qualifier string must match the one on the factory's docType parameter, or Dagger
         * cannot resolve the binding.
         */
        @BindsInstance
        fun docType(@Named("REGULATION_DOC_TYPE_NAMED_KEY") docType: String): Builder

        @BindsInstance
        fun visualRepresentations(@Named("REGULATION_VISUAL_REPRESENTATIONS_NAMED_KEY")
                                  visualRepresentations: Set<UUID>?): Builder

        fun build(): OperationListComponent
    }

    fun inject(fragment: PhaseListFragment)
}
