/*
 * Supplies the editable contact item layout to the DataBindingViewFactory base; getLayoutRes is
 * the only member this subclass defines.
 */
package unnamed

import android.content.Context
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableContactItemBinding
import ru.gardetra.sbis.my_profile.util.DataBindingViewFactory

/**
 * Фабрика View элементов контактов моего профиля (разметка my_profile_editable_contact_item).
 */
internal class ContactItemViewFactory(context: Context) :
    DataBindingViewFactory<MyProfileEditableContactItemBinding>(context) {

    override fun getLayoutRes(): Int = R.layout.my_profile_editable_contact_item
}
