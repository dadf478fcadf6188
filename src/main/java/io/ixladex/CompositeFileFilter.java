/*
 * One filter type usable both where java.io asks for a FileFilter and where it asks for a
 * FilenameFilter.
 */
package io.ixladex;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface CompositeFileFilter extends FileFilter, FilenameFilter {
    @Override
    boolean accept(File file);

    @Override
    boolean accept(File file, String name);
}
