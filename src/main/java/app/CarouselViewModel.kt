/*
 * Caches one item list config and one carousel model, building each on its first request. The
 * config is then passed into createModel, and clearing the view model cancels the config's scope.
 */
package app

import android.view.View
import com.urbanairship.android.layout.ModelFactoryException
import com.urbanairship.android.layout.reporting.DisplayTimer
import kotlinx.coroutines.cancel

class CarouselViewModel : BaseViewModel() {
    private var config: ItemListConfig? = null
    private var model: BaseCarouselView<*, *>? = null

    /**
     * Fixed for the lifetime of this view model instance.
     */
    val viewId: Int = View.generateViewId()

    fun itemListConfig(
        itemListData: ItemListData,
        itemListSource: ItemListSource,
        displayTimer: DisplayTimer,
        navigationDispatcher: NavigationDispatcher = NavigationDispatcher.DEFAULT
    ): ItemListConfig {
        // Later calls return the cached config and ignore their arguments.
        return config ?: ItemListConfig(
            navigationDispatcher,
            itemListData,
            ItemListSourceWrapper(itemListSource),
            displayTimer
        ).also {
            config = it
        }
    }

    @Throws(ModelFactoryException::class)
    fun createModel(
        params: CarouselParams,
        itemListConfig: ItemListConfig,
        factory: CarouselFactory = DefaultCarouselFactory()
    ): BaseCarouselView<*, *> {
        // If create throws, nothing is cached, so the next call tries again.
        return model ?: factory.create(params, itemListConfig).also {
            model = it
        }
    }

    override fun onCleared() {
        Logger.log("Lifecycle: CLEARED")
        // Does nothing if itemListConfig was never called.
        config?.scope?.cancel()
    }
}
