package ru.gardetra.sbis.edo_decl.tasks.certificate

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Мастер получения сертификата. */
interface MasterCertificateIntentProvider : Feature
