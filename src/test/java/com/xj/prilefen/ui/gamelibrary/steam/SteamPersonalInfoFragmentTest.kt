package com.xj.prilefen.ui.gamelibrary.steam

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import com.xj.module_steam.account.login.SteamTestSetup
import com.xj.prilefen.R
import com.xj.prilefen.ui.gamelibrary.steam.ui.SteamCommonGraph
import com.xj.prilefen.ui.gamelibrary.steam.ui.SteamPersonalInfoFragment
import com.xj.steam.api.bean.player.OwnedGame
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SteamPersonalInfoFragmentTest {

    /** The signed-in account's value is the sum of its games' store prices, and its price chart is labelled by price range. */
    @Test
    fun theAccountPageShowsTheStorePricesOfTheOwnedGames() {
        SteamTestSetup.init()
        SteamTestSetup.logIn("gamer", "steam123")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SteamPersonalInfoFragment()).commitNow()

        // Sky Harbor 19.99, Star Courier 9.99 and the free Frost Peak.
        waitUntil { activity.findViewById<TextView>(R.id.tv_account_value).text.toString() == "29.98" }
        assertEquals(listOf("Free", "0~5", "5~10", "10~20", "20~40", "40~60", "60+"), activity.findViewById<SteamCommonGraph>(R.id.graph_game_price).mXDataList)
    }

    /** Games count in the range their play time falls in: never played, up to each bound (exclusive), and past the last. */
    @Test
    fun playTimeIsCountedByRange() {
        val games = listOf(0, 59, 60, 179, 6000, 9000).map { Gson().fromJson("{\"playtimeForever\": $it}", OwnedGame.Game::class.java) }
        val series = SteamPersonalInfoViewModel().buildDurationSeries(games)
        assertEquals(listOf(1, 1, 2, 0, 0, 0, 2), series)
    }
}
