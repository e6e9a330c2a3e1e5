/*
 * Holds the selected recipient UUIDs. Once attachRecipientsScope runs, it derives view data from
 * them: an empty list gives null, otherwise the service loads the contacts and the helper maps
 * each one to a name. Until the scope is attached, the view data stays null.
 */
package ru.gardetra.sbis.design.message_panel.vm.recipients

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientService
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView.RecipientsViewData
import ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate
import ru.gardetra.sbis.persons.IContactVM

internal class RecipientsDelegateImpl(
    private val recipientService: RecipientService<IContactVM>,
    private val recipientServiceHelper: RecipientServiceHelper<IContactVM>,
    private val useCaseDelegate: UseCaseDelegate
) : RecipientsDelegate {

    override val recipients = MutableStateFlow<List<UUID>>(emptyList())

    override val recipientsViewData = MutableStateFlow<RecipientsViewData?>(null)

    override fun setRecipients(uuids: List<UUID>) {
        // As with any StateFlow, assigning a list equal to the current one emits nothing, so no
        // reload happens.
        recipients.value = uuids
    }

    override fun attachRecipientsScope(scope: CoroutineScope) {
        scope.launch {
            // collectLatest cancels an unfinished load when a new list arrives, so a slow,
            // outdated load cannot overwrite newer data.
            recipients.collectLatest { uuids ->
                recipientsViewData.value = if (uuids.isEmpty()) null else RecipientsViewData(
                    recipientService.loadRecipients(uuids).map(recipientServiceHelper::getName)
                )
            }
        }
    }
}
