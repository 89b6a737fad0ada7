/*
 * Reacts to the profile-update status flow on the profile screen. A success shows a toast,
 * refreshes the user in the background, clears focus and navigates up. A 401 status does nothing,
 * and every other status shows a generic server-error toast. The declared return type is Nothing,
 * so the job ends only when it is cancelled or throws.
 */
package app.ui.observers

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.util.navigateUp
import app.ui.util.showToast
import app.ui.util.FragmentUtils
import app.ui.util.hideLoading
import com.bravania.bp.R
import com.bravania.wl.domain.StatusCode
import com.bravania.wl.ui.fragments.user.MyProfileFragment
import kotlinx.coroutines.launch

suspend fun MyProfileFragment.MyProfileStatusJob(): Nothing =
    viewModel.updateStatus.collect {
        // A null status means there is no result yet and is skipped.
        if (it != null) {
            androidx.activity.m_2.h(childFragmentManager)
            when(it) {
                StatusCode.OK -> {
                    showToast(
                        context,
                        getString(R.string.change_data_successful),
                        Toast.LENGTH_LONG
                    )

                    // The refresh runs in the fragment's lifecycle scope and is not awaited, so
                    // the code clears focus and navigates up before the refresh finishes.
                    lifecycleScope.launch {
                        UpdateUserCoroutine(this@MyProfileStatusJob).invoke()
                    }

                    FragmentUtils.clearFocus(this@MyProfileStatusJob)
                    navigateUp()
                }

                StatusCode.UNAUTHORIZED -> {
                }

                else -> {
                    showToast(
                        context,
                        getString(R.string.common_status_500),
                        Toast.LENGTH_LONG
                    )
                }
            }
        }
    }
