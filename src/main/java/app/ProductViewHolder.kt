package app

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of MenuProductAdapter: the product's name, its description and the adapter's label; a tap reports the row's position. */
internal class ProductViewHolder(view: View, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {

    private val name: TextView = view.requireViewById(R.id.product_name)
    private val description: TextView = view.requireViewById(R.id.product_description)
    private val label: TextView = view.requireViewById(R.id.product_label)

    init {
        // A tap while the row is being removed has no position and is ignored.
        view.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }

    fun bind(name: String, description: String, label: String) {
        this.name.text = name
        this.description.text = description
        this.description.visibility = if (description.isEmpty()) View.GONE else View.VISIBLE
        this.label.text = label
    }
}
