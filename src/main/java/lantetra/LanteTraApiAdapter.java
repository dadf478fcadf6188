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
    public Object getRents(String token, String keyword, int page, Continuation continuation) {
      // The service takes the arguments in another order. An empty string fills its second slot,
      // and keyword moves to the fourth.
      return service.getRentsV2(token, "", page, keyword, continuation);
    }

    @Override
    public Object getBelsaLorRents(String token, String keyword, int page, Continuation continuation) {
      // This uses the same reordering as getRents. The continuation is passed through, so the
      // result is either the value or a suspension marker.
      return service.getBelsaLorRentsV2(token, "", page, keyword, continuation);
    }

}
