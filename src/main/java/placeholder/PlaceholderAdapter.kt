package placeholder

/** The station picker's placeholder list; the picker only creates it. */
class PlaceholderAdapter
