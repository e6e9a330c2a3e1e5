package ru.gardetra.sbis.my_profile.util

import android.content.Context
import android.view.ContextThemeWrapper

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileSocialNetworkItemBinding

import unnamed.SocialNetworkItemViewFactory

/**
 * Pool для переиспользования View элементов социальных сетей.
 */
class SocialNetworkItemViewPool(context: Context) : DataBindingItemViewPool<MyProfileSocialNetworkItemBinding>(
    SocialNetworkItemViewFactory(ContextThemeWrapper(context, R.style.AppTheme))
)
