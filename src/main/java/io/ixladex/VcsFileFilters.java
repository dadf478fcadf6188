/*
 * Builds directory filters for version-control folder names in a static block, and offers
 * collectFilters, which copies filter arguments into a list.
 */
package io.ixladex;


import java.util.ArrayList;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;

public final class VcsFileFilters {
    public static final int defaultIndex = 0;

    static {
        IOFileFilter directory = DirectoryFileFilter.DIRECTORY;
        new NotFileFilter(new AndFileFilter(
                directory, new NameFileFilter("CVS")
        ));
        new NotFileFilter(new AndFileFilter(
                directory, new NameFileFilter(".svn")
        ));
    }

    /**
     * Returns a new list of the given filters in order, sized to the argument count. The first
     * null stops the loop: for example, (a, null, b) throws with the message "The filter[1] is
     * null". No arguments yield an empty list.
     */
    public static ArrayList collectFilters(CompositeFileFilter... filters) {
        ArrayList arrayList = new ArrayList(filters.length);
        for (int i = 0; i < filters.length; i++) {
            CompositeFileFilter filter = filters[i];
            if (filter != null) {
                arrayList.add(filter);
            } else {
                throw new IllegalArgumentException("The filter[" + i + "] is null");
            }
        }
        return arrayList;
    }
}
