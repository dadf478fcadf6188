/*
 * View binding for the add bank screen: a ScrollView holding an add button, four label text views,
 * editable account number and branch name fields, and a bank name view that is a plain TextView
 * rather than an EditText. bind() resolves the eight children one after another and throws
 * NullPointerException naming the first ID that is missing. inflate() inflates without attaching,
 * optionally adds the result to a parent, then binds it.
 */
package id.alderia.gits.bankaccount.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import id.alderia.gits.bankaccount.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddBankBinding implements ViewBinding {
    public final TextView btnAddBank;
    private final ScrollView rootView;
    public final TextView textView10;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView17;
    /**
     * Typed as EditText, unlike txtBankName, which is a plain TextView.
     */
    public final EditText txtAccountNumber;
    public final TextView txtBankName;
    public final EditText txtBranchName;

    private FragmentAddBankBinding(ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, EditText editText, TextView textView6, EditText editText2) {
        this.rootView = scrollView;
        this.btnAddBank = textView;
        this.textView10 = textView2;
        this.textView12 = textView3;
        this.textView13 = textView4;
        this.textView17 = textView5;
        this.txtAccountNumber = editText;
        this.txtBankName = textView6;
        this.txtBranchName = editText2;
    }

    /**
     * The lookup order runs from the add button through the labels to the input fields; i tracks
     * the ID currently being resolved so the error message names the first gap.
     */
    public static FragmentAddBankBinding bind(View view) {
        int i = R.id.btn_add_bank;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.textView10;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.textView12;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.textView13;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = R.id.textView17;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = R.id.txt_account_number;
                            // The EditText cast means an element with this ID that is only a
                            // TextView throws ClassCastException.
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText != null) {
                                i = R.id.txt_bank_name;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView6 != null) {
                                    i = R.id.txt_branch_name;
                                    // The branch name field must also be an EditText for the cast
                                    // to succeed.
                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                                    if (editText2 != null) {
                                        // The root is cast to ScrollView without a check, so a
                                        // different root type throws ClassCastException.
                                        return new FragmentAddBankBinding((ScrollView) view, textView, textView2, textView3, textView4, textView5, editText, textView6, editText2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent; the caller has to place getRoot() itself.
     */
    public static FragmentAddBankBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null; attaching is done after inflation, so bind()
     * still gets the inflated root.
     */
    public static FragmentAddBankBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_add_bank, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
