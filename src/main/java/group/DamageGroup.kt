package group

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ItemDamageGroupBinding
import id.alderia.gits.main.domain.damage.model.Damage
import id.astra.adp.alderia.R
import positions.PositionUtils
import utils.loadImage

/**
 * One side of the car in the vehicle check (one row, so a side's group index is its adapter position): the side's
 * name, its damages' photos (a tap opens the report detail at that photo) and the button that reports a new damage.
 */
class DamageGroup(
    private val carId: String,
    private val type: String,
    private val damages: List<Damage>,
    private val addNewReport: (String, String) -> Unit,
    private val showDetail: (List<Damage>, Int) -> Unit
) : Section() {
    init {
        add(SideItem())
    }

    private inner class SideItem : BindableItem<ItemDamageGroupBinding>() {
        override fun getLayout(): Int = R.layout.item_damage_group

        override fun initializeViewBinding(view: View): ItemDamageGroupBinding = ItemDamageGroupBinding.bind(view)

        override fun bind(viewBinding: ItemDamageGroupBinding, position: Int) {
            val context = viewBinding.root.context
            viewBinding.tvSide.text = PositionUtils.getPositionName(type, context)
            viewBinding.llDamages.removeAllViews()
            damages.forEachIndexed { index, damage ->
                val photo = LayoutInflater.from(context).inflate(R.layout.item_damage_photo, viewBinding.llDamages, false) as ImageView
                photo.loadImage(damage.photo, R.drawable.car)
                photo.setOnClickListener { showDetail(damages, index) }
                viewBinding.llDamages.addView(photo)
            }
            viewBinding.btnAddDamage.setOnClickListener { addNewReport(carId, type) }
        }
    }
}
