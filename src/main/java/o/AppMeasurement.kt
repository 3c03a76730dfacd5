/*
 * Supports the inbox screen with a scoped view model whose state merges two flows, a RecyclerView
 * adapter that renders inbox messages and reports selections, and a fragment extension that lazily
 * resolves a logger. The adapter reads its current message list for counts, binding and click
 * lookups. Both the row click and the action button click build the same selection model and pass
 * it to the Stub given at construction.
 */
package o

import org.koin.android.ext.android.getKoinScope
import androidx.recyclerview.widget.RecyclerView
import android.content.ComponentCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.data.vo.inbox.InboxMessageModel
import com.jaldara.emea.inbox.messagelist.InboxListFragment
import kotlinx.coroutines.flow.combine

object AppMeasurement
{

  // Through combine, viewState emits nothing until both flows have emitted at least once, then
  // emits a new CurrentLocationRequest each time either flow emits.
  class ConditionalUserProperty(application:AccountInfo, navStart:GeofenceTransition):ScopedViewModel(application, navStart) {

    // Screen state built from the loading flag and the latest error event.
    override val viewState:FlowHolder<CurrentLocationRequest> = toHolder( combine(loggedInFlow(), eventsFlow(),

      ::CurrentLocationRequest) )

  }

  class EventInterceptor(appContext:Context, private var messages:List<InboxMessageModel>, private val clickHandler:Stub,
    private val inflater:LayoutInflater = LayoutInflater.from(appContext) ):ClickableAdapter<EventInterceptor.MessageViewHolder>() {

    /**
     * Only the reference is replaced; from then on getItemCount, binding and click lookups read
     * the new list.
     */
    fun setMessages(messages:List<InboxMessageModel>) {
      this.messages=messages
    }

    override fun onBindViewHolder(holder:MessageViewHolder, position:Int) {
      bindMessage(holder, position)
    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):MessageViewHolder {
      return createMessageHolder(parent, viewType)
    }

    fun createMessageHolder(parent:ViewGroup, viewType:Int):MessageViewHolder {
      return MessageViewHolder(InboxMessageBinding.inflate(inflater, parent, false), getStub())
    }

    fun bindMessage(holder:MessageViewHolder, position:Int) {
      holder.bindItem(messages[position])
    }

    /**
     * Positions outside the list are ignored; for example, with three messages a click at position
     * 2 sends the third message's id with position 2 and total 3.
     */
    override fun onItemClick(position:Int) {
      if (position !in messages.indices) return
      clickHandler.onSelect(InboxMessageSelectionModel.create(messages[position].messageId, position, messages.size), position)
    }

    override fun onViewRecycled(kInstance:MessageViewHolder) {
      super.onViewRecycled(kInstance)
    }

    override fun getItemCount():Int {
      return messages.size
    }

    /**
     * Declared inner so each holder can read the adapter's messages and clickHandler.
     */
    inner class MessageViewHolder(private val fragment:InboxMessageBinding, stub:ClickableAdapter.OnItemClickListener):MessageHolderBase<InboxMessageModel>(fragment.root, stub) {

      override fun bind(item:InboxMessageModel) {
        bindItem(item)
      }

      fun bindItem(message:InboxMessageModel) {
        super.bind(message)
        fragment.actionButton.isClickable=false
        fragment.actionButton.isFocusable=false
        if (message.isUnread()) {
          fragment.titleView.setText(ResourceIds.StringKeys.LABEL_SHOWN)
          fragment.iconView.hide()
        }
        else {
          fragment.titleView.setText(ResourceIds.StringKeys.LABEL_HIDDEN)
          fragment.iconView.show()
        }
        fragment.captionView.text=message.caption
        fragment.dateView.text=DateFormatter.format(message.date, DateFormatter.Format.DATE)
        if (message.imageUrl.isNotEmpty()) {
          Glide.with(itemView.context).load(message.imageUrl).into(fragment.imageView)
        }
        else {
          // Cancels any load still pending for this reused view, so an earlier row's image cannot
          // replace the placeholder.
          Glide.with(itemView.context).clear(fragment.imageView)
          fragment.imageView.setImageResource(ResourceIds.Drawables.PLACEHOLDER)
        }
        if (message.hasStatus()) {
          val res=if (message.isPinned()) ResourceIds.Drawables.ICON_ON else ResourceIds.Drawables.ICON_OFF
          fragment.statusView.setImageDrawable(Toolbar.getDrawable(fragment.statusView.context, res))
          fragment.statusView.show()
        }
        else {
          fragment.statusView.hide()
        }
        fragment.actionButton.setOnClickListener {
          // Read at click time rather than bind time so the index follows later moves; it is
          // NO_POSITION while the holder has no current adapter position, and the size check
          // covers a list shortened since binding.
          val pos=bindingAdapterPosition
          if (pos != RecyclerView.NO_POSITION && pos < messages.size) {
            clickHandler.onSelect(InboxMessageSelectionModel.create(messages[pos].messageId, pos, messages.size), pos)
          }
        }
      }

    }

    interface Stub {
      fun onSelect(message:InboxMessageSelectionModel, position:Int)

    }
  }

  // Lazily resolves the logger from the fragment's dependency scope.
  @JvmStatic
  fun InboxListFragment.analyticsLogger():Lazy<AnalyticsLogger> {
    // The cast exposes Koin's getKoinScope extension; lazy defers the lookup to first access, and
    // the scope must exist by then.
    return lazy { (this as ComponentCallbacks).getKoinScope().get<AnalyticsLogger>(AnalyticsLogger::class, null, null) }
  }

}
