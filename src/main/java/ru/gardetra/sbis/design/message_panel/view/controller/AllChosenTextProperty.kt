/*
 * Exposes allChosenText of a bound MessagePanelRecipientsView as a mutable property reference, so
 * get and set go through the stored receiver cast to that view.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlin.jvm.internal.MutablePropertyReference0Impl
import ru.gardetra.sbis.design.message_panel.common.view.recipients.MessagePanelRecipientsView

class AllChosenTextProperty(referent: Any?) : MutablePropertyReference0Impl(
    referent,
    MessagePanelRecipientsView::class.java,
    "allChosenText",
    "getAllChosenText()Ljava/lang/String;",
    0
) {
    override fun get(): Any? = (receiver as MessagePanelRecipientsView).allChosenText

    /**
     * Null passes the cast to String?, so the text can be cleared.
     */
    override fun set(value: Any?) {
        (receiver as MessagePanelRecipientsView).allChosenText = value as String?
    }
}
