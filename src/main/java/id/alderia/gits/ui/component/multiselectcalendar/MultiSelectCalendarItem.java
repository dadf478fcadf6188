package id.alderia.gits.ui.component.multiselectcalendar;

import calendar.CalendarItem;

/**
 * Item of the multi-select calendar.
 */
public final class MultiSelectCalendarItem extends CalendarItem {

  /**
   * Constructor for MultiSelectCalendarItem.
   *
   * @param cellType value passed to the base item.
   */
  public MultiSelectCalendarItem(int cellType) {
    // cellType is passed through unchanged.
    super(cellType);
  }

}
