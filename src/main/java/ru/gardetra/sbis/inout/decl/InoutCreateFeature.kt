package ru.gardetra.sbis.inout.decl

import android.os.Parcelable

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича для создания фрагментов модуля приходов/расходов. */
interface InoutCreateFeature : Feature {
    /**
     * создание транзакции для мастера создания прихода/расхода.
     */
    fun createInoutCreateMasterFragmentTransaction(
        args: CreateMasterArgs,
        fragmentTransactionArgs: FragmentTransactionArgs
    ): FragmentTransaction

    /**
     * создание фрагмента для редактирования прихода/расхода.
     */
    fun createInoutEditFragment(uuid: UUID, recordId: String): Fragment

    /** Аргументы транзакции для фрагмента.*/
    class FragmentTransactionArgs(
        val fragmentManager: FragmentManager,
        @IdRes val containerResId: Int,
        val fragmentTag: String,
        val backStackName: String? = null
    )

    /** Аргументы созданеия фрагмента создания приходов/расходов.*/
    @Parcelize
    data class CreateMasterArgs(
        val registryType: RegistryType
    ) : Parcelable
}
