package com.xj.prilefen.ui.gamelibrary.steam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.model.SteamAccountTable
import com.xj.common.utils.LogA
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.player.OwnedGame
import com.xj.steam.api.bean.price.Data
import com.xj.steam.api.bean.price.ResponseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The signed-in Steam account's profile for the personal info page: account, level, owned games
 * (playtime chart) and their store prices (price chart and account value). Both charts show the
 * seven largest entries, largest first, labelled with the game names.
 */
class SteamPersonalInfoViewModel : BaseViewModel() {
    val accountLiveData = MutableLiveData<SteamAccountTable>()
    val ownedGamesLiveData = MutableLiveData<List<OwnedGame.Game>>()
    val priceListLiveData = MutableLiveData<Map<String, ResponseData>>()
    val levelLiveData = MutableLiveData<Int>()
    val accountValueLiveData = MutableLiveData<Double>()

    private var games: List<OwnedGame.Game> = emptyList()
    private var durationLabels: List<String> = emptyList()
    private var priceLabels: List<String> = emptyList()
    private var gamesJob: Job? = null
    private var pricesJob: Job? = null

    private val steamService get() = TheRouter.get(ISteamService::class.java)

    /** Drops the loads still running, so a new load starts from nothing. */
    fun resetLoading() {
        gamesJob?.cancel()
        pricesJob?.cancel()
    }

    fun loadGames() {
        val service = steamService ?: return
        gamesJob = viewModelScope.launch {
            service.getAccountTable()?.let { accountLiveData.value = it }
            val list = runCatching { service.getUserSteamGames() }.getOrElse {
                LogA.debug("steam games load failed: $it")
                emptyList()
            }
            games = list
            ownedGamesLiveData.value = list
            levelLiveData.value = runCatching { service.getSteamLevel() }.getOrDefault(0)
        }
    }

    fun loadPrices() {
        val service = steamService ?: return
        pricesJob = viewModelScope.launch {
            val owned = games.ifEmpty { runCatching { service.getUserSteamGames() }.getOrDefault(emptyList()) }
            games = owned
            val prices = if (owned.isEmpty()) emptyMap() else runCatching {
                service.queryPrice(owned.map { it.appid }.toMutableList())
            }.getOrElse {
                LogA.debug("steam prices load failed: $it")
                emptyMap()
            }
            priceListLiveData.value = prices
            accountValueLiveData.value = prices.values.sumOf { priceOf(it) } / 100.0
        }
    }

    /** Playtime is kept in minutes. */
    fun toHours(minutes: Int): Int = minutes / 60

    fun buildDurationSeries(games: List<OwnedGame.Game>?): List<Int> {
        val top = games.orEmpty().sortedByDescending { it.playtimeForever }.take(SERIES_SIZE)
        durationLabels = top.map { it.name }
        return pad(top.map { toHours(it.playtimeForever) })
    }

    fun getDurationGraphStyle(): List<String> = padLabels(durationLabels)

    fun buildPriceSeries(prices: Map<String, ResponseData>?): List<Int> {
        val names = games.associate { it.appid.toString() to it.name }
        val top = prices.orEmpty().map { (id, data) -> (names[id] ?: id) to priceOf(data) }
            .sortedByDescending { it.second }.take(SERIES_SIZE)
        priceLabels = top.map { it.first }
        return pad(top.map { it.second / 100 })
    }

    fun getPriceGraphStyle(): List<String> = padLabels(priceLabels)

    /** The current price in cents; games without a store price count 0. */
    private fun priceOf(data: ResponseData): Int =
        (data.data as? Data.WithPriceOverview)?.priceOverview?.final ?: 0

    /** The chart draws seven columns: a series with values is filled up to seven, as are the labels. */
    private fun pad(series: List<Int>): List<Int> =
        if (series.isEmpty()) series else series + List(SERIES_SIZE - series.size) { 0 }

    private fun padLabels(labels: List<String>): List<String> =
        labels + List(SERIES_SIZE - labels.size) { "" }

    companion object {
        private const val SERIES_SIZE = 7
    }
}
