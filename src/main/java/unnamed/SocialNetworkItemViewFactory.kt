/*
 * Names the social network item layout for the DataBindingViewFactory base, which is typed with
 * MyProfileSocialNetworkItemBinding.
 */
package unnamed

import android.content.Context
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileSocialNetworkItemBinding
import ru.gardetra.sbis.my_profile.util.DataBindingViewFactory

/**
 * Фабрика View элементов социальных сетей моего профиля (разметка my_profile_social_network_item).
 */
internal class SocialNetworkItemViewFactory(context: Context) :
    DataBindingViewFactory<MyProfileSocialNetworkItemBinding>(context) {

    /**
     * Must stay the layout that MyProfileSocialNetworkItemBinding is generated from, or the
     * binding type will not match.
     */
    override fun getLayoutRes(): Int = R.layout.my_profile_social_network_item
}
