/*
 * Provides the host view model through a key, a factory and a ViewModelProvider on HostFragment.
 * Everything is ScreenScope, so each component instance builds them once.
 */
package ru.gardetra.sbis.tasks.impl.host

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class HostFragmentModule {

    /**
     * The key joins the tasks host key, the user's faceUuid and HOST with "|". For example, "k"
     * with face u gives "k|u|HOST", so different users get different view models.
     */
    @Provides
    @Named(HostFragmentComponent.UNIQUE_HOST_KEY)
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String,
        userOfEnvironment: UserOfEnvironment,
    ): String = "$uniqueHostKey|${userOfEnvironment.faceUuid}|HOST"

    @Provides
    @ScreenScope
    fun provideViewModelFactory(): HostViewModelFactory =
        HostViewModelFactory()

    /**
     * get with a key returns the instance already stored under that key in the fragment's store,
     * or creates one through the factory.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(hostFragment: HostFragment, factory: HostViewModelFactory, @Named(HostFragmentComponent.UNIQUE_HOST_KEY) uniqueHostKey: String): HostViewModel =
        ViewModelProvider(hostFragment, factory).get(uniqueHostKey, HostViewModel::class.java)

}
