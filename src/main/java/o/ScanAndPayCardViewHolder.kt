/*
 * Binds one Card into a RecyclerView row: it loads the card image with Glide, draws the card
 * number as a PDF417 barcode above spaced-out digits, formats the balance, sets the badge and tier
 * styling, and routes taps to the constructor callbacks. bind must run first, because it sets the
 * lateinit card that every helper reads. The new-card button is hidden before each barcode attempt
 * and shown again only when encoding fails.
 */
package o

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.CameraUpdateClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageTransitions
import com.google.zxing.BarcodeFormat as BarcodeType
import com.google.zxing.MultiFormatWriter as BarcodeWriter
import com.google.zxing.WriterException
import com.jaldara.emea.base_kmm.data.vo.Card
import java.security.AccessController
import o.ClickListeners as ViewClicks

class ScanAndPayCardViewHolder(
    private val holder: CardViews,
    private val onCardClick: (Card) -> Unit,
    private val onSecondaryClick: (Card) -> Unit,
    private val onDismiss: () -> Unit,
    private val onActionClick: (Card) -> Unit
) : RecyclerView.ViewHolder(holder.root) {

    private val context: Context = holder.root.context
    /**
     * Reassigned on each bind, so the helpers and the new-card click always act on the card last
     * bound to this recycled row; reading it before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: Card

    fun bind(card: Card, badgeCount: Int, tier: String) {
        this.card = card

        loadCardImage()
        updateBarcodeAndNumber()

        holder.titleText.text = DateFormatter.formatAmount(
            context,
            NullDefaults.orZero(card.balance)
        )
        holder.labelText.text = card.nickname

        ViewClicks.setOnClickAction(holder.detailsText) { onCardClick(card) }
        ViewClicks.setOnClickAction(holder.actionText) { onActionClick(card) }

        setupNewCardButton()

        // Visible unless isAutoReloadActive, passed through NullDefaults.orFalse, is true.
        holder.infoText.showIf { !NullDefaults.orFalse(card.isAutoReloadActive) }
        ViewClicks.setOnClickAction(holder.infoText) { onSecondaryClick(card) }

        // A count of zero or below hides all three badge views. Each branch sets all three, so a
        // recycled row never keeps the previous card's badge.
        if (badgeCount > 0) {
            holder.badgeButton.show()
            holder.badgeIcon.show()
            holder.captionText.show()
            holder.captionText.text = badgeCount.toString()
            ViewClicks.setOnClickAction(holder.badgeButton) { onDismiss() }
        } else {
            holder.badgeButton.hide()
            holder.badgeIcon.hide()
            holder.captionText.hide()
        }

        // The comparison is exact and case-sensitive: only "Gold" picks the gold drawables, and
        // "gold" or any other tier gets the default pair.
        if (tier == "Gold") {
            holder.cardBackground.setBackgroundResource(ResourceIds.Drawable.goldCardBackground)
            holder.tierIcon.setImageResource(ResourceIds.Drawable.goldTierIcon)
        } else {
            holder.cardBackground.setBackgroundResource(ResourceIds.Drawable.cardBackground)
            holder.tierIcon.setImageResource(ResourceIds.Drawable.tierIcon)
        }
    }

    private fun loadCardImage() {
        val url = card.largeImageUrl
        // A null or empty large URL loads the placeholder drawable itself rather than leaving the
        // view alone, so a recycled row drops the earlier card's image.
        if (!url.isNullOrEmpty()) {
            // The small image is loaded as a thumbnail while the large one arrives
            Glide.with(context)
                .load(url)
                .placeholder(ResourceIds.Drawable.cardPlaceholder)
                .thumbnail(
                    Glide.with(context)
                        .load(card.thumbImageUrl)
                        .placeholder(ResourceIds.Drawable.cardPlaceholder)
                        .transition(ImageTransitions.withCrossFade())
                        .centerCrop()
                )
                .error(ResourceIds.Drawable.cardImageFallback)
                .transition(ImageTransitions.withCrossFade())
                .centerCrop()
                .into(holder.cardImage)
        } else {
            Glide.with(context)
                .load(ResourceIds.Drawable.cardPlaceholder)
                .transition(ImageTransitions.withCrossFade())
                .centerCrop()
                .into(holder.cardImage)
        }
    }

    private fun updateBarcodeAndNumber() {
        if (AccessController.getContext() == null) return
        // The button is hidden up front; only the catch below brings it back.
        holder.newCardButton.hide()
        holder.barcodeImage.show()
        holder.barcodeImage.requestLayout()

        val barcodeHeightDp = context.resources.getDimension(ResourceIds.Dimen.barcodeHeight)
        val barcodeWidthDp = context.resources.getDimension(ResourceIds.Dimen.barcodeWidth)
        val density = context.resources.displayMetrics.density

        // Each size is multiplied by density and truncated toward zero, e.g. 100.0 × 2.75 = 275.0
        // gives 275.
        val barcodeHeight = (barcodeHeightDp * density).toInt()
        val barcodeWidth = (barcodeWidthDp * density).toInt()

        try {
            // Encodes cardNumber as PDF_417 at the computed width and height; an encoding failure
            // raises WriterException.
            val matrix = BarcodeWriter().encode(
                card.cardNumber,
                BarcodeType.PDF_417,
                barcodeWidth,
                barcodeHeight
            )
            val bitmap = BitmapRenderer().renderBitmap(matrix)
            holder.barcodeImage.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
            // The barcode view stays visible with whatever bitmap it already held. The button's
            // click runs this method again on the current card.
            holder.newCardButton.show()
        }

        // Shows the card number in groups of four characters
        holder.subtitleText.text = Regex(".{4}").replace(card.cardNumber.orEmpty(), "$0 ")
    }

    private fun setupNewCardButton() {
        // A fresh listener is set on every bind, and it wraps this holder rather than the card, so
        // a click reads whichever card is bound at that moment.
        holder.newCardButton.setOnClickListener(CameraUpdateClickListener(this))
    }

    companion object {
        /** The new-card button (CameraUpdateClickListener): rebuilds the barcode and number from the card last bound. */
        @JvmStatic
        fun handleClick(cameraUpdate: ScanAndPayCardViewHolder, view: View) {
            cameraUpdate.updateBarcodeAndNumber()
        }
    }
}
