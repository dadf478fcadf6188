package lantetra;

import id.alderia.master.lantetra.data.service.LanteTraService;

import kotlin.coroutines.Continuation;

import source.SelectRentDataSource;

public final class LanteTraApiAdapter implements SelectRentDataSource {
  public final LanteTraService service;

    public LanteTraApiAdapter(LanteTraService service) {
        this.service = service;
    }

    @Override
    public Object getRents(String str, String str2, int i, Continuation continuation) {
      // The service takes the arguments in another order. An empty string fills its second slot,
      // and str2 moves to the fourth.
      return service.getRentsV2(str, "", i, str2, continuation);
    }

    @Override
    public Object getBelsaLorRents(String str, String str2, int i, Continuation continuation) {
      // This uses the same reordering as getRents. The continuation is passed through, so the
      // result is either the value or a suspension marker.
      return service.getBelsaLorRentsV2(str, "", i, str2, continuation);
    }

}
