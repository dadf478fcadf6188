package id.alderia.gits.belsalor.ui.searchtransfer.presentation

/** Whether the transfer search asks for one leg or for a return leg too. */
enum class TripType { ONE_WAY, TWO_WAY }
