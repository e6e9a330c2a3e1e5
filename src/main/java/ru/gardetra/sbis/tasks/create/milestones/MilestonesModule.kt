/*
 * Dagger wiring for the milestone picker screen. It derives a per-screen key from the master key
 * and builds the view model factory from the initial selection, the repository and a photo size
 * taken from the fragment's resources. It then takes the view model from the fragment's
 * ViewModelProvider under that key.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
class MilestonesModule {

    /**
     * Appending a suffix to the master key gives this screen a key of its own, e.g. "abc" becomes
     * "abc|MILESTONES".
     */
    @Provides
    @Named("MILESTONES_COMPONENT_UNIQUE_KEY")
    @ScreenScope
    fun provideUniqueKey(uniqueMasterKey: String): String =
        uniqueMasterKey + "|MILESTONES"

    @Provides
    @ScreenScope
    fun provideMilestonesViewModelFactory(
        selectedMilestones: List<MilestoneShort>,
        fragment: MilestonesFragment,
        milestonesRepository: MilestonesRepository
    ) = MilestonesViewModelFactory(
        selectedMilestones = selectedMilestones,
        milestonesRepository = milestonesRepository,
        photoSize = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_size)
    )

    /**
     * Since get is keyed, the provider returns the model already stored for this fragment under
     * that key and uses the factory only when none exists yet.
     */
    @Provides
    @ScreenScope
    fun provideMilestonesViewModel(
        fragment: MilestonesFragment,
        factory: MilestonesViewModelFactory,
        @Named("MILESTONES_COMPONENT_UNIQUE_KEY") uniqueKey: String,
    ): MilestonesViewModel = ViewModelProvider(fragment, factory).get(uniqueKey, MilestonesViewModel::class.java)
}
