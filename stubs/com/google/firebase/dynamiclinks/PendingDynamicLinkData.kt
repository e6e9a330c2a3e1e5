package com.google.firebase.dynamiclinks

import android.net.Uri

/**
 * Заглушка: данные динамической ссылки Firebase Dynamic Links (сервиса здесь нет).
 */
class PendingDynamicLinkData(val link: Uri?)
