package app.viewmodel.coroutines

import com.bravania.wl.database.User
import com.bravania.wl.viewmodel.accountmanagement.MyProfileViewModel

/**
 * Hands user to profileHelper's repository insertUser on the caller's context, without switching
 * dispatchers.
 */
internal suspend fun MyProfileViewModel.insertAppUserCoroutine(user: User) {
    profileHelper.repository.insertUser(user)
}
