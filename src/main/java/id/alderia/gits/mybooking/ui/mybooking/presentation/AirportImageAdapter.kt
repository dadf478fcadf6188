/*
 * Binds a list of image URLs to a RecyclerView, one image view per entry. Callers fill the public
 * urls list directly, and the adapter reads it on every count and bind, so a change only shows
 * after the caller notifies the adapter.
 */
package id.alderia.gits.mybooking.ui.mybooking.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.mybooking.R
import id.alderia.gits.mybooking.databinding.AirportImageItemBinding
import utils.loadImage
import utils.StringUtils

/**
 * Shows the airport transfer images from their URLs.
 */
class AirportImageAdapter : RecyclerView.Adapter<AirportImageAdapter.AirportImageViewHolder>() {
    val urls = ArrayList<String>()

    override fun getItemCount(): Int = urls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportImageViewHolder =
        AirportImageViewHolder(
            AirportImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: AirportImageViewHolder, position: Int) {
        // The URL goes through StringUtils.orDefault with an empty-string default, and the
        // drawable is handed to loadImage alongside it.
        holder.binding.imgAirport.loadImage(StringUtils.orDefault(urls[position], ""), R.drawable.img_error_bus_list)
    }

    inner class AirportImageViewHolder(val binding: AirportImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
