package ru.gardetra.sbis.document.impl.ui.document.items

import android.text.Spannable
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorRes
import androidx.databinding.ObservableField
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common_views.CustomLinkMovementMethod
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Элемент списка документа. */
internal sealed class DocumentItem {

    sealed class SubDocs : DocumentItem() {

        /** Элемент списка - 'шапка' блока доп. документов (скрепки). */
        class Header(count: Int = 0) : SubDocs(), ComparableItem<Header> {
            /**
             * The count is observable so the bound layout can follow changes to this same instance
             * without a new item being built.
             */
            val count: ObservableField<Int> = ObservableField(count)

            /**
             * Each createWrapper defaults to DocumentItemOptions and binds this item to its own
             * layout.
             */
            fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<Header> =
                BindingItem(this, R.layout.document_impl_item_sub_docs_header, this, options)

            /**
             * Any two Header instances count as the same list item, so identity comes from the
             * type alone. Header is not a data class, so its equals is reference identity.
             */
            override fun areTheSame(otherItem: Header): Boolean = true
        }

        /** Элемент списка - кнопка 'еще' для блока доп. документов (скрепки). */
        class More(
            count: Int = 0,
            progressVisible: Boolean = false,
            var clickAction: () -> Unit = {},
        ) : SubDocs(), ComparableItem<More> {

            val count: ObservableField<Int> = ObservableField(count)
            // Toggled on the existing item while more entries load, so the button can show
            // progress without being replaced.
            val isProgressVisible: ObservableField<Boolean> = ObservableField(progressVisible)

            fun createWrapper(options: ItemOptions = DocumentItemOptions): BindingItem<More> =
                BindingItem(this, R.layout.document_impl_item_sub_docs_more, this, options)

            // Any two More instances count as the same item. The count, progress flag and
            // clickAction can change on one instance, since they are observable fields and a var.
            override fun areTheSame(otherItem: More): Boolean = true
        }
    }

    /** Элемент списка - заглушка блока базовых документов. */
    object BaseDocsPlaceholder : DocumentItem(), ComparableItem<BaseDocsPlaceholder> {


        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_base_docs_placeholder, this, options)

