/*
 * Adapts the attachments viewer's factory interface to InstructionButtonFragment. It fixes the
 * notification UUID at construction and takes the attachment id on each call as the string form of
 * params.attachmentId.diskUuid.
 */
package ru.gardetra.sbis.notification.ui.instructionbutton

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.decl.viewer.InstructionParams
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

class InstructionButtonFragmentFactoryImpl(
    private val notificationUuid: NotificationUUID
) : InstructionButtonFragmentFactory {
    override fun createFragment(params: InstructionParams): Fragment {
        return InstructionButtonFragment.newInstance(notificationUuid, params.attachmentId.diskUuid.toString())
    }
}
