/*
 * Accumulates per-filter results for one app id. It keeps two bit sets of boolean outcomes indexed
 * by filter id, the newest timestamp per filter, and a list of timestamps per filter, all
 * timestamps in seconds. A state is either fresh and empty, or restored from saved results and
 * maps. apply then folds each FilterResult in, so a later result overwrites an earlier bit for the
 * same filter id.
 */
package app.measurement.tasks;

import com.google.android.gms.internal.measurement.zzfy;
import com.google.android.gms.internal.measurement.zzoe;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilterState {
    public final FilterEvaluator owner;
    public final String appId;
    public final boolean fresh;
    public final BitSet secondaryResultBits;
    public final BitSet resultBits;
    public final androidx.collection.a_2 latestTimestamps;
    public final androidx.collection.a_2 timestampLists;
    public zzfy.zzm savedResults;

    public FilterState(FilterEvaluator owner, String appId) {
        this.owner = owner;
        this.appId = appId;
        this.fresh = true;
        this.secondaryResultBits = new BitSet();
        this.resultBits = new BitSet();
        this.latestTimestamps = new androidx.collection.a_2<>();
        this.timestampLists = new androidx.collection.a_2<>();
    }

    public final void apply(FilterResult filterResult) {
        int filterId = filterResult.getFilterId();
        Boolean result = filterResult.result;
        if (result != null) {
            // A null result leaves any existing bit untouched; only a non-null value sets or
            // clears it.
            this.resultBits.set(filterId, result.booleanValue());
        }
        Boolean secondaryResult = filterResult.secondaryResult;
        if (secondaryResult != null) {
            this.secondaryResultBits.set(filterId, secondaryResult.booleanValue());
        }
        if (filterResult.latestTimestamp != null) {
            Map timestamps = this.latestTimestamps;
            Long previous = (Long) timestamps.get(Integer.valueOf(filterId));
            // Integer division truncates milliseconds to whole seconds, so 5999 becomes 5.
            long seconds = filterResult.latestTimestamp / 1000L;
            // keep only the newest timestamp per filter
            if (previous == null || seconds > previous) {
                // With 5 already stored and a new reading of 5500 ms, 5 is not greater than 5, so
                // the earlier value stays.
                timestamps.put(filterId, seconds);
            }
        }
        if (filterResult.eventTimestamp != null) {
            Map lists = this.timestampLists;
            List list = (List) lists.get(filterId);
            if (list == null) {
                list = new ArrayList();
                lists.put(filterId, list);
            }
            // Clearing happens before the new timestamp is added, so the list then holds only this
            // event's timestamp.
            if (filterResult.clearsTimestamps()) {
                list.clear();
            }
            MeasurementApp app = (MeasurementApp) this.owner.app;
            if (zzoe.zza() && app.config.isEnabled(this.appId, ConfigFlags.DEDUPE_TIMESTAMPS) && filterResult.clearsDedupedTimestamps()) {
                list.clear();
            }
            // When zzoe.zza() and DEDUPE_TIMESTAMPS both hold, a seconds value already in the list
            // is not added again and the method returns early. Otherwise the value below is always
            // appended, duplicates included.
            if (zzoe.zza() && app.config.isEnabled(this.appId, ConfigFlags.DEDUPE_TIMESTAMPS)) {
                long seconds = filterResult.eventTimestamp / 1000L;
                if (!list.contains(seconds)) {
                    list.add(Long.valueOf(seconds));
                }
                return;
            }
            list.add(Long.valueOf(filterResult.eventTimestamp.longValue() / 1000L));
        }
    }

    public FilterState(FilterEvaluator owner, String appId, zzfy.zzm savedResults, BitSet secondaryResultBits, BitSet resultBits,
            androidx.collection.a_2 latestTimestamps, androidx.collection.a_2 timestamps) {
        this.owner = owner;
        this.appId = appId;
        this.secondaryResultBits = secondaryResultBits;
        this.resultBits = resultBits;
        this.latestTimestamps = latestTimestamps;
        this.timestampLists = new androidx.collection.a_2<>();
        // Each restored timestamp becomes a one-element list, so apply can later append to it or
        // clear it like a fresh entry.
        for (Integer filterId : (Set<Integer>) timestamps.keySet()) {
            ArrayList list = new ArrayList();
            list.add((Long) timestamps.get(filterId));
            this.timestampLists.put(filterId, list);
        }
        this.fresh = false;
        this.savedResults = savedResults;
    }

    public FilterState() {
        throw null;
    }
}
