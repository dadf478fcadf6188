/*
 * Binds the edit-bank layout to typed fields so callers can reach its views without looking them
 * up by id. Both inflate methods build the layout and pass its root to bind. bind finds eleven
 * required views under a ScrollView root and stores them in final fields. If any view is absent,
 * bind stops at the first miss and throws a NullPointerException naming that id, so a constructed
 * instance holds every view. After construction the instance only holds these references and does
 * no further work.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditBankBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and returned by getRoot, typed as ScrollView
     * rather than plain View.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView btnSave;

    /**
     * Two of the eleven bound views are EditText: this one and txtAccountNumber. The rest, btnSave
     * included, are bound as TextView.
     */
    @NonNull
    public final EditText eTBranchName;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView txtAccountName;

    @NonNull
    public final EditText txtAccountNumber;

    @NonNull
    public final TextView txtBankName;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private FragmentEditBankBinding(@NonNull ScrollView rootView, @NonNull TextView btnSave,
            @NonNull EditText eTBranchName, @NonNull TextView textView10,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textView16, @NonNull TextView textView17,
            @NonNull TextView txtAccountName, @NonNull EditText txtAccountNumber,
            @NonNull TextView txtBankName) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.eTBranchName = eTBranchName;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.txtAccountName = txtAccountName;
        this.txtAccountNumber = txtAccountNumber;
        this.txtBankName = txtBankName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root is detached and the caller decides
     * where it goes.
     */
    @NonNull
    public static FragmentEditBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true LayoutInflater returns the parent
        // instead of the new root, which bind could not use. Attaching is done by hand below,
        // while parent can still supply layout parameters.
        View root = inflater.inflate(R.layout.fragment_edit_bank, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the required ids one at a time in a fixed order. Each view found is cast to its
     * declared type, so a view of another class under the same id throws ClassCastException.
     */
    @NonNull
    public static FragmentEditBankBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            // The first failed lookup breaks out with id still naming that view, so later views
            // are never searched. For example, if btn_save is absent, id stays R.id.btn_save and
            // the other ten are not looked up.
            id = R.id.btn_save;
            TextView btnSave = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.eTBranchName;
            EditText eTBranchName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (eTBranchName == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.txtAccountName;
            TextView txtAccountName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountName == null) {
                break missingId;
            }

            id = R.id.txtAccountNumber;
            EditText txtAccountNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (txtAccountNumber == null) {
                break missingId;
            }

            id = R.id.txtBankName;
            TextView txtBankName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBankName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the layout's root
            // to be a ScrollView.
            return new FragmentEditBankBinding((ScrollView) rootView, btnSave, eTBranchName,
                    textView10, textView12, textView13, textView14, textView16, textView17,
                    txtAccountName, txtAccountNumber, txtBankName);
        }
        // getResourceName turns the numeric id into its "package:id/name" form, so the message
        // reads like "Missing required view with ID: <package>:id/btn_save".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
