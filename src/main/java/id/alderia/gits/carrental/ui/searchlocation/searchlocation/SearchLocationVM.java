/*
 * View model with no state or behavior of its own; its constructor only passes the Application and
 * the coroutine context provider on to BaseVM.
 */
package id.alderia.gits.carrental.ui.searchlocation.searchlocation;

import android.app.Application;

import id.gits.core.base.BaseVM;
import id.gits.core.helper.coroutine.CoroutineContextProvider;

public final class SearchLocationVM
  extends BaseVM {

  public SearchLocationVM(Application application,
                          CoroutineContextProvider contextProvider) {
    super(application, contextProvider);
  }

}
