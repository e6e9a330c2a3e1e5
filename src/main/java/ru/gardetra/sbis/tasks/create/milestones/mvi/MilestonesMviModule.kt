/*
 * Wires the milestones MVI store for Dagger. A DefaultStoreFactory, the preselected milestones,
 * the repository and a size read from the fragment's resources build MilestonesStoreFactory. Its
 * create call is then handed to the fragment's provideStore under a key derived from the
 * component's master key. Every binding here is ScreenScope, so one component instance reuses a
 * single object of each.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * The pixelSize passed to the store factory is read as a dimension in pixels from the fragment's
 * resources, once, when the factory is first provided.
 */
@Module
internal class MilestonesMviModule {

    /**
     * Поставщик фабрики стора этапов.
     */
    @Provides
    @ScreenScope
    fun provideMilestonesStoreFactory(
        storeFactory: StoreFactory,
        fragment: MilestoneFragment,
        selectedMilestones: List<@JvmSuppressWildcards MilestoneShort>,
        milestonesRepository: MilestonesRepository
    ): MilestonesStoreFactory =
        MilestonesStoreFactory(
            storeFactory = storeFactory,
            selectedMilestones = selectedMilestones,
            milestonesRepository = milestonesRepository,
            pixelSize = fragment.resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_size)
        )

    /**
     * Поставщик фабрики сторов.
     */
    @Provides
    @ScreenScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * The key comes from provideUniqueKey, so a master key "abc" becomes "abc|MILESTONES_MVI". The
     * lambda passes its argument it straight to MilestonesStoreFactory.create.
     */
    @Provides
    @ScreenScope
    fun provideMilestonesStore(
        @Named(MilestonesMviComponent.UNIQUE_KEY) uniqueKey: String,
        storeFactory: MilestonesStoreFactory,
        fragment: MilestoneFragment
    ): Store<MilestonesIntent, MilestonesState, MilestonesLabel> =
        fragment.provideStore(uniqueKey) {
            storeFactory.create(it)
        }

    /**
     * Поставщик уникального идентификатора компонента.
     */
    @Provides
    @ScreenScope
    @Named(MilestonesMviComponent.UNIQUE_KEY)
    fun provideUniqueKey(
        uniqueMasterKey: String
    ): String = "$uniqueMasterKey|MILESTONES_MVI"
}
