/*
 * Holds the app-wide objects of recipient selection. Dagger builds it from a
 * RecipientSelectionDependency and the common singleton component, and the module supplies the
 * mappers and three result managers. The getters expose them to RecipientSelectionComponent, which
 * lists this component as a dependency and can reach only what is exposed here. Each @PerApp
 * binding yields one instance per instance of this component.
 */
package ru.gardetra.sbis.recipient_selection.profile.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency
import ru.gardetra.sbis.recipient_selection.profile.mapper.ContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Singleton-компонент выбора получателей, привязанный к жизненному циклу приложения.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [RecipientSelectionSingletonModule::class]
)
/**
 * The Suppress annotation allows JvmName on these abstract members.
 */
abstract class RecipientSelectionSingletonComponent {

    abstract val dependency: RecipientSelectionDependency

    /**
     * JvmName pins the getter's JVM name to the module-suffixed form used for internal members, so
     * Dagger's implementation overrides the matching method. Neither the module nor the Factory
     * binds Context, so it is taken from CommonSingletonComponent.
     */
    @get:JvmName("getContext\$recipient_selection_release")
    internal abstract val context: Context

    @get:JvmName("getNetworkUtils\$recipient_selection_release")
    internal abstract val networkUtils: NetworkUtils

    @get:JvmName("getProfileAndContactItemMapper\$recipient_selection_release")
    internal abstract val profileAndContactItemMapper: ProfileAndContactItemMapper

    @get:JvmName("getFolderAndGroupItemMapper\$recipient_selection_release")
    internal abstract val folderAndGroupItemMapper: FolderAndGroupItemMapper

    @get:JvmName("getContactItemMapper\$recipient_selection_release")
    internal abstract val contactItemMapper: ContactItemMapper

    @get:JvmName("getRecipientSelectionResultManager\$recipient_selection_release")
    internal abstract val recipientSelectionResultManager: RecipientSelectionResultManager

    /**
     * The qualifier selects the videocall binding. Without it, this getter would resolve to the
     * same manager as recipientSelectionResultManager.
     */
    @get:JvmName("getVideocallRecipientSelectionManager\$recipient_selection_release")
    @get:Named("videocall")
    internal abstract val videocallRecipientSelectionManager: RecipientSelectionResultManager

    @get:JvmName("getContactsSelectionResultManagerForRepost\$recipient_selection_release")
    @get:Named("repost")
    internal abstract val contactsSelectionResultManagerForRepost: RecipientSelectionResultManager

    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required. commonComponent supplies what the module cannot provide,
         * such as Context.
         */
        fun create(
            @BindsInstance dependency: RecipientSelectionDependency,
            commonComponent: CommonSingletonComponent
        ): RecipientSelectionSingletonComponent
    }
}
