package o

import com.jaldara.emea.order.OrderBaseFragment
import common.InnerMenuViewModel
import common.MenuSearchViewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import shared.OrderReceiptPresenter

/** The order tab's menu and previous orders: the menu lists, the search, the pages' orders and balance, the receipts. */
internal val menuDataModule = module {
    single { StoreMenuSource(get<RewardsRemoteDataSource>(), get()) } binds arrayOf(InnerMenuViewModel.Source::class, MenuSearchViewModel.Menu::class)
    single { PreviousOrdersSource(get(AppScope.apiQualifier()), get()) } binds arrayOf(OrderBaseFragment.Balance::class, OrderReceiptPresenter.Receipts::class)
}
