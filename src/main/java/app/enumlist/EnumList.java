/*
 * List of enum constants that also carries the ExtraCollectionBase contract.
 */
package app.enumlist;

import app.collection.ExtraCollectionBase;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, ExtraCollectionBase {
}
