/*
 * Entry point of the person card module, which other modules reach through its many interfaces.
 * configure must run first: it stores the dependency and application context that the link handler
 * and resolver read later. Fragment and intent factory calls are forwarded to the companions of
 * the host fragment and the activity. The employee-common component is fetched from
 * PersonCardPlugin on first use and cached. Person links open either through the main activity as
 * a deeplink or directly as a person card intent.
 */
package ru.gardetra.sbis.person_card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.UUID
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.deeplink.OpenEntityDeeplinkAction
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.employee_common.utils.FacadeConfigurator
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.contract.PersonCardFeature
import ru.gardetra.sbis.person_card.ui.PersonCardActivity
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostFragment
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardTabType
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardHostFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Фасад модуля.
 */
object PersonCardFeatureFacade : PersonCardFeature, FacadeConfigurator<PersonCardDependency>,
    PersonCardDependency.Provider, PersonCardProvider, PersonCardFragmentFactory, PersonCardHostFragmentFactory,
    PersonCardIntentFactory, LinkOpenHandler.Provider {

    /**
     * Set only by configure. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    /**
     * Зависимость модуля, используется как источник зависимостей для внутреннего кода модуля
     */
    @get:JvmName("personCardDependencyValue")
    lateinit var personCardDependency: PersonCardDependency

    /**
     * The property getter carries a different JVM name, so its signature does not clash with this
     * method.
     */
    override fun getPersonCardDependency(): PersonCardDependency = personCardDependency

    private val personCardFragmentCompanion = PersonCardHostFragment.Companion
    /**
     * Refers to the same companion object as personCardFragmentCompanion.
     */
    private val hostFragmentCompanion = personCardFragmentCompanion
    private val activityCompanion = PersonCardActivity.Companion

    /**
     * The default lazy mode is synchronized, so the cast provider runs at most once and every
     * later read gets the cached value.
     */
    private val employeeCommonComponentLazy: Lazy<EmployeeCommonSingletonComponent> =
        lazy(SingletonComponentProvider)

    /**
     * A new handler is built on every access, and only for DocType.PERSON links. It needs
     * configure to have run first.
     */
    override val linkOpenHandler: LinkOpenHandler
        get() = personCardDependency.linkOpenerHandlerCreator.createSingleForRouter(
            arrayOf(DocType.PERSON), LinkOpenIntentResolver)


    internal val employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
        get() = employeeCommonComponentLazy.value

    /**
     * Must be called before any member that reads personCardDependency or appContext.
     */
    override fun configure(context: Context, dependency: PersonCardDependency) {
        personCardDependency = dependency
        appContext = context
    }

    override fun createPersonCardFragment(intentExtras: Bundle) =
        personCardFragmentCompanion.createPersonCardFragment(intentExtras)

    override fun createPersonCardFragment(personUuid: UUID) =
        personCardFragmentCompanion.createPersonCardFragment(personUuid)

    override fun createPersonCardFragment(personCardArgs: PersonCardArgs) =
        personCardFragmentCompanion.createPersonCardFragment(personCardArgs)

    override fun createPersonCardHostFragment(intentExtras: Bundle) =
        hostFragmentCompanion.createPersonCardHostFragment(intentExtras)

    override fun createPersonCardHostFragment(personUuid: UUID, tabType: PersonCardTabType) =
        hostFragmentCompanion.createPersonCardHostFragment(personUuid, tabType)

    override fun createPersonCardHostFragment(personCardArgs: PersonCardArgs, tabType: PersonCardTabType) =
        hostFragmentCompanion.createPersonCardHostFragment(personCardArgs, tabType)

    override fun createPersonCardIntent(context: Context, personUuid: UUID) =
        activityCompanion.createPersonCardIntent(context, personUuid)

    override fun createPersonCardIntent(context: Context, personCardArgs: PersonCardArgs) =
        activityCompanion.createPersonCardIntent(context, personCardArgs)

    // region lazy initializers for DI components

    private object SingletonComponentProvider : () -> EmployeeCommonSingletonComponent {
        // The cast throws ClassCastException if the plugin provides some other type.
        override fun invoke() = PersonCardPlugin.employeeCommonSingletonComponentProvider.get() as EmployeeCommonSingletonComponent
    }

    // endregion lazy initializers for DI components

    // region link opener

    private object LinkOpenIntentResolver : (LinkPreview, Context) -> Intent? {
        /**
         * The link's docUuid becomes the receiver, so this inside the block is that string.
         */
        override fun invoke(preview: LinkPreview, context: Context): Intent? =
            with(preview.docUuid) {
                // Links flagged as intent sources go through the main activity, which receives a
                // deeplink action and the employees menu position.
                if (preview.isIntentSource) {
                    personCardDependency.getMainActivityIntent()
                            .putExtra("EXTRA_DEEPLINK_ACTION", OpenEntityDeeplinkAction(this))
                            .putExtra("navigation_menu_position", MenuNavigationItemType.EMPLOYEES)
                } else {
                    // Uses the stored application context instead of the context argument. If the
                    // string does not parse and UUIDUtils returns null, !! throws
                    // NullPointerException.
                    createPersonCardIntent(appContext, UUIDUtils.fromString(this)!!)
                }
            }
    }

    // endregion link opener

}
