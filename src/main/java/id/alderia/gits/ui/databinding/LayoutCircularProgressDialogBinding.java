/*
 * Binds layout_circular_progress_dialog, a CardView with a CircularProgressBar and three
 * AppCompatTextViews for title, message and percentage. Callers reach the views through the public
 * fields after inflate or bind. bind looks each view up in order and throws on the first one
 * missing.
 */
package id.alderia.gits.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import id.alderia.gits.ui.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCircularProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the id pgb, not an id matching the field name. A layout that lacks an id named pgb
   * fails bind even if it has some other progress bar.
   */
  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPercentage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutCircularProgressDialogBinding(@NonNull CardView rootView,
      @NonNull CircularProgressBar progressBar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvPercentage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
    this.tvPercentage = tvPercentage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircularProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_circular_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircularProgressDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The progress bar is checked first, so a layout missing every child reports pgb.
      id = R.id.pgb;
      CircularProgressBar progressBar = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a CardView root, or this cast throws ClassCastException after the four lookups pass.
      return new LayoutCircularProgressDialogBinding((CardView) rootView, progressBar, tvMessage,
          tvPercentage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
