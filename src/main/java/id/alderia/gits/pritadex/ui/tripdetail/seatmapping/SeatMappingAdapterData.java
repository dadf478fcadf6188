/*
 * Value object pairing an index with a list of seat mapping details; equals, hashCode and toString
 * are all computed from both fields.
 */
package id.alderia.gits.pritadex.ui.tripdetail.seatmapping;

import id.alderia.gits.pritadex.ui.tripdetail.response.SeatMappingResponse;
import java.util.ArrayList;

public final /* data */ class SeatMappingAdapterData {

    public final int index;

    public final ArrayList<SeatMappingResponse.SeatMappingDetail> data;

    /**
     * The list is stored by reference, so later changes to it change equality and hash. It must be
     * non-null because equals and hashCode dereference it.
     */
    public SeatMappingAdapterData(int i, ArrayList<SeatMappingResponse.SeatMappingDetail> arrayList) {
        data = arrayList;
        index = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeatMappingAdapterData)) {
            return false;
        }
        SeatMappingAdapterData seatMappingAdapterData = (SeatMappingAdapterData) obj;
        int i = seatMappingAdapterData.index;
        if (this.index != i) {
            return false;
        }
        if (!data.equals(seatMappingAdapterData.data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * index + data.hashCode(); for index 2 and an empty list (list hash 1) this
        // gives 63.
        return this.data.hashCode() + (Integer.hashCode(index) * 31);
    }

    public final String toString() {
        return "SeatMappingAdapterData(index=" + this.index + ", data=" + this.data + ")";
    }
}
