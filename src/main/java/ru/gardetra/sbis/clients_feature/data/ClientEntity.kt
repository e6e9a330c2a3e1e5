package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

/**
 * Запись списка клиентов: клиент, папка или контакт подсказки.
 */
interface ClientEntity : Parcelable
