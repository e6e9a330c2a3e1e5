/*
 * Models the timeline header items as a sealed hierarchy with two variants: a plain header, and an
 * approval-node header that also carries a comment, an author with avatar and attachments. For
 * list diffing, each variant implements ComparableItem. Identity goes by itemId alone. Content
 * goes through the base-class check of title, icon and startDatetime, and Approval adds its own
 * fields to it. The click handlers are never compared, so replacing only a callback does not make
 * an item count as changed.
 */
package ru.gardetra.sbis.edo.timeline.presentation.data.vm

import android.text.Spannable
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью-модель данных для шапки таймлайна.
 *
 */
internal sealed class EventHeaderItemVM {

    /**
     * ИД-шник.
     */
    abstract val itemId: String

    /**
     * Заголовок.
     */
    abstract val title: CharSequence

    /**
     * Иконка.
     */
    abstract val icon: CharSequence?

    /**
     * Дата начала.
     */
    abstract val startDatetime: String?

    /**
     * Обработчик нажатий
     */
    abstract val onClick: (() -> Unit)?

    /**
     * Default шапка.
     */
    class Default(
        override val itemId: String,
        override val title: CharSequence,
        override val icon: CharSequence?,
        override val startDatetime: String?,
        override val onClick: (() -> Unit)?
    ) : EventHeaderItemVM(), ComparableItem<Default> {

        override fun areTheSame(otherItem: Default): Boolean {
            return super.areTheSame(otherItem)
        }

        override fun hasTheSameContent(otherItem: Default): Boolean {
            // The qualified super call uses the base-class field comparison; Default declares no
            // extra fields, so this is its whole content check.
            return super<EventHeaderItemVM>.hasTheSameContent(otherItem)
        }
    }

    /**
     * Шапка для узла согласования.
     */
    class Approval(
        override val itemId: String,
        override val title: CharSequence,
        override val icon: CharSequence?,
        override val startDatetime: String?,
        val approvalComment: Spannable?,
        val authorName: CharSequence,
        val authorAvatarData: PhotoData,
        val onAuthorClick: () -> Unit,
        val attachments: List<AttachmentRegisterModel>,
        val attachmentsActionListener: AttachmentsActionListener?,
        override val onClick: (() -> Unit)?
    ) : EventHeaderItemVM(), ComparableItem<Approval> {

        /**
         * Recomputed on every read from the current list, so an empty attachments list gives
         * false.
         */
        val hasAttachments get() = attachments.isNotEmpty()

        override fun areTheSame(otherItem: Approval): Boolean {
            return super.areTheSame(otherItem)
        }

        override fun hasTheSameContent(otherItem: Approval): Boolean {
            // The callbacks onAuthorClick, attachmentsActionListener and onClick are left out, so
            // two approval items differing only in handlers compare as equal content.
            return super<EventHeaderItemVM>.hasTheSameContent(otherItem) &&
                    approvalComment == otherItem.approvalComment &&
                    authorName == otherItem.authorName &&
                    authorAvatarData == otherItem.authorAvatarData &&
                    attachments == otherItem.attachments
        }
    }

    /**
     * Сравнивает по ИД-шнику.
     */
    fun areTheSame(otherItem: EventHeaderItemVM): Boolean {
        // Only the id is checked, so a Default and an Approval with the same itemId count as the
        // same item here.
        return itemId == otherItem.itemId
    }

    /**
     * Сравнивает по полям.
     */
    fun hasTheSameContent(otherItem: EventHeaderItemVM): Boolean {
        // Uses equals on each CharSequence, so a String title never equals a non-String
        // CharSequence even with the same characters.
        if (title != otherItem.title) return false
        if (icon != otherItem.icon) return false
        if (startDatetime != otherItem.startDatetime) return false
        return true
    }
}
