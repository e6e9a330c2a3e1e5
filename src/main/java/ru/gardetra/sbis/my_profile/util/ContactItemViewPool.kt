package ru.gardetra.sbis.my_profile.util

import android.content.Context
import android.view.ContextThemeWrapper

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileEditableContactItemBinding

import unnamed.ContactItemViewFactory

/**
 * Pool для переиспользования View элементов контактов.
 */
class ContactItemViewPool(context: Context) : DataBindingItemViewPool<MyProfileEditableContactItemBinding>(
    ContactItemViewFactory(ContextThemeWrapper(context, R.style.AppTheme)),
)