        /**
         * An object has a single instance, so every placeholder in a list is this same value.
         */
        override fun areTheSame(otherItem: BaseDocsPlaceholder): Boolean = true
    }

    /** Элемент списка - пометка на удаление. */
    object DeletionMark : DocumentItem(), ComparableItem<DeletionMark> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_deletion_mark, this, options)

        /**
         * An object has a single instance, so it is both the same item and equal to itself.
         */
        override fun areTheSame(otherItem: DeletionMark): Boolean = true
    }

    /** Элемент списка - 'шапка' блока статуса этапа согласования/подписания. */
    data class MilestoneHeader(
        val milestone: String,
        val term: String,
        val deletionMark: Boolean,
        val hasBaseDocs: Boolean,
    ) : DocumentItem(), ComparableItem<MilestoneHeader> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_milestone_header, this, options)

        /**
         * Identity is by type only. A change in milestone, term or the flags shows up only through
         * the data-class equals.
         */
        override fun areTheSame(otherItem: MilestoneHeader): Boolean = true
    }

    /** Элемент списка - статус этапа согласования/подписания. */
    data class Milestone(
        val milestone: String,
    ) : DocumentItem(), ComparableItem<Milestone> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_milestone, this, options)

        override fun areTheSame(otherItem: Milestone): Boolean = true
    }


    /**
     * Элемент списка - автор.
     *
     * @property name автор
     * @property photo фото автора
     * @property term срок
     * @property deletionMark нужно ли перечеркнуть текст
     */
    data class Author(
        val name: String,
        val photo: PhotoData?,
        val term: String,
        val deletionMark: Boolean,
    ) : DocumentItem(), ComparableItem<Author> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_author, this, options)

        override fun areTheSame(otherItem: Author): Boolean = true
    }

    /**
     * Элемент списка - регламент.
     *
     * @property regulationsTitle название регламента
     * @property creationDate время создания регламента
     * @property stateIcon иконка типа регламента
     * @property stateIconColorRes цвет иконки типа регламента
     * @property isImportant важность регламента
     */
    data class Regulation(
        val regulationsTitle: String,
        val creationDate: String,
        val stateIcon: String,
        @ColorRes
        val stateIconColorRes: Int,
        val isImportant: Boolean,
    ) : DocumentItem(), ComparableItem<Regulation> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_regulation, this, options)

        override fun areTheSame(otherItem: Regulation): Boolean = true
    }


    /**
     * Элемент списка - комментарий.
     *
     * @property comment текст
     * @property movementMethod метод, запускающий обработку кликов по ссылке и т.п.
     * @property authorPhoto фото автора
     * @property authorText имя автора
     * @property longClickAction колл бэк длинного нажатия
     */
    data class Comment(
        val comment: Spannable,
        val authorPhoto: PersonData? = null,
        val authorText: String = "",
        var longClickAction: (() -> Unit)? = null,
    ) : DocumentItem(), ComparableItem<Comment> {
        /**
         * Declared in the body, not the constructor, so it is left out of equals, hashCode and
         * copy. It holds the shared instance from getInstance rather than a new one per comment.
         */
        val movementMethod: LinkMovementMethod = CustomLinkMovementMethod.getInstance()

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_comment, this, options)

        /**
         * Identity is by type only. The data-class equals also compares longClickAction, and a
         * lambda compares by reference, so two comments with equal text but separately created
         * callbacks are not equal.
         */
        override fun areTheSame(otherItem: Comment): Boolean = true
    }


    /**
     * Элемент списка - сумма.
     *
     * @property money сумма
     */
    data class Money(
        val money: String,
    ) : DocumentItem(), ComparableItem<Money> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_money, this, options)

        override fun areTheSame(otherItem: Money): Boolean = true
    }


    /**
     * Элемент списка - контрагент.
     *
     * @property contractor контрагент
     */
    data class Contractor(
        val contractor: String,
    ) : DocumentItem(), ComparableItem<Contractor> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_contractor, this, options)

        override fun areTheSame(otherItem: Contractor): Boolean = true
    }


    /**
     * Элемент списка - описание.
     *
     * @property description описание
     */
    data class Description(
        val description: CharSequence,
    ) : DocumentItem(), ComparableItem<Description> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_description, this, options)

        override fun areTheSame(otherItem: Description): Boolean = true
    }

    /**
     * Элемент списка - специфическая информация из регламента по документу.
     *
     * @property info специфическая информация
     */
    data class SpecificInfo(
        val info: String,
    ) : DocumentItem(), ComparableItem<SpecificInfo> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_specific_info, this, options)

        override fun areTheSame(otherItem: SpecificInfo): Boolean = true
    }

    /**
     * Элемент списка - блок прикрепленных файлов.
     *
     */
    data class Attachments(
        val attachmentCardListViewer: AttachmentCardListViewer,
        val attachmentsVisibility: ObservableField<Boolean>,
    ) : DocumentItem(), ComparableItem<Attachments> {

        /**
         * Lets callers pass a plain flag. It is wrapped once here so later visibility changes can
         * go through the same field.
         */
        constructor(attachmentCardListViewer: AttachmentCardListViewer, visibility: Boolean) : this(
            attachmentCardListViewer,
            ObservableField(visibility)
        )

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_attachments, this, options)

        /**
         * Identity is by type only. Visibility changes go through attachmentsVisibility rather
         * than by replacing the item.
         */
        override fun areTheSame(otherItem: Attachments): Boolean = true
    }


    /**
     * Элемент списка - распечатанная форма.
     *
     * @property htmlContentPath путь для HTML контента
     * @property hasComment нужно ли отображать бейдж с количеством холста с коментариями
     * @property initialOnPageFinishedOrError коллбэк начальной прогрузки или ошибки загрузки WebView
     */
    data class SimplePrintingForm(
        val htmlContentPath: String,
        val hasComment: Boolean = false,
        var initialOnPageFinishedOrError: (() -> Unit)? = null,
    ) : DocumentItem(), ComparableItem<SimplePrintingForm> {

        fun createWrapper(options: ItemOptions = DocumentItemOptions) =
            BindingItem(this, R.layout.document_impl_item_spf, this, options)

        /**
         * Identity is by type only. The callback is a constructor var, so it takes part in equals
         * and copy, and swapping it changes equality.
         */
        override fun areTheSame(otherItem: SimplePrintingForm): Boolean = true
    }
}
