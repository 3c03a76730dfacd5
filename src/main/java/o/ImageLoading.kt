package o

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view, showing [placeholder] (none by default) while it loads or when there is none. */
fun ImageView.loadImage(url: String?, placeholder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
