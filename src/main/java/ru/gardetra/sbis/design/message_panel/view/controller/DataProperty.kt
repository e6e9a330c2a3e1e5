/*
 * Wraps the data field of a bound MessagePanelRecipientsView as a mutable property reference, with
 * get and set each casting the stored receiver to that view first.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlin.jvm.internal.MutablePropertyReference0Impl
import ru.gardetra.sbis.design.message_panel.common.view.recipients.MessagePanelRecipientsView
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView

class DataProperty(referent: Any?) : MutablePropertyReference0Impl(
    referent,
    MessagePanelRecipientsView::class.java,
    "data",
    "getData()Lru/gardetra/sbis/design/message_panel/decl/recipients/RecipientsView\$RecipientsViewData;",
    0
) {
    override fun get(): Any? = (receiver as MessagePanelRecipientsView).data

    /**
     * Null passes the nullable cast; any value that is not RecipientsViewData fails it.
     */
    override fun set(value: Any?) {
        (receiver as MessagePanelRecipientsView).data = value as RecipientsView.RecipientsViewData?
    }
}
