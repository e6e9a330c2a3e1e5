/*
 * Hosts a full-screen catalog picker for choosing a product measured in liters and returns the
 * chosen catalog item to the caller as an activity result. Callers launch it through the result
 * contract, whose parseResult yields the item only for RESULT_OK with data and null otherwise.
 * onCreate adds the catalog fragment once and registers a lifecycle observer that listens to the
 * catalog's navigation events between onStart and onStop. A ClickNomenclature event pops the back
 * stack, hides the keyboard, sets the result and finishes. Back presses go to the catalog fragment
 * first when it implements FragmentBackPress.
 */
package ru.gardetra.sbis.wrhdoc.presentation.opening_flow.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CategoryType
import ru.gardetra.sbis.catalog_decl.catalog.MeasureUnit
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import timber.log.Timber

internal class SelectSellNomenclatureActivity : AppCompatActivity() {

    internal class SelectSellNomenclatureActivityResultContract :
        ActivityResultContract<InitParams, CatalogItemData?>() {
        /**
         * Input may be null and is still put as the extra under
         * CONSTANTS_KEY_ACTIVITY_INIT_PARAMS.
         */
        override fun createIntent(context: Context, input: InitParams?): Intent {
            return Intent(context, SelectSellNomenclatureActivity::class.java)
                .putExtra(CONSTANTS_KEY_ACTIVITY_INIT_PARAMS, input)
        }

        /**
         * Cancel or back gives null. A RESULT_OK intent without the item extra throws at the
         * non-null assertion.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): CatalogItemData? {
            if (resultCode == RESULT_OK && intent != null) {
                return intent.getParcelableExtra<CatalogItemData>(CONSTANTS_KEY_ACTIVITY_RESULT)!!
            }
            return null
        }
    }

    /**
     * Has no fields and only serves as the contract's input type.
     */
    @Parcelize
    class InitParams : Parcelable {
    }

    /**
     * Set from WrhDocumentPlugin in onCreate before the observer is registered, so the observer's
     * onStart can use it.
     */
    lateinit var catalogFeature: CatalogFeature

    private fun CatalogFeature.ClickNomenclature.toCatalogItem() = this.catalogNomenclature

    /**
     * Finishes with the item under CONSTANTS_KEY_ACTIVITY_RESULT, the key parseResult reads.
     */
    private fun onNomenclatureChosen(activity: SelectSellNomenclatureActivity, catalogItem: CatalogItemData) {
        activity.supportFragmentManager.popBackStackImmediate()
        hideKeyboard(activity)
        activity.setResult(RESULT_OK, Intent().putExtra(CONSTANTS_KEY_ACTIVITY_RESULT, catalogItem))
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id lets the FragmentManager find the existing catalog fragment, and lets
        // hideKeyboard find the content view.
        val root = FrameLayout(this).also { it.id = R.id.wrhdoc_body }
        setContentView(root)

        catalogFeature = WrhDocumentPlugin.catalogFeature

        // SerialDisposable holds at most one subscription, and setting a new one disposes the
        // previous one, so restarting never doubles the listeners.
        val lifecycleObserver = object : DefaultLifecycleObserver {
            private val disposables = SerialDisposable()

            override fun onStart(owner: LifecycleOwner) {
                // Only ClickNomenclature events pass, and they are handled on the main thread
                // because the handler touches fragments and finishes the activity. An error is
                // only logged, and it ends the stream until the next onStart subscribes again.
                disposables.set(catalogFeature
                    .getExternalNavigationEventsProvider(applicationContext)
                    .observable
                    .ofType(CatalogFeature.ClickNomenclature::class.java)
                    .map { it.toCatalogItem() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onNomenclatureChosen(this@SelectSellNomenclatureActivity, it) },
                        { Timber.e(it) }
                    )
                )
            }

            override fun onStop(owner: LifecycleOwner) {
                // Setting null disposes the current subscription, so no selection is handled while
                // the activity is stopped.
                disposables.set(null)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Disposing the SerialDisposable itself also disposes anything set into it
                // afterwards.
                disposables.dispose()
                owner.lifecycle.removeObserver(this)
            }
        }

        lifecycle.addObserver(lifecycleObserver)
        // After recreation the FragmentManager restores the catalog fragment itself, so the
        // fragment is added only on first creation and only when the container is empty.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
                val fragment = createCatalogFragment()
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.wrhdoc_body, fragment)
                    .commit()
            }
        }
    }

    override fun onBackPressed() {
        // Back is consumed when the catalog fragment's onBackPressed returns true. Otherwise the
        // default back finishes the activity without setting a result, so the contract returns
        // null.
        if (supportFragmentManager.findFragmentById(R.id.wrhdoc_body)
                ?.let { it as? FragmentBackPress }
                ?.onBackPressed() == true
        ) {
            return
        }
        super.onBackPressed()
    }

    internal companion object {
        /** Ключ параметров запуска в интенте. */
        const val CONSTANTS_KEY_ACTIVITY_INIT_PARAMS = "SELECT_SELL_NOMENCLATURE_INIT_PARAMS"

        /** Ключ выбранной позиции каталога в результате. */
        const val CONSTANTS_KEY_ACTIVITY_RESULT = "SELECT_SELL_NOMENCLATURE_RESULT"

        /**
         * Does nothing when the activity, its wrhdoc_body view or a visible keyboard is missing.
         */
        fun hideKeyboard(activity: Activity?) {
            val contentView = activity?.findViewById<View>(R.id.wrhdoc_body)
            if (contentView == null || !KeyboardUtils.isKeyboardVisible(contentView)) {
                return
            }
            KeyboardUtils.hideKeyboard(contentView)
        }

        /**
         * Each access creates a new contract instance.
         */
        val contract: SelectSellNomenclatureActivityResultContract
            get() = SelectSellNomenclatureActivityResultContract()
    }

    private fun createCatalogFragment(): Fragment {
        // Limits the list to products measured in liters with count-and-sum accounting, using the
        // document filter.
        val catalogDataParams = CatalogFeature.CatalogListDataParams(
            filterType = CatalogFeature.FilterType.DOCUMENT,
            byCategory = listOf(CategoryType.PRODUCTS),
            byMeasureUnitList = listOf(MeasureUnit.LITER),
            byAccounting = listOf(AccountingType.COUNT_AND_SUM),
        )

        // The catalog takes these places as forceShowBackButton and toolbarContainerImplementSide:
        // this full-screen picker shows back at the catalog's root, and the catalog list shows its
        // own toolbar (title, back, search), as DocumentHostFragment's catalog picker does.
        return catalogFeature.createCatalogSelectHostFragment(
            dataParams = catalogDataParams,
            isSelected = true,
            isSearchEnabled = false,
            catalogListViewConfig = CatalogFeature.CatalogListViewConfig())
    }

}
