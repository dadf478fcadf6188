package adapter

import app.home.items.ClearAllEvent
import com.xwray.groupie.Section

/** The saved places under their header row, which clears them all. */
class AddressSection(header: ClearAllEvent) : Section(header)
