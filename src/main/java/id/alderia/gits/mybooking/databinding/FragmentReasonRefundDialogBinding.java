/*
 * Binds the views of the fragment_reason_refund_dialog layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind. bind looks up six required
 * children by id and fails fast on the first one that is absent. Otherwise it builds the object,
 * whose getRoot returns the NestedScrollView at the top of the tree.
 */
package id.alderia.gits.mybooking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.alderia.gits.mybooking.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReasonRefundDialogBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the passed view to NestedScrollView, so a layout with
     * a different root type fails with ClassCastException, but only after every child has been
     * found.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnChoose;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final RecyclerView rvSort;

    @NonNull
    public final TextView txtReasonRefundDesc;

    @NonNull
    public final TextView txtReasonRefundDialog;

    @NonNull
    public final CardView view1;

    /**
     * Private, so bind is the only way to build an instance, and every field has been checked
     * non-null before this runs.
     */
    private FragmentReasonRefundDialogBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton btnChoose, @NonNull ImageView imgClose,
            @NonNull RecyclerView rvSort, @NonNull TextView txtReasonRefundDesc,
            @NonNull TextView txtReasonRefundDialog, @NonNull CardView view1) {
        this.rootView = rootView;
        this.btnChoose = btnChoose;
        this.imgClose = imgClose;
        this.rvSort = rvSort;
        this.txtReasonRefundDesc = txtReasonRefundDesc;
        this.txtReasonRefundDialog = txtReasonRefundDialog;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReasonRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is attached nowhere;
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReasonRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so root is the layout's own top
        // view rather than parent; passing parent still lets its layout params apply to root.
        View root = inflater.inflate(R.layout.fragment_reason_refund_dialog, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly; the
        // view is added before bind runs, so a failed bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReasonRefundDialogBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_choose;
            MaterialButton btnChoose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnChoose == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.rv_sort;
            RecyclerView rvSort = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.txt_reason_refund_desc;
            TextView txtReasonRefundDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtReasonRefundDesc == null) {
                break missingId;
            }

            id = R.id.txt_reason_refund_dialog;
            TextView txtReasonRefundDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtReasonRefundDialog == null) {
                break missingId;
            }

            id = R.id.view1;
            CardView view1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; if several views are absent, the order
            // of the checks above decides which id is reported.
            return new FragmentReasonRefundDialogBinding((NestedScrollView) rootView, btnChoose,
                    imgClose, rvSort, txtReasonRefundDesc, txtReasonRefundDialog, view1);
        }
        // getResourceName turns the int id into package:type/entry form, so an absent img_close is
        // reported by a name ending in id/img_close rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
