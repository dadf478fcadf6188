/*
 * Binds the fragment_seat_mapping layout, rooted at a ConstraintLayout, to twelve typed fields.
 * These are a button, a close image, a guideline, three legend image and text pairs (terisi,
 * terpilih, tersedia), a seat RecyclerView, and text views for the title and the available-seat
 * count. The inflate overloads inflate the layout and call bind. bind resolves the ids one by one
 * and either returns a fully populated binding or throws with the resource name of the first id
 * not found.
 */
package id.alderia.gits.pritadex.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.pritadex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSeatMappingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  /**
   * A Guideline only positions other views, but bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLegendTerisi;

  @NonNull
  public final ImageView imgLegendTerpilih;

  @NonNull
  public final ImageView imgLegendTersedia;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final TextView seatAvailableCount;

  @NonNull
  public final TextView titleSeatMapping;

  @NonNull
  public final TextView tvLegendTerisi;

  @NonNull
  public final TextView tvLegendTerpilih;

  @NonNull
  public final TextView tvLegendTersedia;

  /**
   * Private, so a binding exists only after bind has found all twelve views.
   */
  private FragmentSeatMappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSimpan, @NonNull Guideline guideline1,
      @NonNull ImageView imgClose, @NonNull ImageView imgLegendTerisi,
      @NonNull ImageView imgLegendTerpilih, @NonNull ImageView imgLegendTersedia,
      @NonNull RecyclerView rvSeat, @NonNull TextView seatAvailableCount,
      @NonNull TextView titleSeatMapping, @NonNull TextView tvLegendTerisi,
      @NonNull TextView tvLegendTerpilih, @NonNull TextView tvLegendTersedia) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.guideline1 = guideline1;
    this.imgClose = imgClose;
    this.imgLegendTerisi = imgLegendTerisi;
    this.imgLegendTerpilih = imgLegendTerpilih;
    this.imgLegendTersedia = imgLegendTersedia;
    this.rvSeat = rvSeat;
    this.seatAvailableCount = seatAvailableCount;
    this.titleSeatMapping = titleSeatMapping;
    this.tvLegendTerisi = tvLegendTerisi;
    this.tvLegendTerpilih = tvLegendTerpilih;
    this.tvLegendTersedia = tvLegendTersedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatMappingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // attaching is left to the check below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_seat_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, since the final step casts it to
   * that type.
   */
  @NonNull
  public static FragmentSeatMappingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this block with id still set, so execution skips the
    // constructor and goes to the exception.
    missingId: {
      // Written as an integer literal rather than an R.id constant, so it does not follow renamed
      // or regenerated ids.
      id = 2131362167;
      MaterialButton btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // The generic lookup casts to Guideline, so another class under guideline1 throws
      // ClassCastException instead of the missing-view exception.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // This is also an integer literal id, so it does not follow changes to R.id.
      id = 2131362911;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_legend_terisi;
      ImageView imgLegendTerisi = ViewBindings.findChildViewById(rootView, id);
      if (imgLegendTerisi == null) {
        break missingId;
      }

      id = R.id.img_legend_terpilih;
      ImageView imgLegendTerpilih = ViewBindings.findChildViewById(rootView, id);
      if (imgLegendTerpilih == null) {
        break missingId;
      }

      id = R.id.img_legend_tersedia;
      ImageView imgLegendTersedia = ViewBindings.findChildViewById(rootView, id);
      if (imgLegendTersedia == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      // The seat grid's RecyclerView must be present; its adapter is not set here.
      RecyclerView rvSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.seat_available_count;
      TextView seatAvailableCount = ViewBindings.findChildViewById(rootView, id);
      if (seatAvailableCount == null) {
        break missingId;
      }

      id = R.id.title_seat_mapping;
      TextView titleSeatMapping = ViewBindings.findChildViewById(rootView, id);
      if (titleSeatMapping == null) {
        break missingId;
      }

      id = R.id.tv_legend_terisi;
      TextView tvLegendTerisi = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendTerisi == null) {
        break missingId;
      }

      id = R.id.tv_legend_terpilih;
      TextView tvLegendTerpilih = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendTerpilih == null) {
        break missingId;
      }

      id = R.id.tv_legend_tersedia;
      TextView tvLegendTersedia = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendTersedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentSeatMappingBinding((ConstraintLayout) rootView, btnSimpan, guideline1,
          imgClose, imgLegendTerisi, imgLegendTerpilih, imgLegendTersedia, rvSeat,
          seatAvailableCount, titleSeatMapping, tvLegendTerisi, tvLegendTerpilih, tvLegendTersedia);
    }
    // Only a break reaches this line. For example, if rv_seat is missing, id equals R.id.rv_seat
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
