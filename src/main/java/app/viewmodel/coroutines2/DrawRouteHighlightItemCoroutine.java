/*
 * Adds one polyline to the map and appends the returned Polyline to the view model's markers list.
 * It runs as a single-step coroutine body, launched once per route segment by
 * DrawRouteHighlightCoroutine. Because it calls the GoogleMap directly, it has to run on the main
 * thread, which the view model scope's default dispatcher provides.
 */
package app.viewmodel.coroutines2;

import android.os.RemoteException;

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Objects;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$drawRouteHighlight$1$1$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DrawRouteHighlightItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ActivityMapViewModel viewModel;
   public final GoogleMap mapState;
   public final PolylineOptions polylineOptions;

   public DrawRouteHighlightItemCoroutine(ActivityMapViewModel viewModel, GoogleMap mapState, PolylineOptions polylineOptions, Continuation<? super DrawRouteHighlightItemCoroutine> completion) {
      super(2, (Continuation) completion);
      this.viewModel = viewModel;
      this.mapState = mapState;
      this.polylineOptions = polylineOptions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed start is rethrown before the map is touched.
      ResultKt.throwOnFailure(result);
      ArrayList<Polyline> markers = this.viewModel.markers;
      GoogleMap map = this.mapState;
      PolylineOptions options = this.polylineOptions;
      // Fails with NullPointerException when no map is held, before anything is added.
      Objects.requireNonNull(map);

      Polyline polyline;
      // A null options object throws NullPointerException with this message, so nothing reaches
      // the map or the list.
      Preconditions.checkNotNull(options, "PolylineOptions must not be null");
      // A remote failure comes back from addPolyline as RuntimeRemoteException.
      polyline = map.addPolyline(options);

      // Appended in place; if addPolyline throws this line is skipped, so the list only gains
      // polylines that were actually added.
      markers.add(polyline);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the view model, map and options into a new instance for the given completion.
      return (Continuation<Unit>) (Continuation) new DrawRouteHighlightItemCoroutine(this.viewModel, this.mapState, this.polylineOptions, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DrawRouteHighlightItemCoroutine) (Object) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
