/*
 * A view binding for the gallery layout. inflate creates the layout and hands its root to bind,
 * which looks up the grid and the next button once and keeps them in final fields. A missing view
 * or a root that is not a LinearLayout fails at bind time.
 */
package mp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import id.astra.adp.alderia.R;

/** Binds gallery: GalleryFragment: the grid of the device's photos and the next button. */
public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final RecyclerView rvGallery;
  @NonNull
  public final TextView tvNext;

  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGallery, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached and added by hand. Inflating with attach set to true would
    // return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself, not only its children.
    RecyclerView rvGallery = rootView.findViewById(R.id.rvGallery);
    TextView tvNext = rootView.findViewById(R.id.tvNext);
    if (rvGallery == null || tvNext == null) {
      throw new NullPointerException("Missing required view in gallery");
    }
    return new GalleryBinding((LinearLayout) rootView, rvGallery, tvNext);
  }
}
