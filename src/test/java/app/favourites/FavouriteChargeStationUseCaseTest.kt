/*
 * Runs the favourite flow against TestBackend: logs in, favours one station, finds it in the
 * favourites list near the given point, then unfavours it and finds it gone. Each use case reports
 * through live values that the test reads after its call returns.
 */
package app.favourites

import android.app.Application
import app.login2.LoginUseCase
import app.repository.UserRepository
import com.bravania.wl.domain.LoginBody
import com.bravania.wl.domain.StatusCode
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouriteChargeStationUseCaseTest {

    /**
     * runBlocking's block ends in an assertion that returns Unit, so the test method stays void as
     * JUnit requires.
     */
    @Test
    fun aFavouredStationShowsInTheNextFavouritesList() = runBlocking {
        TestBackend.server
        val repository = UserRepository(RuntimeEnvironment.getApplication())
        val login = LoginUseCase(repository)
        // The login status is checked before any favourite call, so a failed login shows here
        // instead of as a list mismatch.
        login.login(LoginBody("driver@example.com", "Driver123!", "3.17.0", "bp", null))
        assertEquals(StatusCode.OK, login.loginStatus.value)

        val favourite = FavouriteChargeStationUseCase(repository)
        val unfavourite = UnfavouriteChargeStationUseCase(repository)
        val favourites = GetFavouriteChargeStationsUseCase(repository)
        val here = LatLng(52.0932, 4.3097)

        favourite.favouriteChargeStation("NL-DLF-001")
        assertEquals(StatusCode.OK, favourite.favouriteStatus.value)
        favourites.execute(here)
        assertEquals(StatusCode.OK, favourites.status.value)
        assertTrue(favourites.stations.value.any { it.id == "NL-DLF-001" })

        // The unfavourite status is not checked; a fresh list without the id is what the test
        // counts on.
        unfavourite.unFavouriteChargeStation("NL-DLF-001")
        favourites.execute(here)
        assertFalse(favourites.stations.value.any { it.id == "NL-DLF-001" })
    }
}
