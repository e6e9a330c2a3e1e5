/*
 * Dagger component, scoped by LinkedDocsDIScope, that builds the linked-docs presenter from four
 * values bound when it is created.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsPresenter

/**
 * Хранилище зависимотей, позволяющее создавать [LinkedDocsPresenter].
 *
 */
@LinkedDocsDIScope
@Component(modules = [LinkedDocsDIModule::class])
internal interface LinkedDocsDIComponent {
    /** [LinkedDocsPresenter]. */
    val presenter :  LinkedDocsPresenter

    @Component.Factory
    interface Factory {
        /**
         * Bindings are matched by type alone, so UUID and ArrayList<Long> must stay the only
         * bindings of those types in this graph.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance di: LinkedDocsDI,
            @BindsInstance documentId: UUID,
            @BindsInstance sourceCloudIds: ArrayList<Long>
        ): LinkedDocsDIComponent
    }
}
