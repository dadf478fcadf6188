/*
 * Binds the test layout, a ConstraintLayout root with three ImageView children whose ids are a, b
 * and c, to the fields of the same names. bind looks them up in that order and throws on the first
 * absent one; inflate creates the tree and calls bind.
 */
package id.alderia.gits.dashboard.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.alderia.gits.dashboard.R;

import androidx.viewbinding.ViewBindings;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView a,
      @NonNull ImageView b, @NonNull ImageView c) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching
    // happens through addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a;
      ImageView a = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      ImageView b = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // All three references and the cast root are captured here once. The fields are final, so a
      // newly inflated tree needs a new binding.
      return new TestBinding((ConstraintLayout) rootView, a, b, c);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
