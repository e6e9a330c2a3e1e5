/*
 * Shows the profile's contacts in a RecyclerView, where each row is an editable contact item whose
 * binding comes from ContactItemViewPool instead of being inflated. At most one newly added
 * contact is kept as newItem: it is sorted into place by contact type, and its edit field gets
 * focus when bound. Typing writes the text into the bound contact and clears its error. The save
 * button passes the phone or plain field text to OnContactClickListener.onSaveContactClick.
 * setItems replaces the whole list and drops the pending new contact.
 */
package ru.gardetra.sbis.my_profile.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.text_span.text.util.TextChangedListener
import ru.gardetra.sbis.employee_common.utils.isPhoneType
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableContactItemBinding
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus

/**
 * Адаптер для отображения списка контактов профиля.
 * Биндинги элементов берутся из пула.
 *
 * @property viewPool пул биндингов для переиспользования ViewDataBinding.
 * @property listener интерфейс событий контакта.
 * @property shortViewMode флаг отображения контакта в сокращенной версии профиля.
 */
class ContactsAdapter(
        private val viewPool: ContactItemViewPool,
        val listener: OnContactClickListener,
        val shortViewMode: Boolean
) : RecyclerView.Adapter<ContactsAdapter.MyProfileContactHolder<MyProfileEditableContactItemBinding>>() {

    /**
     * Набор элементов.
     */
    private val items = ArrayList<MyProfileContact>()

    /** Добавляемый контакт. */
    private var newItem: MyProfileContact? = null

    override fun getItemCount(): Int = items.size

    /**
     * viewType and parent are ignored, so every holder wraps a pooled binding. The listener is set
     * here for each holder, which onSaveButtonClick relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MyProfileContactHolder<MyProfileEditableContactItemBinding> {

        val binding = viewPool.takeBinding()
        binding.contactClickListener = listener

        return MyProfileContactHolder(binding)
    }

    override fun onBindViewHolder(holder: MyProfileContactHolder<MyProfileEditableContactItemBinding>, position: Int) {
        val item = items[position]
        holder.binding.apply {
            contact = item
            val detailInfo = item.detailInfo
            isPhoneType = detailInfo.type.isPhoneType()
            // Short view hides the visibility control entirely; otherwise its label follows the
            // contact's visibility status.
            if (shortViewMode) {
                myProfileCommunicationVisibilitySpinner.visibility = View.GONE
            } else {
                bindVisibility(holder.binding, detailInfo.visibility)
            }
            // Both fields get the watcher. getContactEditText and onSaveButtonClick pick the phone
            // field for phone types and the plain field otherwise.
            myProfileEditValue.bindTextWatcher(this) // редактирование обычных контактов
            myProfileEditPhoneValue.bindTextWatcher(this) // редактирование телефона
            myProfileApplyChangesButton.setOnClickListener { onSaveButtonClick(item, detailInfo) }
            // Applies the contact to the views now rather than on the next frame, before
            // bindNewItem requests focus.
            executePendingBindings()
            if (newItem != null) bindNewItem()
        }
    }

    /** Добавить новый элемент для редактирования. */
    fun addNewItem(item: MyProfileContact) {
        // добавление нескольких элементов недоступно,
        // сначала нужно завершить редактирование текущего
        closeNewItem()

        // The new contact is appended, then moved into place by a stable sort on type ordinal.
        // Example: with existing types 0, 0, 2 and a new contact of type 0, it lands third, after
        // the existing type-0 entries.
        items.add(item)
        newItem = item
        items.sortWith(Comparator { o1, o2 -> compareByType(o1, o2) })
        notifyDataSetChanged()
    }

    /** Завершить добавление нового элемента. */
    fun closeNewItem() {
        // Removes the new contact only while it is still in the list. After setItems, newItem is
        // already null, so this does nothing.
        newItem?.let { newContact ->
            if (items.contains(newContact)) {
                items.remove(newContact)
                newItem = null
                notifyDataSetChanged()
            }
        }
    }

    /** Установка списка данных. */
    fun setItems(list: List<MyProfileContact>?) {
        items.clear()
        newItem = null // если меняются все данные сбрасываем новый контакт
        // A null list leaves the adapter empty.
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /** Событие сохранения. */
    private fun MyProfileEditableContactItemBinding.onSaveButtonClick(
            item: MyProfileContact,
            detailInfo: ProfileContact
    ) {
        // onCreateViewHolder assigns the listener to every holder's binding, so the !! holds for
        // rows bound by this adapter.
        contactClickListener!!.onSaveContactClick(
                item,
                (if (detailInfo.type.isPhoneType()) myProfileEditPhoneValue.text.toString() else myProfileEditValue.text.toString())
        )
    }

    /** Показать видимость для контактов.  */
    private fun bindVisibility(
            binding: MyProfileEditableContactItemBinding,
            status: VisibilityStatus
    ) {
        val resources = binding.root.resources
        // Any status other than these three leaves the label as it was.
        when (status) {
            VisibilityStatus.FOR_COLLEAGUES ->
                binding.myProfileCommunicationVisibilitySpinner.text =
                        resources.getString(R.string.my_profile_spinner_item_for_colleagues)

            VisibilityStatus.FOR_ALL ->
                binding.myProfileCommunicationVisibilitySpinner.text =
                        resources.getString(R.string.my_profile_spinner_item_for_all)

            VisibilityStatus.NONE ->
                binding.myProfileCommunicationVisibilitySpinner.text =
                        resources.getString(R.string.my_profile_spinner_item_hidden)

            else -> Unit
        }
    }

    /** Установка фокуса на новом элементе. */
    private fun MyProfileEditableContactItemBinding.bindNewItem() {
        // Compared with equals, so only the row holding the pending new contact takes focus.
        if (newItem == contact) {
            getContactEditText()
                    .requestFocus()
        }
    }

    /** Получить поле редактирования в зависимости от типа контакта. */
    private fun MyProfileEditableContactItemBinding.getContactEditText(): EditText =
            if (contact!!.detailInfo.type.isPhoneType()) {
                myProfileEditPhoneValue
            } else {
                myProfileEditValue
            }

    private fun EditText.bindTextWatcher(binding: MyProfileEditableContactItemBinding) = with(this) {
        // Replaces any earlier focus listener on the reused view.
        setOnFocusChangeListener { v, hasFocus ->
            onEditFocusChange(this@ContactsAdapter, binding, v, hasFocus)
        }
        addTextChangedListener(TextChangedListener {
            // Reads binding.contact when the text changes, not when the row is bound, so edits go
            // to whichever contact the row shows at that moment.
            binding.contact?.apply {
                currentEditableText = it
                isErrorState.set(false)
            }
        })
    }

    /** Обработка получения фокуса полем редактирования. */
    private fun onEditFocusChanged(view: View, hasFocus: Boolean, binding: MyProfileEditableContactItemBinding) {
        val contact = binding.contact ?: return
        // Acts only when the field gains focus while the contact is in edit state. It clears the
        // error, puts the cursor at the end and opens the keyboard after KEYBOARD_OPEN_DELAY.
        if (hasFocus && contact.isEditState.get()) {
            contact.isErrorState.set(false)
            (view as EditText).run {
                setSelection(text.length)
                showKeyboardDelayed(this)
            }
        }
    }

    /** Показать клавиатуру с задержкой. */
    private fun showKeyboardDelayed(view: View) {
        // Posted to the view's queue, so it runs on the main thread after 500 ms.
        // requestFocusAndShowKeyboard requests focus again before asking for the keyboard.
        view.postDelayed({ requestFocusAndShowKeyboard(view) }, KEYBOARD_OPEN_DELAY)
    }

    /** Холдер элемента контакта. */
    inner class MyProfileContactHolder<T : ViewDataBinding>(val binding: T) :
            RecyclerView.ViewHolder(binding.root)

    /** Интерфейс событий контакта. */
    interface OnContactClickListener {

        /** При нажатии на контакт. */
        fun onContactClick(contact: MyProfileContact)

        /** При изменении видимости контакта. */
        fun onContactVisibilityClick(contact: MyProfileContact)

        /** При удалении контакта. */
        fun onDeleteContactClick(contact: MyProfileContact)

        /** При изменении видимости видеозвонка. */
        fun onVideoCallVisibilityClick()

        /** При нажатии на кнопку сохранения контакта. */
        fun onSaveContactClick(contact: MyProfileContact, text: String)

        /** При долгом нажатии. */
        fun onLongClick(contact: MyProfileContact)
    }

    companion object {

        private const val KEYBOARD_OPEN_DELAY = 500L

        /**
         * Negative when first's type comes earlier in the enum: ordinals 1 and 4 give −3. Enum
         * ordinals are too small for the subtraction to overflow.
         */
        private fun compareByType(first: MyProfileContact, second: MyProfileContact): Int =
                first.detailInfo.type.ordinal - second.detailInfo.type.ordinal

        /** Обработчик фокуса редактирования. */
        private fun onEditFocusChange(
                adapter: ContactsAdapter,
                binding: MyProfileEditableContactItemBinding,
                v: View,
                hasFocus: Boolean
        ) = adapter.onEditFocusChanged(v, hasFocus, binding)

        /** Запросить фокус и показать клавиатуру. */
        private fun requestFocusAndShowKeyboard(view: View) {
            // Calls showSoftInput with flags 0. A missing input method service yields null through
            // the nullable cast and is skipped.
            view.requestFocus()
            val imm = view
                    .context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, 0)
        }
    }
}
