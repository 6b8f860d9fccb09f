/*
 * View holder that writes a Newsticker item's title into the root view of the section item
 * binding.
 */
package de.minetor.hd.feature.newsticker.adapter

import android.content.Context
import android.view.View

import com.skocken.efficientadapter.lib.viewholder.EfficientViewHolder
import com.raltalor.axelspringer.tablet.welt.databinding.ItemNewstickerSectionBinding

import de.minetor.hd.backend.model.root.Newsticker

/**
 * ViewHolder to load a [Newsticker] object.
 */
class NewstickerViewHolder(itemView: View) : EfficientViewHolder<Newsticker>(itemView) {
    val binding: ItemNewstickerSectionBinding = ItemNewstickerSectionBinding.bind(itemView)

    override fun updateView(context: Context, newsticker: Newsticker?) {
        // A null item leaves the earlier text in place, so a reused row keeps its old title.
        newsticker?.let {
            binding.root.text = newsticker.title
        }
    }
}
