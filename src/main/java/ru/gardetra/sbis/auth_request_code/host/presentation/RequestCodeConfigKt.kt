/*
 * Parcel helpers that write a SocialProvider list as enum ordinals and rebuild it by indexing
 * values(), so the enum order must stay fixed.
 */
@file:JvmName("RequestCodeConfigKt")

package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Parcel

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider

fun Parcel.readSocialList(): List<SocialProvider> = mutableListOf<Int>().also {
    readList(it as List<*>, null)
}.map { SocialProvider.values()[it] }

fun Parcel.writeSocialList(list: List<SocialProvider>) {
    writeList(list.map { it.ordinal })
}
