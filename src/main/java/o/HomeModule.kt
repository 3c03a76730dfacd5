package o

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the home tab injects. */
val homeModule = module {
    viewModel { HomeContainerViewModel(get(), get()) }
}
