/*
 * Runs a place-search screen whose text field feeds a 250 ms debounced query job, while a LiveData
 * observer and a flow of stored user predictions both hand lists to one PlaceAutocompleteAdapter.
 * A prediction can be chosen by tapping a row or, via selectFirstPrediction, by the IME search
 * action or Enter. Each of these fetches the place details and stores the prediction. Stored
 * predictions can be swiped left to delete them, and a snackbar offers undo. Views are looked up
 * through an id cache that lives only as long as the fragment's view, and the activity-scoped view
 * models are reset in onDestroy.
 */
package com.bravania.wl.ui.fragments

import app.ui.adapter.PlaceAutocompleteAdapter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.bravania.bp.R
import com.bravania.wl.database.DomainAutocompletePrediction
import com.bravania.wl.domain.DomainModelAdapter
import com.bravania.wl.domain.DomainModelAdapter.Companion.toAutocompletePrediction
import com.bravania.wl.viewmodel.activity.ActivityMapViewModel
import app.ui.util.FragmentExtensionsKt.hideToolbar
import app.ui.util.hideNavigationBar
import app.ui.util.showNavigationBar
import app.ui.util.textChangedFlow
import app.ui.util.setUnderline
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import app.ui.handlers.BaseFragment
import app.ui.util.hideKeyboard
import app.ui.util.showKeyboard
import app.viewmodel.MapViewModel2
import app.ui.handlers.SearchTextChangeJob
import app.ui.handlers.SearchResultsObserver
import app.ui.handlers.SearchContainerMarginJob
import app.ui.handlers.FragmentLiveDataObserver
import kotlinx.coroutines.CoroutineScope

class SearchFragment : BaseFragment() {

   /**
    * The JvmName renames the delegate's generated getter so it does not clash on the JVM with the
    * public getSearchViewModel() function declared below; the same applies to the map view model
    * on the next line.
    */
   @get:JvmName("searchViewModelDelegate") private val searchViewModel by activityViewModels<MapViewModel2>()
   @get:JvmName("mapViewModelDelegate") private val mapViewModel by activityViewModels<ActivityMapViewModel>()

   /**
    * Assigned in onViewCreated; the swipe callback and both list collectors read it, so they must
    * not run before the view is created.
    */
   private lateinit var adapter: PlaceAutocompleteAdapter
   /**
    * Maps a view id to its found View; filled lazily by findCachedView and emptied in
    * onDestroyView so a recreated view hierarchy never gets stale views.
    */
   private val viewCache = mutableMapOf<Int, View>()

   /**
    * Takes the head of the current predictions LiveData: with [A, B] it fetches A's placeId,
    * stores A and returns true from the function, because the return inside the inline apply is
    * non-local. If the value is null or the list is empty, it returns false, so the key and editor
    * listeners leave the event unconsumed.
    */
   fun selectFirstPrediction(): Boolean {
      searchViewModel.predictions.value
         ?.firstOrNull()
         ?.let { it.toAutocompletePrediction() }
         ?.apply {
            searchViewModel.fetchPlaceDetails(placeId)
            searchViewModel.insertUserPrediction(this)
            return true
         }
      return false
   }

   override fun onDestroy() {
      super.onDestroy()
      // Falls back to a new detached View when nothing has focus, so hideKeyboard always gets a
      // non-null view.
      requireActivity().apply { hideKeyboard(this, currentFocus ?: View(this)) }
      // Undoes the hideNavigationBar call that onResume makes.
      requireActivity().showNavigationBar()
      // The view models are activity-scoped and outlive this fragment. A leftover place position
      // would be replayed to the next SearchFragment's observer and pop it right away.
      searchViewModel.predictions.value = null
      searchViewModel.clearSelectedStation()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Runs once per fragment instance, not per view creation; the userPredictions collector in
      // onViewCreated reads what this loads.
      searchViewModel.loadUserPredictions()
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View? = inflater.inflate(R.layout.fragment_search, container, false)

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      lifecycleScope.launch {
         searchViewModel.clearSearchResults()
      }
      // The search container is padded by the top of the window's visible frame (the status bar).
      lifecycleScope.launch(block = SearchContainerMarginJob(this, null) as suspend CoroutineScope.() -> Unit)
      // Clears the shared search text (mapEvents), which a selected prediction sets to its primary text.
      getMapViewModel().mapEvents.value = ""
      // A tap does the same two steps as selectFirstPrediction and also writes the prediction's
      // primary text into mapEvents.
      adapter = PlaceAutocompleteAdapter(requireContext(),
         PlaceAutocompleteAdapter.PredictionClickHandler { prediction ->
            getSearchViewModel().fetchPlaceDetails(prediction.placeId)
            getSearchViewModel().insertUserPrediction(prediction)
            getMapViewModel().mapEvents.value = prediction.primaryText
         })

      (findCachedView(R.id.recycler_view) as RecyclerView).apply {
         // Inside apply, an unqualified adapter would name RecyclerView.adapter, so the fragment's
         // field must be qualified.
         adapter = this@SearchFragment.adapter
      }

      // If the line_divider drawable cannot be loaded, the decoration keeps its default divider.
      val dividerDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
      ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
         dividerDecoration.setDrawable(it)
      }

