package ru.gardetra.sbis.signature.authority

/**
 * Функционал модуля полномочий подписи, который отдаёт его фасад.
 */
internal interface SignatureAuthorityFeature
