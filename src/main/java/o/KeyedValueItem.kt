/*
 * Holds an integer key (passed to BaseItem) with an optional string value and, when built with the
 * three-argument constructor, a secondary integer id. The nested DateTextBinder fills TextViews
 * with a day's opening-hours text or a closed label, showing or hiding them through ViewUtils.
 * StatusResolver maps store status codes and menu sections to Screen values, returning null for
 * anything it does not list.
 */
package o

import android.content.Context
import android.widget.TextView
import com.jaldara.emea.base_kmm.data.vo.Day
import java.text.SimpleDateFormat
import java.util.Locale

internal class KeyedValueItem : BaseItem {
  private val value: String?
  private val withSecondary: Boolean
  /**
   * With the two-argument constructor this is 0 and hasSecondaryValue() is false, so check that
   * flag before using the id.
   */
  private val secondaryValue: Int

  constructor(key: Int, value: String?) : super(key) {
    this.value = value
    withSecondary = false
    secondaryValue = 0
  }

  constructor(
    key: Int, value: String?,
    secondaryId: Int
  ) : super(key) {
    withSecondary = true
    secondaryValue = secondaryId
    this.value = value
  }

  fun getValue(): String? {
    return value
  }

  fun hasSecondaryValue(): Boolean {
    return withSecondary
  }

  fun getSecondaryValue(): Int {
    return secondaryValue
  }

  object DateTextBinder {
    @JvmStatic
    fun bindDate(context: Context, day: Day?, valueText: TextView) {
      // A null day only hides the view; the text it already had stays in place.
      if (day == null) {
        ViewUtils.hide(valueText)
        return
      }
      // Times arrive as HH:mm:ss and are shown as HH:mm.
      val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
      val sdfiso = SimpleDateFormat("HH:mm", Locale.getDefault())
      // The first true branch wins: open24hours beats regular hours, and every other day gets the
      // holiday text. For example, an openTime of "09:30:00" is shown as "09:30". If the field is
      // null or parsing throws, the format still gets an empty argument.
      val value = when {
        day.open24hours -> context.getString(AppResources.StringKeys.open24HoursText)
        day.hasRegularHours() -> context.getString(AppResources.StringKeys.openTimeText,
          runCatching {
          sdf.parse(day.openTime ?: "")?.let { sdfiso.format(it) }
        }.getOrNull() ?: "")
        else -> context.getString(AppResources.StringKeys.holidayTimeText, runCatching {
          sdf.parse(day.holidayCode ?: "")?.let { sdfiso.format(it) }
        }.getOrNull() ?: "")
      }
      valueText.text = value
      ViewUtils.show(valueText)
    }

    @JvmStatic
    fun bindStatus(
      context: Context,
      isClosed: Boolean?,
      statusText: StatusLabelView?,
      valueText: TextView
    ) {
      // Only true counts as closed; false and null both hide the value text and the optional
      // status label.
      if (isClosed == true) {
        valueText.text =
          context.getString(AppResources.StringKeys.closedText)
        statusText?.let(ViewUtils::show)
        ViewUtils.show(valueText)
        return
      }
      statusText?.let(ViewUtils::hide)
      ViewUtils.hide(valueText)
    }
  }

  object StatusResolver {
    @JvmStatic
    fun resolveStatus(storeStatus: StoreStatus): Screen? = when (storeStatus.statusCode()) {
      StatusCodes.stateSeed() -> Screen.StateSeed
      StatusCodes.getPanIndex() -> Screen.PanIndex
      StatusCodes.typeOne() -> Screen.TypeOne
      StatusCodes.typeTwo() -> Screen.TypeTwo
      StatusCodes.typeThree() -> Screen.TypeThree
      StatusCodes.typeFour() -> Screen.TypeFour
      StatusCodes.typeFive() -> Screen.TypeFive
      else -> null
    }

    @JvmStatic
    fun resolveDateKind(storeDate: MenuSection): Screen? = when (storeDate) {
      MenuSection.MENU -> Screen.Menu
      MenuSection.FAVORITES -> Screen.Favorites
      MenuSection.PREVIOUS -> Screen.Previous
      MenuSection.FEATURED -> Screen.Featured
      else -> null
    }
  }
}
