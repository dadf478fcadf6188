/*
 * Observer that casts each emitted value to List and passes it to submitList on the
 * FacilityAdapter2 given at construction. kind selects a branch, but both branches do the same, so
 * every kind behaves alike. A non-List value throws ClassCastException, while null passes the
 * cast.
 */
package id.alderia.gits.pritadex.ui.buslist.filter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class FilterListObserver implements Observer {
    public final int kind;
    public final FacilityAdapter2 target;

    public FilterListObserver(FacilityAdapter2 facilityAdapter2, int i) {
        kind = i;
        target = facilityAdapter2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                FacilityAdapter2 adapter = target;
                adapter.submitList(list);
                return;
            }
            default: {
                List list = (List) obj;
                FacilityAdapter2 adapter = target;
                adapter.submitList(list);
                return;
            }
        }
    }
}
