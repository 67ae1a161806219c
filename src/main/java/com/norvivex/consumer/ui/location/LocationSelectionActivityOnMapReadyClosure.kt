/*
 * Wraps LocationMapFragment.updateMap, bound to a given receiver, as a one-argument function
 * taking a LoadingState of search results. invoke casts the receiver, so it must be a
 * LocationMapFragment.
 */
package com.norvivex.consumer.ui.location

import com.norvivex.consumer.model.response.LocationSearchResult
import com.norvivex.consumer.ui.view.LoadingState
import kotlin.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LocationSelectionActivityOnMapReadyClosure(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        LocationMapFragment::class.java,
        "updateMap",
        "updateMap(Lcom/norvivex/consumer/ui/view/LoadingState;)V",
        0
    ),
    Function1<LoadingState<List<LocationSearchResult>>, Any?> {
    override fun invoke(p1: LoadingState<List<LocationSearchResult>>) {
        (receiver as LocationMapFragment).updateMap(p1)
    }
}
