/*
 * Shows the positions found for one scanned barcode as a list with a header row, and returns the
 * one the user taps as the activity result. Callers start it with the intent from createIntent and
 * read the answer with dataFromResultIntent. onCreate reads initParams, builds the header and item
 * rows, and gives them to the adapter. Tapping a row sends the item's uuid and the launch
 * choiceType back, then closes the screen.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.commonstorekeeper.presentation.widget.init
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocActivityChoiceDocNomenclatureBinding
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan.ChoiceDocNomenclatureAdapter
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.adapter.scan.ChoiceDocNomenclatureTitleAdapterDelegate

/**
 * Активити с результатми сканирования для выбора позиции сдругими анлогичными в документах
 *
 */
internal class ChoiceDocNomenclatureActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any row can be tapped, and read again by returnSelection for
     * choiceType.
     */
    private lateinit var initParams: ChoiceDocNomenclatureInitParams

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(ContextReplacer.replace(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = WrhdocActivityChoiceDocNomenclatureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("DEPRECATION")
        initParams = intent.getParcelableExtra(INIT_PARAMS_KEY)!!
        with(binding.wrhdocToolbar) {
            setTitle(initParams.barcode)
            setSubtitle(getString(R.string.wrhdoc_search_list_title))
            setSubtitleVisibility(true)
            setNavigationIconClickListener { onBackPressed() }
        }
        val adapter = ChoiceDocNomenclatureAdapter { returnSelection(it) }
        val items = mutableListOf<Any>().apply {
            // True when at least one item has a price that is neither null nor zero; prices [null,
            // 0.0, 12.5] give true.
            val titleIsVisible = initParams.items.any { it.price != null && it.price != 0.0 }
            val balancesIsVisible = initParams.items.any { it.balance != null && it.balance != 0.0 }
            // The balance column needs choiceType 1, permission to view balances, and at least one
            // balance that is neither null nor zero.
            val balanceVisible = initParams.choiceType == 1 &&
                    initParams.availableViewingBalances &&
                    balancesIsVisible
            val showCostVisible = initParams.availableShowCost &&
                    initParams.availableViewingBalances &&
                    titleIsVisible
            // The header row always comes first, so the adapter gets items.size + 1 rows even when
            // items is empty.
            add(ChoiceDocNomenclatureTitleAdapterDelegate.Title(balanceVisible, showCostVisible))
            addAll(initParams.items)
        }
        binding.wrhdocRecyclerView.init(adapter)
        adapter.reload(items)
    }

    private fun returnSelection(item: ChoiceDocNomenclatureVm) {
        val selectedIntent = Intent().apply {
            putExtra(RESULT_KEY, ChoiceResult(item.uuid, initParams.choiceType))
        }
        setResult(RESULT_OK, selectedIntent)
        finish()
    }

    companion object {
        private const val INIT_PARAMS_KEY = "INIT_PARAMS_KEY"
        private const val RESULT_KEY = "RESULT_KEY"
        /**
         * This equals RESULT_FIRST_USER, not Activity.RESULT_OK, so callers must compare the
         * result code with this constant.
         */
        const val RESULT_OK = RESULT_FIRST_USER

        fun createIntent(context: Context, initParams: ChoiceDocNomenclatureInitParams): Intent {
            return Intent(context, ChoiceDocNomenclatureActivity::class.java).apply {
                putExtra(INIT_PARAMS_KEY, initParams)
            }
        }

        /**
         * The !! throws if RESULT_KEY is missing, so call this only after the result code equals
         * RESULT_OK.
         */
        fun dataFromResultIntent(resultIntent: Intent) = resultIntent.getParcelableExtra<ChoiceResult>(RESULT_KEY)!!

    }
}
