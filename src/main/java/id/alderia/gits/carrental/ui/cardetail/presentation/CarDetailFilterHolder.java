/*
 * Pairs a CarDetailFilterModelV2 with a CarDetailFragment as two public final fields, both set
 * once in the constructor and never changed afterwards.
 */
package id.alderia.gits.carrental.ui.cardetail.presentation;

import id.alderia.gits.carrental.ui.cardetail.domain.model.CarDetailFilterModelV2;

public final class CarDetailFilterHolder {
   public final CarDetailFilterModelV2 filterModel;
   public final CarDetailFragment fragment;

   public CarDetailFilterHolder(CarDetailFilterModelV2 filterModel, CarDetailFragment fragment) {
      this.filterModel = filterModel;
      this.fragment = fragment;
   }
}
