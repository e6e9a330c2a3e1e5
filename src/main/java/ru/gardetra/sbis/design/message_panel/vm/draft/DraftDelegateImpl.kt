/*
 * Holds a random draft UUID; @Volatile makes writes visible across threads.
 */
package ru.gardetra.sbis.design.message_panel.vm.draft

import java.util.UUID

internal class DraftDelegateImpl : DraftDelegate {

    @Volatile
    override var draftUuid: UUID = UUID.randomUUID()
}
