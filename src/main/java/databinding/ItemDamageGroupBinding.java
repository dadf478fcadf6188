/*
 * Keeps the three child views of one damage group item alongside its LinearLayout root. inflate
 * creates the item's view tree and passes it to bind. bind looks up the side label, the damages
 * container and the add button by id, and throws if any is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds item_damage_group: group.DamageGroup: one side of the car, its damages' photos and the button that reports a new one.
 */
public final class ItemDamageGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSide;

  /**
   * A LinearLayout, so views added to it at runtime stack in the order they are added.
   */
  @NonNull
  public final LinearLayout llDamages;

  @NonNull
  public final MaterialButton btnAddDamage;

  private ItemDamageGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSide, @NonNull LinearLayout llDamages, @NonNull MaterialButton btnAddDamage) {
    this.rootView = rootView;
    this.tvSide = tvSide;
    this.llDamages = llDamages;
    this.btnAddDamage = btnAddDamage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDamageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDamageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; parent only lends LayoutParams, and
    // addView below attaches the result.
    View root = inflater.inflate(R.layout.item_damage_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDamageGroupBinding bind(@NonNull View rootView) {
    TextView tvSide = rootView.findViewById(R.id.tv_side);
    LinearLayout llDamages = rootView.findViewById(R.id.ll_damages);
    MaterialButton btnAddDamage = rootView.findViewById(R.id.btn_add_damage);
    // Fails fast on a layout missing any of the three ids, rather than building a binding with
    // null fields.
    if (tvSide == null || llDamages == null || btnAddDamage == null) {
      throw new NullPointerException("Missing required view in item_damage_group");
    }
    // Throws ClassCastException if the given view's root is not a LinearLayout.
    return new ItemDamageGroupBinding((LinearLayout) rootView, tvSide, llDamages, btnAddDamage);
  }
}
