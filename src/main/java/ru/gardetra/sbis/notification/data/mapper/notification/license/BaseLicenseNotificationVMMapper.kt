/*
 * Holds the shared mapping for license notifications, so subclasses only need to supply
 * createBlank. It fills the main text and an optional phase comment, takes the header title from
 * the JSON "title" field, and fixes the header color to the accent text color.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.license

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.license.BaseLicenseNotificationVM

abstract class BaseLicenseNotificationVMMapper<T : BaseLicenseNotificationVM>(
    context: Context,
    syncType: NotificationSyncType,
    isSyncEnabled: Boolean
) : BaseNotificationVMMapper<T>(context, syncType, isSyncEnabled) {

    override fun mapViewModel(vm: T, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.mainText = jsonViewModel.getAsString("mainText")

        // When getPhaseComment returns null, vm.comment is left unchanged. Otherwise the text is
        // paired with black_2 resolved to a color int, not a resource id.
        getPhaseComment(jsonViewModel)?.let { comment ->
            vm.comment = NotificationComment(
                comment,
                ContextCompat.getColor(mContext, ru.gardetra.sbis.design.R.color.text_color_black_2)
            )
        }
    }

    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: T): CharSequence? {
        // May be null, because the override's return type allows it.
        return jsonViewModel.getAsString("title")
    }

    @ColorRes
    override fun getHeaderColorRes(jsonViewModel: JsonViewModel, vm: T): Int {
        return ru.gardetra.sbis.design.R.color.text_color_accent_1
    }
}
