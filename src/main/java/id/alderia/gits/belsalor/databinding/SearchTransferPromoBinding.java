/*
 * Binds the search_transfer_promo layout by inflating it straight into a required parent, which
 * becomes the root. bind then looks up a ShimmerFrameLayout, promoShimmer, and a RecyclerView,
 * recyclerBelsaLorPromo, in that order. It returns a binding only when both exist and otherwise
 * throws naming the first missing id.
 */
package id.alderia.gits.belsalor.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.alderia.gits.belsalor.R;

import androidx.viewbinding.ViewBindings;

public final class SearchTransferPromoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as the shimmer library's ShimmerFrameLayout; a view of another class under this id
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ShimmerFrameLayout promoShimmer;

    @NonNull
    public final RecyclerView recyclerBelsaLorPromo;

    private SearchTransferPromoBinding(@NonNull View rootView,
            @NonNull ShimmerFrameLayout promoShimmer,
            @NonNull RecyclerView recyclerBelsaLorPromo) {
        this.rootView = rootView;
        this.promoShimmer = promoShimmer;
        this.recyclerBelsaLorPromo = recyclerBelsaLorPromo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchTransferPromoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front, since the views have to go into it and it is then used
        // as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_transfer_promo, parent);
        // The root passed to bind is the parent itself.
        return bind(parent);
    }

    @NonNull
    public static SearchTransferPromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.promoShimmer;
            // Checked first, so when both views are missing the error names promoShimmer.
            ShimmerFrameLayout promoShimmer = ViewBindings.findChildViewById(rootView, id);
            if (promoShimmer == null) {
                break missingId;
            }

            id = R.id.recyclerBelsaLorPromo;
            RecyclerView recyclerBelsaLorPromo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBelsaLorPromo == null) {
                break missingId;
            }

            // No cast on rootView, so a parent of any view type is accepted as the root.
            return new SearchTransferPromoBinding(rootView, promoShimmer, recyclerBelsaLorPromo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
