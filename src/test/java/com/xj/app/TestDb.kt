package com.xj.app

import android.content.Context
import com.xj.common.data.db.GameSirUxDB
import kotlin.concurrent.thread

/**
 * Empties the app's database for a test. Tests of one sandbox share one database, as the app has
 * one: GameLibraryTableHelper keeps the dao that it opened first, so a test that closed or replaced
 * the database would leave the tests after it reading another one.
 */
fun emptyGameDb(context: Context) {
    GameSirUxDB.init(context)
    thread { GameSirUxDB.getInstance().clearAllTables() }.join()
}