      (findCachedView(R.id.recycler_view) as RecyclerView).addItemDecoration(dividerDecoration)
      (findCachedView(R.id.et_search) as EditText).textChangedFlow()
         .debounce(250)
         .onEach { query -> SearchTextChangeJob(this@SearchFragment, null).invoke(query.toString(), null) }
         .launchIn(lifecycleScope)

      // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, while
      // the fragment may live on.
      getSearchViewModel().predictions.observe(viewLifecycleOwner, SearchResultsObserver(this, adapter))
      // Attaches the left-swipe delete behaviour to the same list the adapter fills.
      ItemTouchHelper(swipeCallback).attachToRecyclerView(findCachedView(R.id.recycler_view) as RecyclerView)

      // Any non-null place detail closes the search screen, whether it came from a tap or
      // from selectFirstPrediction.
      // Its position becomes the map's camera target (FragmentLiveDataObserver case 1).
      getSearchViewModel().selectedLocation.observe(viewLifecycleOwner, FragmentLiveDataObserver(this, 1))
      (findCachedView(R.id.iv_remove_search) as ImageView).setOnClickListener {
         (findCachedView(R.id.et_search) as EditText).text.clear()
      }
      (findCachedView(R.id.tv_clear_results) as TextView).setOnClickListener {
         // Backs the "clear results" link, which the userPredictions collector shows only while
         // stored predictions exist.
         searchViewModel.clearUserPredictions()
      }
      (findCachedView(R.id.iv_back_arrow) as ImageView).setOnClickListener {
         requireActivity().onBackPressed()
      }

      (findCachedView(R.id.tv_clear_results) as TextView).setUnderline()
      (findCachedView(R.id.et_search) as EditText).imeOptions = EditorInfo.IME_ACTION_SEARCH
      (findCachedView(R.id.et_search) as EditText).requestFocus()

      (findCachedView(R.id.et_search) as EditText).setOnEditorActionListener { _, actionId, _ ->
         actionId == EditorInfo.IME_ACTION_SEARCH && selectFirstPrediction()
      }

