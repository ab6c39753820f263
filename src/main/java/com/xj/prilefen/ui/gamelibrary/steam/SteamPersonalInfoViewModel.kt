package com.xj.prilefen.ui.gamelibrary.steam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.therouter.TheRouter
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.data.model.SteamAccountTable
import com.xj.common.utils.LogA
import com.xj.common.utils.getStringRes
import com.xj.prilefen.R
import com.xj.steam.api.ISteamService
import com.xj.steam.api.bean.player.OwnedGame
import com.xj.steam.api.bean.price.Data
import com.xj.steam.api.bean.price.ResponseData
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The signed-in Steam account's profile for the personal info page: account, level, owned games
 * (playtime chart) and their store prices (price chart and account value). Each chart counts the
 * games in seven ranges, the labels of its columns: play time as the graph's own ranges, from
 * never played to 100h+, and price from free to 60+.
 */
class SteamPersonalInfoViewModel : BaseViewModel() {
    val accountLiveData = MutableLiveData<SteamAccountTable>()
    val ownedGamesLiveData = MutableLiveData<List<OwnedGame.Game>>()
    val priceListLiveData = MutableLiveData<Map<String, ResponseData>>()
    val levelLiveData = MutableLiveData<Int>()
    val accountValueLiveData = MutableLiveData<Double>()

    private var games: List<OwnedGame.Game> = emptyList()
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
                ensureActive()
                LogA.debug("steam games load failed: $it")
                emptyList()
            }
            games = list
            ownedGamesLiveData.value = list
            levelLiveData.value = runCatching { service.getSteamLevel() }.getOrElse { ensureActive(); 0 }
        }
    }

    fun loadPrices() {
        val service = steamService ?: return
        pricesJob = viewModelScope.launch {
            val owned = games.ifEmpty { runCatching { service.getUserSteamGames() }.getOrElse { ensureActive(); emptyList() } }
            games = owned
            val prices = if (owned.isEmpty()) emptyMap() else runCatching {
                service.queryPrice(owned.map { it.appid }.toMutableList())
            }.getOrElse {
                ensureActive()
                LogA.debug("steam prices load failed: $it")
                emptyMap()
            }
            priceListLiveData.value = prices
            accountValueLiveData.value = prices.values.sumOf { priceOf(it) } / 100.0
        }
    }

    /** Playtime is kept in minutes. */
    fun toHours(minutes: Int): Int = minutes / 60

    fun buildDurationSeries(games: List<OwnedGame.Game>?): List<Int> =
        count(games.orEmpty().map { it.playtimeForever }, DURATION_BOUNDS_MINUTES)

    fun getDurationGraphStyle(): List<String> =
        listOf(getStringRes(R.string.prilefen_never_play), "0~1h", "1~3h", "3~10h", "10~30h", "30~100h", "100h+")

    fun buildPriceSeries(prices: Map<String, ResponseData>?): List<Int> =
        count(prices.orEmpty().values.filter { it.success }.map { priceOf(it) }, PRICE_BOUNDS_CENTS)

    fun getPriceGraphStyle(): List<String> =
        listOf(getStringRes(R.string.prilefen_free), "0~5", "5~10", "10~20", "20~40", "40~60", "60+")

    /** The current price in cents; games without a store price count 0. */
    private fun priceOf(data: ResponseData): Int =
        (data.data as? Data.WithPriceOverview)?.priceOverview?.final ?: 0

    /**
     * How many values fall in each of the seven ranges: 0 first, then each range up to its bound
     * (exclusive), and the last for the rest. No values, no series.
     */
    private fun count(values: List<Int>, bounds: List<Int>): List<Int> {
        if (values.isEmpty()) return emptyList()
        val series = MutableList(SERIES_SIZE) { 0 }
        values.forEach { v -> series[if (v == 0) 0 else 1 + bounds.count { v >= it }]++ }
        return series
    }

    companion object {
        private const val SERIES_SIZE = 7
        /** Upper bounds of the play-time ranges after "never played": 1, 3, 10, 30 and 100 hours. */
        private val DURATION_BOUNDS_MINUTES = listOf(1, 3, 10, 30, 100).map { it * 60 }
        /** Upper bounds of the price ranges after "free": 5, 10, 20, 40 and 60. */
        private val PRICE_BOUNDS_CENTS = listOf(5, 10, 20, 40, 60).map { it * 100 }
    }
}
