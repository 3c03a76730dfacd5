/*
 * On a failure, sets the view model's refresh flow value to Unit.
 */
package o

class ResetStateLambda(val viewModel: CardListViewModel) {
  suspend operator fun invoke(throwable: Throwable) {
    viewModel.getRefreshFlow().value = Unit
  }
}
