/*
 * Places screens into the HostFragment's child fragment manager. Every screen goes into one
 * container view and onto the back stack, tagged with a base name joined by ":" to a document or
 * entity id. Back presses and keyboard measure events from the host are passed on to the child
 * fragments this manager holds. DocumentDependency supplies the optional create features, the sign
 * intent, the person card and the opener fragment. A missing create feature raises
 * IllegalStateException instead of silently skipping the screen.
 */
package ru.gardetra.sbis.document.impl.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.DocumentFragment
import ru.gardetra.sbis.document.impl.ui.document.executorList.DocumentExecutorsListFragment
import ru.gardetra.sbis.document.impl.ui.host.HostFragment
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.person_decl.employee.person_card.data.PersonCardArgs
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Маршрутизатор фрагментов внутри хост-фрагмента документа
 */
internal class Router(private val fragment: HostFragment,
             private val dependency: DocumentDependency,
             private val useContainer: Boolean
) {

    /**
     * All screens are added into this one view with add, not replace, so they stack on top of each
     * other and the last one added is the visible one.
     */
    private val containerId: Int = R.id.document_impl_root
    private val fragmentManager: FragmentManager = fragment.childFragmentManager

    /**
     * Reports empty only when the manager holds no fragments at all, not merely when it has no
     * back stack entries.
     */
    fun isBackStackEmpty(): Boolean {
        return fragmentManager.fragments.isEmpty()
    }

    /**
     * Returns whether the press was handled. The top fragment, which is the last in the list, gets
     * the first chance if it is a FragmentBackPress or a Content. With a single fragment, its own
     * answer is returned, so the host can handle the press itself.
     */
    fun onBackPressed(): Boolean {
        return fragmentManager.let {
            val fragments = it.fragments
            var consumed = when (val fragment = fragments.lastOrNull()) {
                is FragmentBackPress -> fragment.onBackPressed()
                is Content -> fragment.onBackPressed()
                else -> false
            }
            // Example: two fragments and the top one returns false, so it is popped and true is
            // returned. With one fragment nothing is popped.
            if (fragments.size > 1) {
                if (!consumed) {
                    // Фрагмент не обработал нажатие - снимаем его со стека
                    it.popBackStack()
                }
                // The press is reported as consumed even after a pop, so the host does not also
                // act on it.
                consumed = true
            }
            consumed
        }
    }

    /**
     * Every child that is a KeyboardEventListener gets the event, not only the top one. The loop
     * never stops early, so each listener receives deltaY. The result is true if any listener
     * returned true.
     */
    fun onKeyboardStateChanged(isOpened: Boolean, deltaY: Int): Boolean {
        return fragmentManager.let {
            var consumed = false
            for(fragment in it.fragments) {
                if (fragment is AdjustResizeHelper.KeyboardEventListener) {
                    val currentConsumed = fragment.run { if (isOpened) onKeyboardOpenMeasure(deltaY) else onKeyboardCloseMeasure(deltaY) }
                    if (currentConsumed) {
                        consumed = true
                    }
                }
            }
            consumed
        }
    }

    fun showCreateSubDocumentFragment(
        documentUuid: UUID,
        userUuid: UUID,
    ) {
        // Fails hard when the dependency offers no tasks create feature.
        val tasksCreateFeature = dependency.tasksCreateFeature ?: throw IllegalStateException("Tasks create feature hasn't found.")
        // Used as both the fragment tag and the back stack name, for example "TaskCreateFragment:"
        // followed by the document uuid.
        val fragmentTag = "$TAG_TASK_CREATE_MASTER:$documentUuid"

        // The feature builds the transaction against this manager and container, and this method
        // only commits it.
        val transaction = tasksCreateFeature.createTasksCreateMasterFragmentTransaction(
            TasksCreateFeature.CreateMasterArgs.AsSubTask(documentUuid, userUuid),
            TasksCreateFeature.FragmentTransactionArgs(fragmentManager, containerId, fragmentTag, fragmentTag),
            null
        )

        transaction.commit()
    }

    /**
     * The result comes back to f, which is the host by default, with requestCode. When the
     * dependency gives no intent, nothing is started.
     */
    fun showZalteVioSign(eventUuid: UUID, requisitesSignAvailable: Boolean, requestCode: Int, f: Fragment = fragment) {
        val intentToStartApp = dependency.getDocumentSignIntent(
            fragment.requireContext(),
            requisitesSignAvailable,
            eventUuid
        )
        if (intentToStartApp != null) {
            f.startActivityForResult(intentToStartApp, requestCode)
        }
    }

    fun showDocumentCard(
        readArgs: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ) {
        val tag = "$TAG_DOCUMENT_FRAGMENT:${readArgs.documentUuid}"
        fragmentManager.let { fm ->
            val topFragment = fm.fragments.lastOrNull()
            // Only the top fragment is compared, so the same card deeper in the stack does not
            // stop another copy being added.
            if (topFragment?.tag == tag) return //если хотим показать текущий фрагмент, то ничего не делаем

            // Runs after the duplicate check, so repeated opens of the card already on top start
            // no measurement.
            dependency.startMeasure(
                readArgs.documentUuid,
                "task_card_is_opening"
            )

            fm.beginTransaction()
                .add(containerId, DocumentFragment.newInstance(readArgs, additionalArgs), tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    fun showEditDocumentFragment(
        args: TasksCreateFeature.EditArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ) {
        val documentUuid = args.documentUuid
        // The in/out editor is chosen only for Regular args whose sourceSetKey is
        // InOutSourceSetKey. Any other args type or key goes to the tasks editor.
        val taskEditFragment: Fragment = if ((additionalArgs as? AdditionalDocumentOpenArgs.Regular)?.sourceSetKey == InOutSourceSetKey) {
            //создаём фрагмент редактирования входящего/исходящего
            val inOutCreateFeature = dependency.inoutCreateFeature ?: throw IllegalStateException("In/out create feature hasn't found.")

            inOutCreateFeature.createInoutEditFragment(documentUuid, args.docType)
        } else {
            //создаём фрагмент редактирования типового дока
            val tasksCreateFeature = dependency.tasksCreateFeature ?: throw IllegalStateException("Tasks create feature hasn't found.")

            tasksCreateFeature.createTaskEditFragment(args)
        }
        // Unlike showDocumentCard, there is no top-fragment check here, so each call adds another
        // editor.
        val tag = "$TAG_TASK_EDIT_FRAGMENT:${documentUuid}"
        fragmentManager
            .beginTransaction()
            .add(containerId, taskEditFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun showExecutorsList(documentExtId: String) {
        val fragment = DocumentExecutorsListFragment.newInstance(documentExtId)
        // Keyed by the external string id rather than a UUID.
        val fragmentTag = "$TAG_DOCUMENT_EXECUTORS_FRAGMENT:$documentExtId"
        fragmentManager
            .beginTransaction()
            .add(containerId, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commit()
    }

    fun showPersonProfile(profileUUID: UUID) {
        // Without an attached activity, the call does nothing in either mode.
        val activity = fragment.activity ?: return

        // When useContainer is true, the profile opens inside the container. Otherwise it opens as
        // a separate activity built from the activity's base context.
        if (useContainer) {
            val profileFragment = dependency.createPersonCardFragment(PersonCardArgs(profileUUID))
            fragmentManager.beginTransaction().run {
                // The bare tag is used with no id, so every profile screen shares the same tag and
                // back stack name.
                addToBackStack(TAG_TASK_PROFILE_FRAGMENT)
                add(
                    containerId,
                    profileFragment,
                    TAG_TASK_PROFILE_FRAGMENT
                )
                commit()
            }
        } else {
            activity.startActivity(dependency.createPersonCardIntent(activity.baseContext, PersonCardArgs(profileUUID)))
        }
    }

    /**
     * Same top-of-stack guard as showDocumentCard, but it uses an opener fragment from the
     * dependency and starts no measurement.
     */
    fun showSubDocCard(readArgs: DocumentOpenArgs) {
        val tag = "$TAG_SUB_DOC_FRAGMENT:${readArgs.documentUuid}"
        fragmentManager.let { fm ->
            val topFragment = fm.fragments.lastOrNull()
            if (topFragment?.tag == tag) return

            // The original args are passed along unchanged inside the model, next to their uuid
            // and type.
            val additionalArgs = DocumentOpenModel(
                docUuid = readArgs.documentUuid,
                docType = readArgs.docType,
                args = readArgs
            )

            val openerParams = OpenDocByModelRequest(
                docModel = additionalArgs,
                moduleKey = TasksSourceSetKey.moduleKey
            )

            fm.beginTransaction()
                .add(containerId, dependency.createOpenerFragment(openerParams), tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Tag prefixes. The router joins every one of them except the profile tag to an id.
     */
    companion object {

        @Deprecated(message = "Запрещаем использовать конкретистичные теги, необходимо использовать полный тег. Обеспечивает корректность использования менеджеров во вкладках.")
        const val TAG_TASK_PROFILE_FRAGMENT = "ProfileFragment"
        @Deprecated(message = "Запрещаем использовать конкретистичные теги, необходимо использовать полный тег. Обеспечивает корректность использования менеджеров во вкладках.")
        const val TAG_TASK_EDIT_FRAGMENT = "TaskEditFragment"
        @Deprecated(message = "Запрещаем использовать конкретистичные теги, необходимо использовать полный тег. Обеспечивает корректность использования менеджеров во вкладках.")
        const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"
        @Deprecated(message = "Запрещаем использовать конкретистичные теги, необходимо использовать полный тег. Обеспечивает корректность использования менеджеров во вкладках.")
        const val TAG_SUB_DOC_FRAGMENT = "SubDocFragment"
        @Deprecated(message = "Запрещаем использовать конкретистичные теги, необходимо использовать полный тег. Обеспечивает корректность использования менеджеров во вкладках.")
        const val TAG_TASK_CREATE_MASTER = "TaskCreateFragment"
        @Deprecated(message = "Запрещаем использовать конкретистичные теги, необходимо использовать полный тег. Обеспечивает корректность использования менеджеров во вкладках.")
        const val TAG_DOCUMENT_EXECUTORS_FRAGMENT = "DocumentExecutorsListFragment"

    }
}
