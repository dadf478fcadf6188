/*
 * A view binding for return_type_bottom_sheet. The inflate method builds the layout and passes it
 * to bind, which looks up the close icon and the two return-type radio buttons. It keeps them in
 * final fields next to the root LinearLayout, so callers reach the sheet's views through one
 * instance.
 */
package sn;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/**
 * Binds return_type_bottom_sheet (ReturnTypeBottomSheet): return the car to the same station or another, close.
 */
public final class ReturnTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton rbOneWay;

  @NonNull
  public final RadioButton rbTwoWay;

  private ReturnTypeBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull RadioButton rbOneWay, @NonNull RadioButton rbTwoWay) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rbOneWay = rbOneWay;
    this.rbTwoWay = rbTwoWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the parent, if there is one,
    // still supplies the layout params. Passing attachToParent as true with a null parent throws
    // at parent.addView.
    View root = inflater.inflate(R.layout.return_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnTypeBottomSheetBinding bind(@NonNull View rootView) {
    ImageView imgClose = rootView.findViewById(R.id.imgClose);
    RadioButton rbOneWay = rootView.findViewById(R.id.rb_one_way);
    RadioButton rbTwoWay = rootView.findViewById(R.id.rb_two_way);
    // If any of the three views is missing, bind throws a NullPointerException naming the layout
    // rather than returning a binding with null fields.
    if (imgClose == null || rbOneWay == null || rbTwoWay == null) {
      throw new NullPointerException("Missing required view in return_type_bottom_sheet");
    }
    // The cast expects the layout's root to be a LinearLayout; any other root type throws a
    // ClassCastException.
    return new ReturnTypeBottomSheetBinding((LinearLayout) rootView, imgClose, rbOneWay, rbTwoWay);
  }
}
