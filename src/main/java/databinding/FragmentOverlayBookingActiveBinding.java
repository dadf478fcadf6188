/*
 * Binds the booking overlay layout, whose root is a FrameLayout, to thirteen child views. These
 * are paired top and bottom versions of a group, a page indicator, a title, a message and an
 * action button, plus the end-trip button and the lock and unlock images. inflate creates the view
 * tree and calls bind. bind finds all thirteen ids, throws if any is null, and only then calls the
 * private constructor, so an instance never has a null field. getRoot returns the root already
 * typed as FrameLayout, so callers need no cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.alderia.gits.bookingactive.PageIndicatorView;
import id.astra.adp.alderia.R;

/**
 * Binds fragment_overlay_booking_active: OverlayBookingActiveFragment: the first-run guide over the trip screen, its top steps (1-3) and bottom steps (4-6), each with its step dots, title, message and next button; the lock icons and end-trip button of the last steps.
 */
public final class FragmentOverlayBookingActiveBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout groups below; bind casts the root to this type, so
   * changing the layout's top element to another class breaks the cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnActionOverlayBottom;

  @NonNull
  public final MaterialButton btnActionOverlayTop;

  @NonNull
  public final MaterialButton btnEndTripOverlay;

  @NonNull
  public final ImageView carLockOverlay;

  @NonNull
  public final ImageView carUnlockOverlay;

  /**
   * Exposed as LinearLayout; this class sets no visibility or content on either group.
   */
  @NonNull
  public final LinearLayout groupOverlayBottom;

  @NonNull
  public final LinearLayout groupOverlayTop;

  /**
   * PageIndicatorView comes from another package and is only located here; this class sets no page
   * count or position.
   */
  @NonNull
  public final PageIndicatorView pivOverlayBottom;

  @NonNull
  public final PageIndicatorView pivOverlayTop;

  @NonNull
  public final TextView tvMessageOverlayBottom;

  @NonNull
  public final TextView tvMessageOverlayTop;

  @NonNull
  public final TextView tvTitleOverlayBottom;

  @NonNull
  public final TextView tvTitleOverlayTop;

  private FragmentOverlayBookingActiveBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnActionOverlayBottom, @NonNull MaterialButton btnActionOverlayTop, @NonNull MaterialButton btnEndTripOverlay, @NonNull ImageView carLockOverlay, @NonNull ImageView carUnlockOverlay, @NonNull LinearLayout groupOverlayBottom, @NonNull LinearLayout groupOverlayTop, @NonNull PageIndicatorView pivOverlayBottom, @NonNull PageIndicatorView pivOverlayTop, @NonNull TextView tvMessageOverlayBottom, @NonNull TextView tvMessageOverlayTop, @NonNull TextView tvTitleOverlayBottom, @NonNull TextView tvTitleOverlayTop) {
    this.rootView = rootView;
    this.btnActionOverlayBottom = btnActionOverlayBottom;
    this.btnActionOverlayTop = btnActionOverlayTop;
    this.btnEndTripOverlay = btnEndTripOverlay;
    this.carLockOverlay = carLockOverlay;
    this.carUnlockOverlay = carUnlockOverlay;
    this.groupOverlayBottom = groupOverlayBottom;
    this.groupOverlayTop = groupOverlayTop;
    this.pivOverlayBottom = pivOverlayBottom;
    this.pivOverlayTop = pivOverlayTop;
    this.tvMessageOverlayBottom = tvMessageOverlayBottom;
    this.tvMessageOverlayTop = tvMessageOverlayTop;
    this.tvTitleOverlayBottom = tvTitleOverlayBottom;
    this.tvTitleOverlayTop = tvTitleOverlayTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayBookingActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayBookingActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root rather than the parent, which
    // is what bind expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_overlay_booking_active, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayBookingActiveBinding bind(@NonNull View rootView) {
    // findViewById checks the root and every descendant and returns the first match, so each id
    // must be unique in the layout for each field to get the intended view.
    MaterialButton btnActionOverlayBottom = rootView.findViewById(R.id.btn_action_overlay_bottom);
    MaterialButton btnActionOverlayTop = rootView.findViewById(R.id.btn_action_overlay_top);
    MaterialButton btnEndTripOverlay = rootView.findViewById(R.id.btn_end_trip_overlay);
    ImageView carLockOverlay = rootView.findViewById(R.id.car_lock_overlay);
    ImageView carUnlockOverlay = rootView.findViewById(R.id.car_unlock_overlay);
    LinearLayout groupOverlayBottom = rootView.findViewById(R.id.group_overlay_bottom);
    LinearLayout groupOverlayTop = rootView.findViewById(R.id.group_overlay_top);
    PageIndicatorView pivOverlayBottom = rootView.findViewById(R.id.piv_overlay_bottom);
    PageIndicatorView pivOverlayTop = rootView.findViewById(R.id.piv_overlay_top);
    TextView tvMessageOverlayBottom = rootView.findViewById(R.id.tv_message_overlay_bottom);
    TextView tvMessageOverlayTop = rootView.findViewById(R.id.tv_message_overlay_top);
    TextView tvTitleOverlayBottom = rootView.findViewById(R.id.tv_title_overlay_bottom);
    TextView tvTitleOverlayTop = rootView.findViewById(R.id.tv_title_overlay_top);
    // All lookups finish before this single check, so the exception names the layout, not the
    // view; a missing piv_overlay_top and a missing tv_title_overlay_bottom give identical
    // messages.
    if (btnActionOverlayBottom == null || btnActionOverlayTop == null || btnEndTripOverlay == null || carLockOverlay == null || carUnlockOverlay == null || groupOverlayBottom == null || groupOverlayTop == null || pivOverlayBottom == null || pivOverlayTop == null || tvMessageOverlayBottom == null || tvMessageOverlayTop == null || tvTitleOverlayBottom == null || tvTitleOverlayTop == null) {
      throw new NullPointerException("Missing required view in fragment_overlay_booking_active");
    }
    // ClassCastException if the root is not a FrameLayout.
    return new FragmentOverlayBookingActiveBinding((FrameLayout) rootView, btnActionOverlayBottom, btnActionOverlayTop, btnEndTripOverlay, carLockOverlay, carUnlockOverlay, groupOverlayBottom, groupOverlayTop, pivOverlayBottom, pivOverlayTop, tvMessageOverlayBottom, tvMessageOverlayTop, tvTitleOverlayBottom, tvTitleOverlayTop);
  }
}
