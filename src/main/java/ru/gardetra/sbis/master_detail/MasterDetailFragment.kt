package ru.gardetra.sbis.master_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.master_detail.utils.CallbacksForSelectionHighlighting

/**
 * Экран master-detail: список (master) в контейнере [masterContainer], открытое из него (detail) - рядом.
 * Когда master снова на экране, выбранное на detail в нём подсвечивается.
 */
open class MasterDetailFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.registerFragmentLifecycleCallbacks(CallbacksForSelectionHighlighting(), false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.master_detail_fragment, container, false)

    companion object {
        /** Контейнер master-фрагмента. */
        @IdRes
        val masterContainer: Int = R.id.master_container
    }
}
