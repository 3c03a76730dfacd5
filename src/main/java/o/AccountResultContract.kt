/*
 * Launches AccountActivity for an AuthAction and turns its result into a Boolean, with
 * createIntent and parseResult delegating to newIntent and isOk. It also holds two unrelated
 * helpers. One is an InputFilter that hands every edit to EditTextHelper.filterInput. The other is
 * a RecyclerView helper that wires up an adapter, reads visible positions from a linear layout
 * manager and forwards scroll deltas to a lambda.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.InputFilter
import android.text.Spanned
import com.jaldara.emea.account.AccountActivity

class AccountResultContract : ActivityResultContract<AuthAction, Boolean>() {

  override fun createIntent(context: Context, input: AuthAction) = newIntent(context, input)

  override fun parseResult(resultCode: Int, intent: Intent?) = isOk(resultCode, intent)

  fun newIntent(context: Context, click: AuthAction) =
    AccountActivity.newIntent(context, click)

  /**
   * Only RESULT_OK gives true, so cancel or any other code gives false, and the returned intent is
   * never read.
   */
  fun isOk(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK

  class InputFilterAdapter : InputFilter {
    override fun filter(
      source: CharSequence?,
      start: Int,
      end: Int,
      dest: Spanned?,
      dstart: Int,
      dend: Int
    ): CharSequence? {
      // A null source is passed on as an empty sequence. The result of filterInput is returned as
      // is, and under the InputFilter contract null keeps the typed text.
      return EditTextHelper.filterInput(source ?: "", start, end, dest, dstart, dend)
    }
  }

  object RecyclerHelper {
    @JvmStatic
    fun <ITEM : Any> setup(recyclerView: RecyclerView,
                     adapter: ListAdapter2<ITEM, *>,
                     manager: RecyclerView.LayoutManager? = null,
                     items: List<ITEM>? = null,
    ) {
      recyclerView.setAdapter(adapter)
      // A null manager or null items leaves the list's current layout manager or contents
      // unchanged.
      manager?.let { recyclerView.setLayoutManager(it) }
      items?.let { adapter.replaceItems(it) }

    }

    /**
     * Equal first and last positions mean one visible item, for example 3 == 3. An empty list
     * gives NO_POSITION (-1) for both, so it also returns true.
     */
    @JvmStatic
    fun isSameVisible(recyclerView: RecyclerView) =
      getLastVisible(recyclerView) == getFirstVisible(recyclerView)
    @JvmStatic
    fun getLastVisible(recyclerView: RecyclerView) =
      getLinearManager(recyclerView).findLastVisibleItemPosition()
    @JvmStatic
    fun getFirstVisible(recyclerView: RecyclerView) =
      getLinearManager(recyclerView).findFirstVisibleItemPosition()

    // The list's current layout manager; it must be set and must be linear
    @JvmStatic
    fun getLinearManager(recyclerView: RecyclerView) =
      recyclerView.getLayoutManager()!! as LinearLayoutManager




    @JvmStatic
    fun addScrollCallback(recyclerView: RecyclerView, callback: (dx: Int, dy: Int) -> Unit) {
      // Each call adds another listener and none is removed here, so repeated calls run several
      // callbacks per scroll.
      recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
          override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            callback.invoke(dx, dy)
          }
        },
      )
    }
  }
}
