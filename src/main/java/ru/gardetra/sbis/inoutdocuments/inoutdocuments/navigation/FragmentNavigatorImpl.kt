/*
 * Performs the module's navigation on the child fragment manager of a host fragment. Most navigate
 * methods add a fragment into containerId and push a back stack entry whose name equals the
 * fragment tag, while the filter list is shown under its own tag instead. The only state is the
 * activity and manager captured in onViewCreated and cleared in onViewDestroyed. Before the first
 * call and after the second, navigation calls return without effect, doFeaturingTopFragment passes
 * null and onBackPressed returns false. Document cards come from DocOpener, and editor and
 * creation screens come from InoutCreateFeature.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import java.util.UUID
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.document.decl.DocumentOpenArgs
import ru.gardetra.sbis.document.decl.doc_opener.DocumentOpenModel
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.OpenDocByModelRequest
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutDocumentListFragment
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFiltersFragment
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey
import timber.log.Timber

/**
 * Реализация [FragmentNavigator].
 *
 */
internal class FragmentNavigatorImpl(
    @param:IdRes private val containerId: Int,
    private val docOpener: DocOpener,
    private val inoutCreateFeature: InoutCreateFeature
) : FragmentNavigator {

    /**
     * Used only to reach the activity's supportFragmentManager for result listeners.
     */
    private var activity: FragmentActivity? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Регистрирует [FragmentResultListener] в менеджере фрагментов активности.
     *
     * @param key ключ события которое высылает фрагмент в результате.
     * @param lifecycleOwner лайфсикл в котории будет слушатель
     * @param fragmentResultListener слушатель возврата результата
     */
    override fun setFragmentResultListener(
        key: String,
        lifecycleOwner: LifecycleOwner,
        fragmentResultListener: FragmentResultListener
    ) {
        // Registers the listener on the activity's manager, not on the child manager in
        // fragmentManager, so only results set on the activity's manager reach it. With no
        // activity the call is silently dropped.
        activity?.supportFragmentManager?.setFragmentResultListener(
            key,
            lifecycleOwner,
            fragmentResultListener
        )
    }

    /**
     * Производит навигацию в реестр с документами.
     */
    override fun navigateToInOutDocumentList() {
        val manager = fragmentManager ?: return
        val fragments = manager.fragments
        // Only one list may exist: if a fragment with this tag is already found, the call is
        // logged and nothing is added.
        if (fragments.isNotEmpty() && manager.findFragmentByTag(IN_OUT_DOCUMENT_LIST_FRAGMENT) != null) {
            Timber.e("Не должно быть более 2-х реестров с вкладками \"входящих\" или \"исходящих\"!")
            return
        }
        val fragment = InOutDocumentListFragment.newInstance()
        // add keeps earlier fragments in the container underneath, and popping this entry brings
        // them back.
        manager.beginTransaction()
            .add(containerId, fragment, IN_OUT_DOCUMENT_LIST_FRAGMENT)
            .addToBackStack(IN_OUT_DOCUMENT_LIST_FRAGMENT)
            .commit()
    }

    override fun navigateToFilterList(registryUuid: UUID?) {
        val manager = fragmentManager ?: return
        // The tag is the class's canonical name, which checkInOutFiltersFragmentIsOpen looks up
        // later. The `!!` throws only for a class without a canonical name.
        InOutFiltersFragment
            .newInstance("filterActionCallback", registryUuid)
            .show(manager, InOutFiltersFragment::class.java.canonicalName!!)
    }

    /**
     * Навигация в карточку документа.
     * @param args - аргументы для открытия карточки
     */
    override fun navigateToDocumentCard(args: DocumentOpenArgs) {
        val manager = fragmentManager ?: return
        // The uuid in the tag, for example "DocumentFragment:<uuid>", gives cards for different
        // documents distinct tags and back stack names. Nothing prevents the same document from
        // being added twice.
        val tag = "$TAG_DOCUMENT_FRAGMENT:${args.documentUuid}"

        val openRequest = OpenDocByModelRequest(
            docModel = DocumentOpenModel(
                docUuid = args.documentUuid,
                docType = args.docType,
                args = args
            ),
            moduleKey = InOutSourceSetKey.moduleKey
        )
        // The opener decides which fragment shows the document. This class only places it in the
        // container.
        val documentFragment = docOpener.createOpenerFragment(openRequest)
        val transaction = manager.beginTransaction()
            .add(containerId, documentFragment, tag)
            .addToBackStack(tag)
        transaction.commit()
    }

    /**
     * Навигация в редактор документа.
     */
    override fun openEditDocumentCard(uuid: UUID, type: String) {
        val manager = fragmentManager ?: return
        // Same uuid-suffixed tag pattern as document cards, using the draft prefix.
        val tag = "$TAG_IN_OUT_DRAFT_FRAGMENT:$uuid"
        inoutCreateFeature.createInoutEditFragment(uuid, type).let { inoutDraftFragment ->
            manager.beginTransaction()
                .add(containerId, inoutDraftFragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /**
     * Навигация в экран создания документа.
     * @param registryType - тип реестра
     */
    override fun navigateToCreateDocumentMaster(registryType: RegistryType) {
        val manager = fragmentManager ?: return
        val args = InoutCreateFeature.CreateMasterArgs(registryType = registryType)
        // The feature builds the transaction and this class only commits it. The same constant
        // serves as the fragment tag and the back stack name.
        val transactionArgs = InoutCreateFeature.FragmentTransactionArgs(
            fragmentManager = manager,
            containerResId = containerId,
            fragmentTag = TAG_CREATE_MASTER_FRAGMENT,
            backStackName = TAG_CREATE_MASTER_FRAGMENT
        )
        inoutCreateFeature.createInoutCreateMasterFragmentTransaction(args, transactionArgs).commit()
    }

    override fun <T> doFeaturingTopFragment(function: (Fragment?) -> T): T {
        val manager = fragmentManager
        // The last entry of manager.fragments is taken as the top fragment. The action receives
        // null when there is no manager or no fragments, so it must handle null.
        return function(manager?.fragments?.lastOrNull())
    }

    override fun checkInOutFiltersFragmentIsOpen(): Boolean {
        val manager = fragmentManager ?: return false
        // Returns false after onViewDestroyed even if the dialog was still showing, because the
        // manager reference is gone.
        return manager.findFragmentByTag(InOutFiltersFragment::class.java.canonicalName!!) != null
    }

    /**
     * Обрабатывает нажатие «Назад»: сначала отдаёт его верхнему фрагменту,
     * иначе снимает фрагмент со стека, если их больше одного.
     */
    internal fun onBackPressed(): Boolean {
        val manager = fragmentManager ?: return false
        val fragments = manager.fragments
        val lastFragment = fragments.lastOrNull()
        // The top fragment gets first chance at back if it is a FragmentBackPress or a Content.
        // Any other type counts as not consumed.
        val isConsumed = if (lastFragment is FragmentBackPress) {
            lastFragment.onBackPressed()
        } else if (lastFragment is Content) {
            lastFragment.onBackPressed()
        } else false
        // Example: with two fragments and back not consumed, the entry is popped and true is
        // returned. With one fragment, the top fragment's own answer is returned, so an unconsumed
        // press falls through to the caller. With none, the result is false.
        return when {
            fragments.size > 1 -> {
                if (!isConsumed) manager.popBackStack()
                true
            }
            else -> isConsumed
        }
    }

    /**
     * Вызывать при [Fragment.onViewCreated].
     */
    internal fun onViewCreated(fragment: Fragment) {
        // Fails early with IllegalStateException if the host layout lacks the container, so later
        // transactions never target a missing view. The host's view must already exist, hence the
        // call from onViewCreated.
        checkNotNull(fragment.view?.findViewById<View>(containerId)) {
            "No view found for containerId($containerId). " +
                    "Maybe should you check layout file of parent(${fragment::class.java.canonicalName})?"
        }

        activity = checkNotNull(fragment.activity) {
            "Parent(${fragment::class.java.canonicalName}) isn't attached to an activity. " +
                    "Maybe should you check parent's lifecycle callbacks for this method call?"
        }

        // The child manager scopes every navigated fragment to the host fragment, so they are
        // removed along with it.
        fragmentManager = fragment.childFragmentManager
    }

    /**
     * Вызывать при [Fragment.onDestroyView].
     */
    internal fun onViewDestroyed() {
        // Dropping both references stops the navigator from holding the activity after the view is
        // gone. Every later call becomes a no-op.
        activity = null
        fragmentManager = null
    }

    /**
     * Each tag doubles as its back stack name. The document and draft tags are prefixes followed
     * by ":" and a uuid.
     */
    companion object {

        @Deprecated("use IN_OUT_DOCUMENT_LIST_FRAGMENT instead or AgentListFragment class")
        const val IN_OUT_DOCUMENT_LIST_FRAGMENT = "InOutDocumentListFragment"

        /**
         * @see [openEditDocumentCard]
         */
        @Deprecated("use TAG_IN_OUT_DRAFT_FRAGMENT instead or InOutDraftFragment class")
        const val TAG_IN_OUT_DRAFT_FRAGMENT = "InoutDraftFragment"

        /**
         * @see [navigateToCreateDocumentMaster]
         */
        @Deprecated("use TAG_CREATE_MASTER_FRAGMENT instead or InoutCreateMasterFragment class")
        const val TAG_CREATE_MASTER_FRAGMENT = "CreateMasterFragment"

        /**
         * @see [navigateToDocumentCard]
         */
        @Deprecated("use TAG_DOCUMENT_FRAGMENT instead of DocumentFragment")
        const val TAG_DOCUMENT_FRAGMENT = "DocumentFragment"
    }

}
