/*
 * Makes the rich-content article model Parcelable so it can be passed between Android components.
 * writeToParcel flattens each field in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order to rebuild the object. The nested theme, CTA, product and carousel objects
 * use their own writeToParcel and CREATOR, so both methods must change together, field by field.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable
import common.RichContentItemType

/**
 * Every field except type is nullable.
 */
data class RichContentArticle(
    val type: RichContentItemType,
    val theme: RichContentArticleTheme?,
    val category: String?,
    val imageUrl: String?,
    val title: String?,
    val summary: String?,
    val body: String?,
    val created: String?,
    val ctas: List<RichContentItemCta>?,
    val products: List<RichContentItemProduct>?,
    val relatedContentTitle: String?,
    val relatedContent: List<RichContentCarouselItem>?
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present); lists then carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is stored by its constant name, so if a constant is renamed, valueOf on the
            // reading side throws IllegalArgumentException.
            writeString(type.name)

            if (theme == null) {
                writeInt(0)
            } else {
                writeInt(1)
                theme.writeToParcel(this, flags)
            }

            // Strings take no presence flag, because Parcel.writeString records null itself and
            // readString returns it as null.
            writeString(category)
            writeString(imageUrl)
            writeString(title)
            writeString(summary)
            writeString(body)
            writeString(created)

            if (ctas == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size follows the flag so the reader can build List(size); for example, two
                // CTAs are written as 1, 2 and then two CTA records.
                writeInt(ctas.size)
                ctas.forEach { cta -> cta.writeToParcel(this, flags) }
            }

            if (products == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(products.size)
                products.forEach { product -> product.writeToParcel(this, flags) }
            }

            writeString(relatedContentTitle)

            if (relatedContent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(relatedContent.size)
                relatedContent.forEach { content -> content.writeToParcel(this, flags) }
            }
        }
    }

    /**
     * Android finds the unparceling factory through a static field named CREATOR, which the named
     * companion object supplies.
     */
    companion object CREATOR : Parcelable.Creator<RichContentArticle> {
        override fun createFromParcel(parcel: Parcel): RichContentArticle {
            return with(parcel) {
                RichContentArticle(
                    type = RichContentItemType.valueOf(readString()!!),
                    theme = if (readInt() == 0) null else RichContentArticleTheme.CREATOR.createFromParcel(this),
                    category =  readString(),
                    imageUrl =  readString(),
                    title =  readString(),
                    summary =  readString(),
                    body =  readString(),
                    created =  readString(),
                    ctas =  if (readInt() == 0) null else
                                List(readInt()) {
                                    RichContentItemCta.CREATOR.createFromParcel(this)
                                },
                    products =  if (readInt() == 0)
                                    null
                                else
                                    List(readInt()) {
                                        RichContentItemProduct.CREATOR.createFromParcel(this)
                                    },
                    relatedContentTitle = readString(),
                    relatedContent =  if (readInt() == 0)
                                            null
                                        else
                                            List(readInt()) {
                                                RichContentCarouselItem.CREATOR.createFromParcel(this)
                                            }
                )
            }
        }

        /**
         * This supplies the typed array that Parcelable requires for arrays of this class, with
         * every slot null.
         */
        override fun newArray(size: Int): Array<RichContentArticle?> {
            return arrayOfNulls(size)
        }
    }
}
