/*
 * Passes each observed value, cast to List, to submitList on the stored FacilityAdapter2. The
 * switch on kind has identical branches, so kind changes nothing. A value that is not a List fails
 * the cast, while null goes through unchanged.
 */
package id.alderia.gits.pritadex.ui.buslist.filter;

import androidx.lifecycle.Observer;

import java.util.List;

public final class RouteListObserver implements Observer {
    public final int kind;
    public final FacilityAdapter2 target;

    public RouteListObserver(FacilityAdapter2 facilityAdapter2, int i) {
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
