/*
 * Binds the flag selection sheet, a NestedScrollView root that holds a card, a title text view, a
 * RecyclerView and a RadioGroup with three radio buttons. Callers obtain it through inflate or
 * bind. bind resolves the seven children by id in field order and throws for the first one absent,
 * so every field of a returned instance is non-null.
 */
package id.alderia.gits.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class FlagSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The radio buttons are exposed separately from rgSex, so callers can address a single option as
   * well as the whole group.
   */
  @NonNull
  public final RadioButton rbSexEmpty;

  @NonNull
  public final RadioButton rbSexFemale;

  @NonNull
  public final RadioButton rbSexMale;

  @NonNull
  public final RecyclerView recyclerFlag;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final CardView view1;

  private FlagSheetDialogFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton rbSexEmpty, @NonNull RadioButton rbSexFemale,
      @NonNull RadioButton rbSexMale, @NonNull RecyclerView recyclerFlag,
      @NonNull RadioGroup rgSex, @NonNull TextView txtTitle1, @NonNull CardView view1) {
    this.rootView = rootView;
    this.rbSexEmpty = rbSexEmpty;
    this.rbSexFemale = rbSexFemale;
    this.rbSexMale = rbSexMale;
    this.recyclerFlag = recyclerFlag;
    this.rgSex = rgSex;
    this.txtTitle1 = txtTitle1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives parent-based layout params without attaching.
    // The attach happens below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.flag_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagSheetDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if rgSex is absent, the three radio buttons and recyclerFlag are found first.
    // The break then leaves id equal to R.id.rgSex, and txtTitle1 and view1 are not searched.
    missingId: {
      id = R.id.rbSexEmpty;
      RadioButton rbSexEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rbSexEmpty == null) {
        break missingId;
      }

      id = R.id.rbSexFemale;
      RadioButton rbSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexFemale == null) {
        break missingId;
      }

      id = R.id.rbSexMale;
      RadioButton rbSexMale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMale == null) {
        break missingId;
      }

      id = R.id.recyclerFlag;
      RecyclerView recyclerFlag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFlag == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      // This lookup uses an integer literal as the id instead of an R.id constant. A miss is
      // reported through getResourceName the same way as the others.
      id = 2131364516;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.view1;
      CardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new FlagSheetDialogFragmentBinding((NestedScrollView) rootView, rbSexEmpty,
          rbSexFemale, rbSexMale, recyclerFlag, rgSex, txtTitle1, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
