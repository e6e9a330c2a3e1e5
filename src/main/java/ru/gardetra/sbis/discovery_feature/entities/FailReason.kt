/*
 * Lists the discovery failure reasons, each linked to an Android string resource holding its
 * message.
 */
package ru.gardetra.sbis.discovery_feature.entities

import androidx.annotation.StringRes
import ru.gardetra.sbis.discovery_feature.R

enum class FailReason(@StringRes val idRes: Int) {

    CHANGE_DOMAIN(R.string.discovery_change_domain),
    CHANGE_LOCAL_ADDR(R.string.discovery_change_local_addr),
    AUTH_FAIL(R.string.discovery_auth_fail)

    ;
}
