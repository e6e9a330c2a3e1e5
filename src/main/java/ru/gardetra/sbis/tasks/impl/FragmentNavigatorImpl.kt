package ru.gardetra.sbis.tasks.impl

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper.KeyboardEventListener
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.navigation.util.NavigationDrawerStateListener
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksCreateFeature.CreateMasterArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature.CreateMasterPreset
import ru.gardetra.sbis.document.decl.TasksCreateFeature.EditArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature.FragmentTransactionArgs
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import ru.gardetra.sbis.tasks.impl.list.TasksListFragment
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareFragment
import timber.log.Timber

/**
 * Реализация навигации по фрагментам контрола.
 *
 * @property containerId Id контейнера, в который сочувствует контрол.
 * @property prepareContainerId Id контейнера, где находится PrepareFragment.
 * @property personCardProvider Провайдер фрагментов и интэнтов для открытия карточки контакта.
 * @property tasksCreateFeature Фича для создания и редактирования задачи.
 * @property docOpener Для открытия карточки документа.
 * @property profileAsFragment True если карточка контакта должна открываться в виде фрагмента, а не отдельным экраном.
 */
@MainThread
internal class FragmentNavigatorImpl(
    @IdRes private val containerId: Int,
    @IdRes private val prepareContainerId: Int,
    private val personCardProvider: PersonCardProvider,
    private val docOpener: DocOpener,
    private val tasksCreateFeature: TasksCreateFeature?,
    private val profileAsFragment: Boolean
) : FragmentNavigator {

    /**
     * Активити, в рамках жизни которой функционирует контрол.
     */
    private var activity: FragmentActivity? = null

    /**
     * Менеджер фрагментов, в рамках жизни которого функционирует контрол.
     */
    private var fragmentManager: FragmentManager? = null

    override fun navigateToTaskCard(args: DocumentOpenArgs) {
        with(fragmentManager ?: return) {
            // The document uuid is part of the tag, so entries for different documents can be
            // found apart in the back stack.
            val tag = "${TAG_DOCUMENT_FRAGMENT}:${args.documentUuid}"
            beginTransaction()
                .add(
                    containerId,
                    docOpener.createOpenerFragment(
                        OpenDocByModelRequest(
                            DocumentOpenModel(
                                args.documentUuid,
                                args.docType,
                                args = args
                            ),
                            TasksSourceSetKey.moduleKey
                        )
                    ),
                    tag
                )
                .addToBackStack(tag)
                .commit()
        }
    }

    override fun navigateToProfile(uuid: UUID) {
        val activity = activity ?: return
        if (profileAsFragment) {
            val fragmentManager = fragmentManager ?: return
            val fragment = personCardProvider.createPersonCardFragment(PersonCardArgs(uuid))
            fragmentManager.beginTransaction()
                .add(containerId, fragment, TAG_TASK_PROFILE_FRAGMENT)
                .addToBackStack(TAG_TASK_PROFILE_FRAGMENT)
                .commit()
        } else {
            // Used when profileAsFragment is false: the card opens as a separate screen instead of
            // inside the container.
            activity.startActivity(personCardProvider.createPersonCardIntent(activity.baseContext, PersonCardArgs(uuid)))
        }
    }

    override fun <T> doFeaturingTopFragment(function: (Fragment?) -> T): T {
        // function always runs, with null when there is no manager or no fragments.
        val fragment = fragmentManager?.fragments?.lastOrNull()
        return function.invoke(fragment)
    }

    override fun <T : Parcelable> startPrepareFragment(
        fragment: PrepareFragment<out T>,
        fragmentLifecycle: LifecycleOwner,
        resultHandler: (T?) -> Unit
    ) {
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            // The listener is bound to fragmentLifecycle, so it is dropped when that owner is
            // destroyed. It is registered before the transaction so a result set right after the
            // fragment starts is not missed.
            fragmentManager.setFragmentResultListener(
                "REQUEST_TASK", fragmentLifecycle
            ) { requestKey, result -> onPrepareFragmentResult(resultHandler, requestKey, result) }

            // replace keeps at most one prepare fragment in its container. commitAllowingStateLoss
            // does not throw after state is saved, but the transaction may then be lost.
            fragmentManager.beginTransaction()
                .replace(prepareContainerId, fragment, TAG_PREPARE_FRAGMENT)
                .commitAllowingStateLoss()
        } else {
            // With no fragment manager the caller still gets an answer: null, the same as an empty
            // result.
            resultHandler.invoke(null)
        }
    }

    private fun <T: Parcelable> onPrepareFragmentResult(resultHandler: (T?) -> Unit, requestKey: String, result: Bundle) {
        if (requestKey == "REQUEST_TASK") {
            // getParcelable returns null when the bundle has no "RESULT_TASK" entry, so the
            // handler must accept null.
            resultHandler.invoke(result.getParcelable("RESULT_TASK"))
        }
        val fragmentManager = fragmentManager ?: return
        // Clearing the stored result keeps it from being delivered again to a listener registered
        // later under the same key.
        fragmentManager.clearFragmentResult("REQUEST_TASK")
        // If the prepare fragment is already gone, there is nothing to remove.
        val fragment = fragmentManager.findFragmentByTag(TAG_PREPARE_FRAGMENT) ?: return
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    override fun navigateToTasksListFragment(ownerFaceUuid: UUID) {
        val fragmentManager = fragmentManager ?: return
        val tag = "$TAG_TASK_LIST_FRAGMENT:$ownerFaceUuid"
        // Предотвращение ошибки, когда в стэке фрагментов уже присутствует реестр с тем же тегом.
        val fragments = fragmentManager.fragments
        // The owner uuid is part of the tag, so each owner can have one registry. A second request
        // for the same owner is logged and dropped instead of stacking a duplicate.
        val registryAlreadyExists = fragments.isNotEmpty() && fragmentManager.findFragmentByTag(tag) != null
        if (registryAlreadyExists) {
            Timber.e("Не должно быть более 2-х реестров с вкладками \"на мне\" и \"от меня\"!")
            return
        }
        fragmentManager.beginTransaction()
            .add(containerId, TasksListFragment.newInstance(), tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun navigateToTaskCreateMaster(
        authorFaceUuid: UUID,
        uuid: UUID?,
        presets: CreateMasterPreset
    ) {
        with(fragmentManager ?: return) {
            // Fails only after the fragment manager check, so a detached navigator returns quietly
            // even without the feature.
            val feature = tasksCreateFeature ?: error(FEATURE_IS_MISSING_ERROR_TEXT)
            val args = CreateMasterArgs.InFolder(uuid, authorFaceUuid, presets, null, false)
            val fragmentArgs = FragmentTransactionArgs(
                fragmentManager = this,
                containerResId = containerId,
                fragmentTag = TAG_TASK_CREATE_MASTER,
                backStackName = TAG_TASK_CREATE_MASTER
            )
            feature.createTasksCreateMasterFragmentTransaction(args, fragmentArgs, null).commit()
        }
    }

    override fun navigateToEditTask(args: EditArgs.Registry) {
        with(fragmentManager ?: return) {
            val feature = tasksCreateFeature ?: error(FEATURE_IS_MISSING_ERROR_TEXT)
            val tag = "$TAG_TASK_EDIT_FRAGMENT:${args.documentUuid}"
            beginTransaction()
                .add(containerId, feature.createTaskEditFragment(args), tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Обработка нажатия кнопки "назад".
     */
    internal fun onBackPressed(): Boolean {
        // Without a fragment manager (view not created yet or already destroyed) the press is left
        // to the host.
        val fragmentManager = fragmentManager ?: return false
        var wasHandledInside = false
        with(fragmentManager.fragments) {
            // Only the last fragment in the manager's list, the most recently added one, gets the
            // press.
            val currentFragment = this.lastOrNull()
            // FragmentBackPress is checked first, so a fragment implementing both interfaces is
            // asked through FragmentBackPress only.
            if (currentFragment is FragmentBackPress) {
                // Для FragmentBackPress - следуем его указаниям, обработано ли событие.
                wasHandledInside = currentFragment.onBackPressed()
            } else if (currentFragment is Content) {
                // Для Content - если событие обработано,
                // то его не считаем нужным обрабатывать в FragmentManager.
                wasHandledInside = currentFragment.onBackPressed()
            }
        }
        // Если в бэк стэке есть несколько фрагментов, значит поглощаем событие нажатия кнопки "назад"
        // и не даем обрабатывать событие в хостовом активити.
        if (fragmentManager.backStackEntryCount > 1) {
            // With more than one back stack entry the press is always consumed. The stack is
            // popped only when the top fragment did not handle it. With one entry or none, the top
            // fragment's answer is returned, so an unhandled press goes on to the host activity.
            if (!wasHandledInside) {
                fragmentManager.popBackStack()
            }
            wasHandledInside = true
        }
        return wasHandledInside
    }

    /**
     * Обработка состояния клавиатуры.
     *
     * @param keyboardState   Состояние клавиатуры.
     * @param keyboardHeight  Высота клавиатуры.
     * @return True если обработано, false в противном случае.
     */
    internal fun onKeyboardStateChanged(keyboardState: Boolean, keyboardHeight: Int): Boolean {
        var wasHandledInside = false
        fragmentManager?.fragments?.forEach {
            if (it is KeyboardEventListener) {
                val needHandle: Boolean = if (keyboardState) {
                    // Если событие относится к открытию клавиатуры
                    it.onKeyboardOpenMeasure(keyboardHeight)
                } else {
                    // Если событие относится к закрытию клавиатуры
                    it.onKeyboardCloseMeasure(keyboardHeight)
                }
                // Every listener is notified. Handling by one does not stop the loop, it only sets
                // the result to true.
                if (wasHandledInside || needHandle) {
                    wasHandledInside = true
                }
            }
        }

        return wasHandledInside
    }

    /**
     * Обработка открытие/закрытие главного меню.
     *
     * @param state  Состояние меню.
     */
    internal fun onNavigationDrawerStateChanged(@NavigationDrawerStateListener.State state: Int) {
        fragmentManager?.fragments?.forEach {
            if (it is NavigationDrawerStateListener) {
                it.onNavigationDrawerStateChanged(state)
            }
        }
    }

    /**
     * Обработка диплинк событий внутри контрола.
     *
     * @param args  Данные диплинк события.
     */
    internal fun onNewDeeplinkAction(args: DeeplinkAction) {
        fragmentManager?.fragments?.forEach {
            if (it is DeeplinkActionNode) {
                it.onNewDeeplinkAction(args)
            }
        }
    }

    /**
     * Уведомление навигатора, что вью фрагмента контрола инициализировано и ему можно присоединиться к активити и FragmentManager.
     *
     * @param fragment Фрагмент контрола.
     *
     * @throws IllegalStateException Если во вью фрагмента отсутствует контейнер/хост для добавления в него будущих дочерних фрагментов или
     * если фрагмент не присоединен к активити.
     */
    internal fun onViewCreated(fragment: Fragment) {
        // A missing container fails here, with the parent class name, instead of later at the
        // first commit into containerId.
        checkNotNull(
            fragment.view?.findViewById<View>(containerId)
        ) { "No view found for containerId($containerId). Maybe should you check layout file of parent(${fragment.javaClass.canonicalName})?" }
        activity = checkNotNull(fragment.activity) { "Parent(${fragment.javaClass.canonicalName}) isn't attached to an activity. Maybe should you check parent's lifecycle callbacks for this method call?" }
        // Child fragments live inside the control's fragment and are destroyed with it.
        fragmentManager = fragment.childFragmentManager
    }

    /**
     * Обработка события уничтожения вью фрагмента контрола. Здесь освобождаем ссылки на активити и FragmentManager.
     */
    internal fun onViewDestroyed() {
        // Dropping both references keeps the destroyed view's activity from being held. Every
        // navigation call is a no-op until the next onViewCreated.
        activity = null
        fragmentManager = null
    }

    private companion object {

        /*Текст ошибки при отсутствии фичи создания задач*/
        private const val FEATURE_IS_MISSING_ERROR_TEXT =
            "Tasks create feature hasn't found."

        /*Метки фрагментов для поиска в backstack*/
        private const val TAG_TASK_LIST_FRAGMENT = "TasksListFragment"
        private const val TAG_TASK_PROFILE_FRAGMENT = "ProfileFragment"
        private const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"
        private const val TAG_TASK_CREATE_MASTER = "TaskCreateFragment"
        private const val TAG_TASK_EDIT_FRAGMENT = "TaskEditFragment"
        private const val TAG_PREPARE_FRAGMENT = "PrepareFragment"
    }
}
