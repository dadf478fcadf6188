/*
 * Final subclass that adds nothing to RecentSearchDorreRoAdapter.
 */
package defaults;

public final class DefaultAdapter extends RecentSearchDorreRoAdapter {
}
