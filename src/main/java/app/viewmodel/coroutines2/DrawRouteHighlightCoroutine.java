/*
 * Draws a set of route polylines by fanning out one child coroutine per PolylineOptions.
 * invokeSuspend draws nothing itself; each DrawRouteHighlightItemCoroutine it launches adds one
 * polyline to the map and records it in the view model's markers list. The children go to the view
 * model scope, not to this coroutine, so this body finishes before they run and they are cancelled
 * along with that scope.
 */
package app.viewmodel.coroutines2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.bravania.wl.viewmodel.activity.ActivityMapViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

@DebugMetadata(
   c = "com.bravania.wl.viewmodel.activity.ActivityMapViewModel$drawRouteHighlight$1",
   f = "ActivityMapViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DrawRouteHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Stored as passed, not copied, so changes made to the list before invokeSuspend runs are what
   // gets drawn.
   public final ArrayList<PolylineOptions> routeItems;
   public final ActivityMapViewModel viewModel;
   public final GoogleMap mapState;

   public DrawRouteHighlightCoroutine(ArrayList<PolylineOptions> routeItems, ActivityMapViewModel viewModel, GoogleMap mapState, Continuation<? super DrawRouteHighlightCoroutine> completion) {
      super(2, (Continuation) completion);
      this.routeItems = routeItems;
      this.viewModel = viewModel;
      this.mapState = mapState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed start is rethrown before any child is launched.
      ResultKt.throwOnFailure(result);
      Iterable<PolylineOptions> routeItems = this.routeItems;
      ActivityMapViewModel viewModel = this.viewModel;
      GoogleMap mapState = this.mapState;

      // Each route segment is drawn in its own coroutine on the view model scope
      for(PolylineOptions options : routeItems) {
         // Empty context and default start: each child takes the scope's dispatcher and is
         // scheduled rather than run inline, and launch supplies the completion that replaces the
         // null here. With three options, three children are queued and this body returns before
         // any polyline may exist.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DrawRouteHighlightItemCoroutine(viewModel, mapState, options, null));
      }

      // Returns without waiting for the children; an empty list launches nothing and just returns.
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // New instance keeps the same list, view model and map, bound to the given completion.
      return (Continuation<Unit>) (Continuation) new DrawRouteHighlightCoroutine(this.routeItems, this.viewModel, this.mapState, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((DrawRouteHighlightCoroutine) (Object) this.create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
