/*
 * Keeps the reservation confirmation layout's root LinearLayout and eight child views, among them
 * a WebView, a CheckBox and a ProgressBar, in final public fields. A caller inflates through
 * either inflate method, both of which pass the new root to bind, or binds a root it already has.
 * bind locates every view, fails as a whole if one is missing, and returns the filled instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds fragment_reservation_confirmation (ReservationConfirmationSheetDialogFragment): usage time, duration, the reservation terms, the agreement box and the buttons.
 */
public final class FragmentReservationConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Only located here; this class neither reads nor sets the checked state and ties it to neither
   * button.
   */
  @NonNull
  public final CheckBox cbConfirmation;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageTime;

  /**
   * Located here only; loading content and configuring the WebView are left to whoever holds the
   * binding.
   */
  @NonNull
  public final WebView wvContent;

  private FragmentReservationConfirmationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction, @NonNull MaterialButton btnBack, @NonNull CheckBox cbConfirmation, @NonNull ProgressBar progress, @NonNull TextView tvDuration, @NonNull TextView tvTitle, @NonNull TextView tvUsageTime, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.cbConfirmation = cbConfirmation;
    this.progress = progress;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvUsageTime = tvUsageTime;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reservation_confirmation, parent, false);
    // If true, parent may not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationConfirmationBinding bind(@NonNull View rootView) {
    MaterialButton btnAction = rootView.findViewById(R.id.btn_action);
    MaterialButton btnBack = rootView.findViewById(R.id.btn_back);
    CheckBox cbConfirmation = rootView.findViewById(R.id.cb_confirmation);
    ProgressBar progress = rootView.findViewById(R.id.progress);
    // Each R.id here must match the id declared in the layout; an id renamed there leaves its
    // lookup null and bind throws.
    TextView tvDuration = rootView.findViewById(R.id.tvDuration);
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    TextView tvUsageTime = rootView.findViewById(R.id.tv_usage_time);
    WebView wvContent = rootView.findViewById(R.id.wv_content);
    // One check covers all eight views; the message carries only the layout name.
    if (btnAction == null || btnBack == null || cbConfirmation == null || progress == null || tvDuration == null || tvTitle == null || tvUsageTime == null || wvContent == null) {
      throw new NullPointerException("Missing required view in fragment_reservation_confirmation");
    }
    // The root must be a LinearLayout or the cast throws ClassCastException.
    return new FragmentReservationConfirmationBinding((LinearLayout) rootView, btnAction, btnBack, cbConfirmation, progress, tvDuration, tvTitle, tvUsageTime, wvContent);
  }
}
