/*
 * Hosts the recipient selector screen. The RecipientSelectionFilter passed through createIntent
 * supplies a Bundle of options, from which the activity builds one RecipientsSearchFilter and then
 * either a single or a multi selector fragment with its listeners. If the activity finishes before
 * setSelectionCompleted(true) is called, onDestroy publishes a code-0 result with the filter's
 * request code through the result manager of that filter's component.
 */
package ru.gardetra.sbis.recipient_selection.profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.base_components.R as RBase
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilter
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionFilterKeys
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory.createSingleRecipientSelector
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi.MultiRecipientSelectionDependencyFactory
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single.SingleRecipientSelectionDependencyFactory
import ru.gardetra.sbis.recipient_selection.profile.data.listeners.CancelListener
import ru.gardetra.sbis.recipient_selection.profile.data.listeners.MultiCompleteListener
import ru.gardetra.sbis.recipient_selection.profile.data.listeners.RecipientSelectionNewGroupClickListener
import ru.gardetra.sbis.recipient_selection.profile.data.listeners.RecipientsPrefetchCheckFunction
import ru.gardetra.sbis.recipient_selection.profile.data.listeners.SingleCompleteListener
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultData

/**
 * Key of the parcelable filter extra; createIntent writes it and params reads it.
 */
private const val RECIPIENT_SELECTION_FILTER_EXTRA = "RECIPIENT_SELECTION_FILTER_EXTRA"
private const val RECIPIENT_SELECTION_FRAGMENT_TAG = "recipient_selection_fragment"

/**
 * Экран выбора получателей: фильтр [RecipientSelectionFilter] задаёт одиночный или множественный выбор,
 * источник получателей и поведение экрана. Результат публикует менеджер результата выбора; экран, закрытый
 * без выбора, публикует результат с кодом 0.
 */
class RecipientSelectionActivity : AdjustResizeActivity() {

    companion object {
        fun createIntent(context: Context, filter: RecipientSelectionFilter): Intent =
            Intent(context, RecipientSelectionActivity::class.java).putExtra(RECIPIENT_SELECTION_FILTER_EXTRA, filter)
    }

    /**
     * Stays false until setSelectionCompleted(true); onDestroy reads it to decide whether to
     * publish the empty result.
     */
    private var selectionCompleted = false

    /**
     * Read once from the intent. With no filter extra an empty Bundle is used, so every option
     * falls to its default: multi selection, limit 50, close button shown, close on complete,
     * swipe back on, working groups included, request code 0.
     */
    private val params: Bundle by lazy {
        intent.getParcelableExtra<RecipientSelectionFilter>(RECIPIENT_SELECTION_FILTER_EXTRA)?.bundle ?: Bundle()
    }

    /**
     * Built once per activity instance, so the fragment's listeners and onDestroy share one filter
     * and request code.
     */
    private val searchFilter: RecipientsSearchFilter by lazy { createSearchFilter(params) }

    /** Отметить, что выбор завершён. */
    fun setSelectionCompleted(completed: Boolean) {
        selectionCompleted = completed
    }

    override fun getContentViewId() = RBase.id.base_components_content_container

    override fun swipeBackEnabled(): Boolean = params.getBoolean(RecipientSelectionFilterKeys.IS_SWIPE_BACK_ENABLED.key(), true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RBase.layout.base_components_activity_fragment_container)
        // After recreation the fragment manager restores the existing fragment, and adding another
        // here would stack a second selector in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(RBase.id.base_components_content_container, createSelectorFragment(), RECIPIENT_SELECTION_FRAGMENT_TAG)
                .commit()
        }
    }

    override fun onDestroy() {
        // isFinishing skips destruction for a configuration change, and selectionCompleted skips
        // screens that already reported a choice.
        if (isFinishing && !selectionCompleted) {
            // putNewData stores the result as selectionResult and emits it to the done
            // observable's subscribers.
            getRecipientSelectionComponent(searchFilter).recipientSelectionResultManager
                .putNewData(RecipientSelectionResultData(0, requestCode = searchFilter.requestCode))
        }
        super.onDestroy()
    }

    private fun createSelectorFragment(): Fragment {
        val closeOnComplete = params.getBoolean(RecipientSelectionFilterKeys.NEED_CLOSE_ON_COMPLETE.key(), true)
        // IS_SINGLE_CHOICE has no default, so an absent key means multi selection.
        return if (params.getBoolean(RecipientSelectionFilterKeys.IS_SINGLE_CHOICE.key())) {
            createSingleRecipientSelector(
                SingleRecipientSelectionDependencyFactory(searchFilter),
                SingleCompleteListener(searchFilter, closeOnComplete),
                CancelListener(),
                newGroupListener = RecipientSelectionNewGroupClickListener(searchFilter)
            )
        } else {
            // Only the multi selector gets a prefetch check, a selection limit (50 when
            // RESULT_MAX_COUNT is absent) and the close button flag.
            SelectorFragmentFactory.createMultiRecipientSelector(
                MultiRecipientSelectionDependencyFactory(searchFilter),
                MultiCompleteListener(searchFilter, closeOnComplete),
                CancelListener(),
                prefetchCheckFunction = RecipientsPrefetchCheckFunction(),
                selectionLimit = params.getInt(RecipientSelectionFilterKeys.RESULT_MAX_COUNT.key(), 50),
                needCloseButton = params.getBoolean(RecipientSelectionFilterKeys.NEED_CLOSE_BUTTON.key(), true)
            )
        }
    }

    /**
     * Missing UUID keys give null, a missing exclude list gives an empty list, and isChat is true
     * only when CALL_FROM equals the CHAT key string.
     */
    private fun createSearchFilter(params: Bundle) = RecipientsSearchFilter(
        excludeList = params.getStringArrayList(RecipientSelectionFilterKeys.EXCLUDE_UUIDS_LIST.key()).orEmpty(),
        isNewConversation = params.getBoolean(RecipientSelectionFilterKeys.IS_NEW_CONVERSATION.key()),
        isChat = params.getString(RecipientSelectionFilterKeys.CALL_FROM.key()) == RecipientSelectionFilterKeys.CHAT.key(),
        dialogUuid = params.getSerializable(RecipientSelectionFilterKeys.DIALOG_UUID.key()) as UUID?,
        documentUuid = params.getSerializable(RecipientSelectionFilterKeys.DOCUMENT_UUID.key()) as UUID?,
        onlyParticipants = params.getBoolean(RecipientSelectionFilterKeys.ONLY_PARTICIPANTS.key()),
        excludeParticipants = params.getBoolean(RecipientSelectionFilterKeys.EXCLUDE_PARTICIPANTS.key()),
        containsWorkingGroups = params.getBoolean(RecipientSelectionFilterKeys.CONTAINS_WORKING_GROUPS.key(), true),
        requestCode = params.getInt(RecipientSelectionFilterKeys.REQUEST_CODE.key())
    )
}
