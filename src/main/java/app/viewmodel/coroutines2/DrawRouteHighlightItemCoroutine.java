package app.viewmodel.coroutines2;

import android.os.RemoteException;

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import coroutines.Continuation;
import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;
import functions.Function2;
import kotlin.Unit;
import ktx.ResultKt;
import maps.GoogleMap;
import mapsmodel.Polyline;
import mapsmodel.PolylineOptions;
import mapsmodel.RuntimeRemoteException;
import preconditions.Preconditions;

import java.util.ArrayList;
import java.util.Objects;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$drawRouteHighlight$1$1$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DrawRouteHighlightItemCoroutine extends SuspendLambda implements Function2 {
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
      ResultKt.throwOnFailure(result);
      ArrayList<Polyline> markers = this.viewModel.markers;
      GoogleMap map = this.mapState;
      PolylineOptions options = this.polylineOptions;
      // A missing map fails with NullPointerException before anything is drawn.
      Objects.requireNonNull(map);

      Polyline polyline;
      try {
         // Null options fail here with this message, before the map is asked to draw.
         Preconditions.checkNotNull(options, "PolylineOptions must not be null");
         polyline = new Polyline(map.delegate.addPolyline(options));
      } catch (RemoteException e) {
         throw new RuntimeRemoteException(e);
      }

      // Recorded only after the map has accepted the line. markers is a plain ArrayList, so adds
      // must stay on one thread.
      markers.add(polyline);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new DrawRouteHighlightItemCoroutine(this.viewModel, this.mapState, this.polylineOptions, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DrawRouteHighlightItemCoroutine) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