      // Collection pauses below STARTED and ends with the view's lifecycle; its submitList
      // competes with SearchResultsObserver, so the last list submitted is the one shown.
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
         getSearchViewModel().userPredictions
            .collect { value ->
               val predictions = value as List<DomainAutocompletePrediction>
               adapter.submitList(predictions)
               // An empty list shows the not-started layout and hides the header, the clear link
               // and the list wrapper; a non-empty list reverses all four.
               if (predictions.isEmpty()) {
                  (findCachedView(R.id.tv_recently_searched) as TextView).visibility = View.GONE
                  (findCachedView(R.id.tv_clear_results) as TextView).visibility = View.GONE
                  (findCachedView(R.id.cl_map_search_not_started) as ConstraintLayout).visibility = View.VISIBLE
                  (findCachedView(R.id.ll_map_search_list_wrapper) as LinearLayout).visibility = View.GONE
               } else {
                  (findCachedView(R.id.tv_recently_searched) as TextView).visibility = View.VISIBLE
                  (findCachedView(R.id.tv_clear_results) as TextView).visibility = View.VISIBLE
                  (findCachedView(R.id.cl_map_search_not_started) as ConstraintLayout).visibility = View.GONE
                  (findCachedView(R.id.ll_map_search_list_wrapper) as LinearLayout).visibility = View.VISIBLE
               }
            }

      }

      (findCachedView(R.id.et_search) as EditText).setOnKeyListener { _, keyCode, event ->
         keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN && selectFirstPrediction()
      }
      // Comes after requestFocus on et_search, so the keyboard opens for that field.
      requireActivity().showKeyboard()
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Without this, findCachedView would keep returning views from the destroyed hierarchy after
      // the view is recreated.
      viewCache.clear()
   }

   override fun onResume() {
      super.onResume()
      // Called on every resume, so the bars stay hidden after returning from another screen;
      // onDestroy shows the navigation bar again.
      hideToolbar(requireActivity())
      requireActivity().hideNavigationBar()
   }

   /**
    * No drag directions (0) and only LEFT swipes, so onSwiped only ever receives LEFT.
    */
   private var swipeCallback =
      object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

         override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
         ): Boolean {
            // Returning false refuses every move, which matches the zero drag flags.
            return false
         }

         override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
         ) {
            // Paints the area that a left swipe reveals before super draws the translated row over
            // it.
            val itemView = viewHolder.itemView
            val p = Paint()
            // The bitmap is decoded and scaled again on every draw frame.
            val deleteIcon =
               BitmapFactory.decodeResource(resources, R.drawable.icon_trash)
            // Integer division shrinks the icon to 1/22 of each side, e.g. 440×440 becomes 20×20.
            val icon = Bitmap.createScaledBitmap(
               deleteIcon,
               deleteIcon.width / 22,
               deleteIcon.height / 22,
               false
            )
            p.setARGB(255, 255, 59, 48)
            // dX is negative when swiping left, so with right = 1080 and dX = -300 the rectangle
            // spans x 780 to 1080 at full row height.
            c.drawRect(
               itemView.right + dX,
               itemView.top.toFloat(),
               itemView.right.toFloat(),
               itemView.bottom.toFloat(), p
            )
            // Right margin is 16 × xdpi / 160 pixels, e.g. 48 px at xdpi 480, so a 20 px icon
            // starts at 1080 − 48 − 20 = 1012; y centres the icon vertically in the row.
            c.drawBitmap(
               icon,
               itemView.right.toFloat() - (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT * 16).roundToInt() - icon.width,
               itemView.top + (itemView.bottom.toFloat() - itemView.top - icon.height) / 2,
               p
            )
            super.onChildDraw(
               c,
               recyclerView,
               viewHolder,
               dX,
               dY,
               actionState,
               isCurrentlyActive
            )
         }

         override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The swiped row's position is used as an index into the list the adapter shows: the
            // typed results or the stored searches, whichever was submitted last.
            val position = viewHolder.adapterPosition
            // A position outside the list or a failed cast below throws. The exception is logged,
            // and no snackbar is shown.
            try {
               // The cast throws if the shown list holds another type, and the catch below handles
               // that.
               val prediction = this@SearchFragment.adapter.currentList[position] as DomainAutocompletePrediction
               // Only the removal depends on direction; the snackbar is built and shown after it
               // either way.
               if (direction == ItemTouchHelper.LEFT) {
                  searchViewModel.removeUserPrediction(prediction)
               }
               // The message reads primaryText, a space, the deleted label and a trailing space.
               val deletingText = getString(R.string.is_deleted)
               val undoText = getString(R.string.undo)
               val snackbar = Snackbar
                  .make(
                     findCachedView(R.id.recycler_view) as RecyclerView,
                     prediction.primaryText
                        .toString() + ' '.toString() + deletingText + ' '.toString(),
                     Snackbar.LENGTH_LONG
                  )
               // Undo re-inserts the removed prediction
               val listener = View.OnClickListener {
                  searchViewModel.insertUserPrediction(prediction)
               }
               snackbar.setAction(undoText, listener)

               // Assumes the Material snackbar layout: its first child is a SnackbarContentLayout
               // whose messageView and actionView are recoloured below; a different structure
               // throws a ClassCastException into the catch.
               val snackbarView: Snackbar.SnackbarLayout = snackbar.view as Snackbar.SnackbarLayout
               val tintList = ColorStateList.valueOf(
                  ContextCompat.getColor(
                     requireContext(),
                     R.color.colorSnackbar
                  )
               )
               snackbarView.backgroundTintList = tintList
               val color =
                  ContextCompat.getColor(requireContext(), R.color.colorDarkGrey)
               val snackbarText: TextView =
                  (snackbarView
                     .getChildAt(0) as SnackbarContentLayout)
                     .messageView
               snackbarText.setTextColor(color)

               val snackbarcolor: Int =
                  ContextCompat.getColor(requireContext(), R.color.colorSnackbarUndo)
               val snackbarUndoText: TextView =
                  (snackbarView.getChildAt(0) as SnackbarContentLayout)
                     .actionView
               snackbarUndoText.setTextColor(snackbarcolor)
               // Shown with LENGTH_LONG, so undo is possible only while the snackbar stays on
               // screen.
               snackbar.show()
            } catch (e: Exception) {
               Timber.e(e)
               // Rebinds the swiped row so it slides back into place instead of staying swiped
               // away after a failure.
               this@SearchFragment.adapter.notifyItemChanged(position)
            }

         }
      }

   /**
    * These public accessors expose the private delegated view models under the getter names that
    * the JvmName annotations leave free.
    */
   fun getMapViewModel() : ActivityMapViewModel {
      return mapViewModel
   }

   fun getSearchViewModel() : MapViewModel2 {
      return searchViewModel
   }

   /**
    * Returns null before the view exists or after it is destroyed, and misses are not cached;
    * callers cast the result with as, so a null result throws there.
    */
   fun findCachedView(id: Int): View? =
      viewCache[id]
         ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

   companion object {
      const val defaultIndex = 0
   }
}
