package o

import org.koin.android.ext.android.getKoinScope
import androidx.recyclerview.widget.RecyclerView
import android.content.ComponentCallbacks
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.inbox.messagelist.InboxListFragment
import kotlinx.coroutines.flow.combine

object AppMeasurement
{

  class ConditionalUserProperty(application:AccountInfo, navStart:Geofence.GeofenceTransition):ScopedViewModel(application, navStart) {

    // Screen state built from the loading flag and the latest error event.
    override val state:FlowHolder<CurrentLocationRequest> = toFlowHolder( combine(loadingFlow(), errorFlow(),

      ::CurrentLocationRequest) )

  }

  class EventInterceptor(appContext:Context, private var messages:List<GoogleMap.OnMyLocationButtonClickListener>, private val clickHandler:Stub,
    private val inflater:LayoutInflater = LayoutInflater.from(appContext) ):MessageAdapterBase(messages) {

    fun setMessages(messages:List<GoogleMap.OnMyLocationButtonClickListener>) {
      // Only the list is swapped here; the caller has to notify the adapter so the rows redraw.
      this.messages=messages
    }

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int) {
      // This cast holds because every holder comes from createMessageHolder.
      bindMessage(holder as MessageViewHolder, position)
    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder {
      return createMessageHolder(parent, viewType)
    }

    fun createMessageHolder(parent:ViewGroup, viewType:Int):MessageViewHolder {
      // The view is not attached to the parent here, because RecyclerView adds it itself.
      return MessageViewHolder(InboxMessageBinding.create(inflater, parent, false), this.stub)
    }

    fun bindMessage(holder:MessageViewHolder, position:Int) {
      holder.bindItem(messages[position])
    }

    override fun onItemClick(position:Int) {
      clickHandler.onSelect(InboxMessageSelectionModel.of(messages[position].messageId, position, messages.size), position)
    }

    override fun onViewRecycled(kInstance:RecyclerHolderBase) {
      super.onViewRecycled(kInstance)
    }

    override fun getItemCount():Int {
      return messages.size
    }

    inner class MessageViewHolder(private val fragment:InboxMessageBinding, stub:ClickableAdapter.Stub):MessageHolderBase(fragment.root, stub) {

      override fun bind(item:Any) {
        bindItem(item as GoogleMap.OnMyLocationButtonClickListener)
      }

      fun bindItem(message:GoogleMap.OnMyLocationButtonClickListener) {
        super.bind(message)
        // Every visual field below is set in both branches so that a recycled row never keeps
        // state from the message it showed before.
        fragment.actionButton.isClickable=false
        fragment.actionButton.isFocusable=false
        if (message.isUnread()) {
          fragment.titleView.setText(ResourceIds.StringKeys.LABEL_SHOWN)
          ViewUtils.hide(fragment.iconView)
        }
        else {
          fragment.titleView.setText(ResourceIds.StringKeys.LABEL_HIDDEN)
          ViewUtils.show(fragment.iconView)
        }
        fragment.captionView.text=message.caption
        fragment.dateView.text=DateFormatter.format(message.date, DateFormatter.Formats.DATE)
        // An empty URL shows the placeholder instead of starting a Glide load; either way the
        // previous image is replaced.
        if (message.imageUrl.isNotEmpty()) {
          Glide.with(itemView.context).load(message.imageUrl).into(fragment.imageView)
        }
        else {
          fragment.imageView.setImageResource(ResourceIds.Drawables.PLACEHOLDER)
        }
        // Rows without a status hide the icon; otherwise the pinned flag picks between the on and
        // off drawables.
        if (message.hasStatus()) {
          val res=if (message.isPinned()) ResourceIds.Drawables.ICON_ON else ResourceIds.Drawables.ICON_OFF
          fragment.statusView.setImageDrawable(Toolbar.getDrawable(fragment.statusView.context, res))
          ViewUtils.show(fragment.statusView)
        }
        else {
          ViewUtils.hide(fragment.statusView)
        }
        // The position is read when the button is clicked, not when the row is bound, so the
        // callback follows rows that have moved since binding.
        fragment.actionButton.setOnClickListener {
          clickHandler.onSelect(InboxMessageSelectionModel.of(messages[adapterPosition].messageId, adapterPosition, messages.size), adapterPosition)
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
    return lazy { (this as ComponentCallbacks).getKoinScope().`IPackageStatsObserver$Stub`(AnalyticsLogger::class, null, null) as AnalyticsLogger }
  }

}
