/*
 * Pages through the car's image URLs in ViewPager2, creating one ImageFragment per URL and handing
 * it that URL under the "car_images" argument key.
 */
package id.alderia.gits.belsalor.ui.carlist.presentation.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarImagesAdapter(fragment : Fragment, private val imageUrls: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = imageUrls.size
    override fun createFragment(position: Int): Fragment {
        return ImageFragment().apply {
            arguments = Bundle().apply {
                putString("car_images", imageUrls[position])
            }
        }
    }
}
