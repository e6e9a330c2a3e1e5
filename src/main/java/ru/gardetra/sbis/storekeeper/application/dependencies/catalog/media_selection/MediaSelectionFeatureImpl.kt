/*
 * Connects the catalog card's media selection contract to the shared media selection pane. It
 * converts option values between the two enum types, and it opens the pane. To open the pane, it
 * packs the chosen options and the recent-media settings into a Bundle. It then shows the pane
 * inside a hidden host fragment, which is added once to the calling fragment under a fixed tag.
 */
package ru.gardetra.sbis.storekeeper.application.dependencies.catalog.media_selection

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionFeature
import ru.gardetra.sbis.catalog_card.nom.image_selection.MediaSelectionOption
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.disk.decl.attach.helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.attach.helper.MediaParams

/**
 * @see MediaSelectionFeature
 *
 */
class MediaSelectionFeatureImpl : MediaSelectionFeature {

    override fun getMediaSelectionOption(option: Int): MediaSelectionOption? {
        // Only the snapshot and gallery options have a counterpart. Any other result of fromValue,
        // null included, gives null.
        return when (MediaOption.fromValue(option)) {
            MediaOption.MAKE_SNAPSHOT -> MediaSelectionOption.MAKE_SNAPSHOT
            MediaOption.PHOTO_FROM_GALERY -> MediaSelectionOption.PHOTO_FROM_GALERY
            else -> null
        }
    }

    override fun showMediaSelectionPane(
        fragment: Fragment,
        options: List<MediaSelectionOption>,
        isRecentMediaListEnabled: Boolean,
        isRecentMediaListSingleChoice: Boolean,
        supportedTypes: Array<String>
    ) {
        // The when has no else branch, so it must stay exhaustive over MediaSelectionOption. A new
        // constant there will not compile until it is mapped here.
        val mediaOptions = options.map { option ->
            when (option) {
                MediaSelectionOption.MAKE_SNAPSHOT -> MediaOption.MAKE_SNAPSHOT
                MediaSelectionOption.PHOTO_FROM_GALERY -> MediaOption.PHOTO_FROM_GALERY
            }
        }
        val mediaParams = MediaParams.Builder()
            .optionItems(mediaOptions)
            .attachmentsParams(MediaAttachmentsParams())
            .build()
        val bundleArgs = Bundle().apply {
            putInt(MediaSelectionPane.DIALOG_CODE_STATE, 40)
            MediaOption.putOptions(this, MediaSelectionPane.OPTIONS_LIST_KEY, mediaParams.optionItems)
            putParcelable(MediaSelectionPane.MEDIA_ATTACHMENT_PARAMS_KEY, mediaParams.mediaAttachmentsParams)
            putBoolean(MediaSelectionPane.SHOW_RECENT_MEDIA_LIST, isRecentMediaListEnabled)
            putBoolean(MediaSelectionPane.FLAG_RECENT_MEDIA_LIST_IS_SINGLE_CHOICE, isRecentMediaListSingleChoice)
            putStringArray(MediaSelectionPane.SUPPORTED_TYPES_RECENT_MEDIA, supportedTypes)
        }
        // Looking up the host by its tag lets repeated calls reuse one host instead of stacking
        // new ones. commitNow attaches a new host synchronously, so its childFragmentManager is
        // ready for the show call below.
        var hostFragment = fragment.childFragmentManager.findFragmentByTag(MEDIA_SELECTION_FRAGMENT_HOST_KEY)
        if (hostFragment == null) {
            hostFragment = MediaSelectionHostFragment()
            fragment.childFragmentManager
                .beginTransaction()
                .add(hostFragment, MEDIA_SELECTION_FRAGMENT_HOST_KEY)
                .commitNowAllowingStateLoss()
        }
        // The pane is placed under the host, which forwards attachment menu calls to the calling
        // fragment when that fragment implements ImageSelectorMenuActionListener. The state-loss
        // variant lets this run after state is saved, but then the pane may be lost on restore.
        MediaSelectionPane.newInstance(bundleArgs).showAllowingStateLoss(hostFragment.childFragmentManager, "MediaSelectionPane")
    }

    companion object {

        /**
         * Тэг для фрагмента, являющегося хостом для [MediaSelectionPane].
         */
        private const val MEDIA_SELECTION_FRAGMENT_HOST_KEY = "MEDIA_SELECTION_FRAGMENT_HOST_KEY"

    }

}
