/*
 * Registers Dagger-generated ScreenScope subcomponents that inject the executors list fragment and
 * the document fragment, each with its own module. HostFragmentComponent lists this module, so
 * both fragments are injected through the host's DispatchingAndroidInjector and can reach the
 * host's bindings.
 */
package ru.gardetra.sbis.document.impl.ui.host

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragmentModule
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListModule
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal abstract class FragmentBuilder {

    @ScreenScope
    @ContributesAndroidInjector(
        modules = [DocumentExecutorsListModule::class]
    )
    abstract fun bindDocumentExecutorsListFragment(): DocumentExecutorsListFragment

    @ScreenScope
    @ContributesAndroidInjector(
        modules = [DocumentFragmentModule::class]
    )
    abstract fun bindDocumentFragment(): DocumentFragment
}
