package id.alderia.gits.pritadex.ui.buslist;

import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse;

import java.util.List;

/**
 * Type token for deserializing a list of PoiOption.
 */
public final class PoiOptionListType extends com.google.gson.reflect.TypeToken<List<? extends SearchRouteDetailResponse.PoiOption>> {}
