/*
 * Binds the statement layout's root LinearLayout to its action, back and close buttons, a progress
 * bar and a title. inflate creates the tree and delegates to bind, which also works on a tree
 * inflated elsewhere. bind finds the five views, throws NullPointerException if any is missing,
 * and fills the final fields through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import id.astra.adp.alderia.R;

/**
 * Binds fragment_statement: StatementDialogFragment: the title, the progress, the back or close button and the action button.
 */
public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTitle;

  private FragmentStatementBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnClose, @NonNull ProgressBar progress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching follows below only on
    // request, and parent otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    MaterialButton btnAction = rootView.findViewById(R.id.btn_action);
    MaterialButton btnBack = rootView.findViewById(R.id.btn_back);
    MaterialButton btnClose = rootView.findViewById(R.id.btnClose);
    ProgressBar progress = rootView.findViewById(R.id.progress);
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    // All five views are checked at once, so the message does not identify which id is missing.
    if (btnAction == null || btnBack == null || btnClose == null || progress == null || tvTitle == null) {
      throw new NullPointerException("Missing required view in fragment_statement");
    }
    // The root must be a LinearLayout or the cast throws.
    return new FragmentStatementBinding((LinearLayout) rootView, btnAction, btnBack, btnClose, progress, tvTitle);
  }
}
