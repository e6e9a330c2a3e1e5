package ru.gardetra.sbis.design.message_panel.vm.draft

import java.util.UUID

/**
 * Черновик, к которому относится содержимое панели.
 */
interface DraftDelegate {

    /** Идентификатор черновика. */
    var draftUuid: UUID
}
