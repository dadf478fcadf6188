package id.alderia.gits.pritadex.ui.buslist;

import id.alderia.gits.pritadex.ui.buslist.response.SearchRouteDetailResponse;

import java.util.List;

/**
 * Type token for deserializing a list of PoiOption.
 */
public final class PoiOptionListType extends C5.a_2<List<? extends SearchRouteDetailResponse.PoiOption>> {}
