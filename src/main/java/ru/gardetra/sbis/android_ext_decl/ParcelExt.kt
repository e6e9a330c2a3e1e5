@file:JvmName("ParcelExtKt")

package ru.gardetra.sbis.android_ext_decl

import android.os.Parcel
import java.util.UUID

/**
 * Запись в [Parcel] значений, для которых у него нет своих методов.
 */
object ParcelExt {

    /** Прочитать Boolean, записанный [extWriteBoolean]. */
    @JvmStatic
    fun extReadBoolean(parcel: Parcel): Boolean = parcel.readByte() != 0.toByte()

    /** Записать Boolean одним байтом. */
    @JvmStatic
    fun extWriteBoolean(parcel: Parcel, value: Boolean) = parcel.writeByte(if (value) 1 else 0)

    /** Записать Int. */
    @JvmStatic
    fun write(parcel: Parcel, value: Int) = parcel.writeInt(value)
}

/** Прочитать Boolean, записанный [extWriteBoolean]. */
fun Parcel.extReadBoolean(): Boolean = ParcelExt.extReadBoolean(this)

/** Записать Boolean одним байтом. */
fun Parcel.extWriteBoolean(value: Boolean) = ParcelExt.extWriteBoolean(this, value)

/** Записать значение перечисления его порядковым номером; null - как -1. */
fun <T : Enum<T>> Parcel.writeEnum(value: T?) = writeInt(value?.ordinal ?: -1)

/** Прочитать значение перечисления, записанное [writeEnum]. */
inline fun <reified T : Enum<T>> Parcel.readEnum(): T? = readInt().takeIf { it >= 0 }?.let { enumValues<T>()[it] }

/** Записать UUID строкой; null - как null. */
fun Parcel.writeUUID(uuid: UUID?) = writeString(uuid?.toString())

/** Прочитать UUID, записанный [writeUUID]. */
fun Parcel.readNullableUUID(): UUID? = readString()?.let(UUID::fromString)
