package com.xj.common.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.xj.common.data.db.GameSirUxDB
import com.xj.common.data.model.StarterGame
import com.xj.common.data.model.SteamAccountTable
import com.xj.common.data.table.GameLibraryTable
import com.xj.common.user.UserManager
import com.xj.common.utils.GameLibraryTableHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

// A sandbox of its own (another instrumentation config): these tests replace the database,
// while GameLibraryTableHelper keeps the dao it opened first for the rest of its class loader.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.xj.common.data"])
class GameSirUxDBTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun reset() {
        GameSirUxDB.instance = null
        app.deleteDatabase(GameSirUxDB.DB_NAME)
    }

    @After
    fun close() {
        GameSirUxDB.instance?.close()
    }

    private fun <T> offMain(block: () -> T): T {
        var r: T? = null
        thread { r = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return r as T
    }

    @Test
    fun libraryAddFindRemove() = runBlocking {
        GameSirUxDB.init(app)
        val uid = UserManager.uid.toString()
        val dao = GameSirUxDB.getInstance().gameLibraryDao()
        dao.insert(GameLibraryTable(uid, 1, "p", """{"id":7}"""))
        dao.insert(GameLibraryTable(uid, 1, "q", """{"localGameId":"L9"}"""))
        assertEquals(2, GameLibraryTableHelper.fetchAllGamesFromLibrary(true).size)
        assertTrue(GameLibraryTableHelper.isGameInGameLib("7", ""))
        assertFalse(GameLibraryTableHelper.isGameInGameLib("0", ""))
        val removed = GameLibraryTableHelper.removeFromGameLibById("7", null)
        assertEquals(listOf("p"), removed.map { it.packageName })
        assertEquals(listOf("q"), dao.findAllByUserId(uid).map { it.packageName })
    }

    @Test
    fun starterGameDeleteAllRemovesRows() {
        GameSirUxDB.init(app)
        val dao = GameSirUxDB.getInstance().starterGameDao()
        val left = offMain {
            dao.insert(StarterGame().apply { gameId = 3; emulatorId = 5 })
            dao.deleteAll(dao.getAll())
            dao.countByEmulatorId(5)
        }
        assertEquals(0, left)
    }

    @Test
    fun migratesVersion1To3() {
        val file = app.getDatabasePath(GameSirUxDB.DB_NAME).apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `StarterGame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameId` INTEGER NOT NULL, `gameIcon` TEXT, `gameBgIcon` TEXT, `gameName` TEXT, `gameDesc` TEXT, `gameTag` TEXT, `downloadUrl` TEXT, `downloadType` INTEGER NOT NULL, `fileSize` REAL NOT NULL, `switchId` TEXT, `emulatorId` INTEGER NOT NULL, `emulatorName` TEXT, `version` TEXT, `romPath` TEXT, `filePath` TEXT, `hasDownloaded` INTEGER NOT NULL, `emulatorKernelId` INTEGER NOT NULL, `lastOperatingTime` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, `isAddFromLocal` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `Emulator` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `sicon` TEXT, `startMode` INTEGER NOT NULL, `agreement` TEXT, `platform` TEXT, `downloadUrl` TEXT, `packageName` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `Kernel` (`kernelId` INTEGER NOT NULL, `title` TEXT, `emulatorName` TEXT, `emulatorId` INTEGER NOT NULL, `packageName` TEXT, `activityName` TEXT, `downloadUrl` TEXT, `ver` TEXT, `fileMd5` TEXT, `addTime` INTEGER NOT NULL, PRIMARY KEY(`kernelId`))")
            execSQL("CREATE TABLE `GameMainTag` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `sIcon` TEXT, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE `ScreenCaptures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uriString` TEXT NOT NULL, `absPath` TEXT, `isShow` INTEGER NOT NULL, `uid` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `ScreenRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coverPath` TEXT, `absPath` TEXT NOT NULL, `isShow` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `ext` TEXT, `uid` INTEGER NOT NULL)")
            execSQL("CREATE TABLE `game_library_table` (`user_id` TEXT NOT NULL DEFAULT '', `launch_type` INTEGER NOT NULL, `package_name` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', `date` INTEGER, `is_last_launched` INTEGER NOT NULL, PRIMARY KEY(`package_name`, `launch_type`, `user_id`))")
            execSQL("CREATE UNIQUE INDEX `index_game_library_table_package_name_launch_type_user_id` ON `game_library_table` (`package_name`, `launch_type`, `user_id`)")
            execSQL("INSERT INTO game_library_table VALUES ('${UserManager.uid}', 2, 'old.pkg', '{\"id\":3}', NULL, 0)")
            version = 1
            close()
        }
        GameSirUxDB.init(app)
        val rows = runBlocking { GameSirUxDB.getInstance().gameLibraryDao().findAllByUserId(UserManager.uid.toString()) }
        assertEquals(0, rows.single().gameType)
        val accounts = offMain {
            val dao = GameSirUxDB.getInstance().steamAccountDao()
            dao.saveAccount(SteamAccountTable(accountName = "a"))
            dao.saveAccount(SteamAccountTable(accountName = "a", refreshToken = "t2")) // a new sign-in of the same account
            dao.queryAll()
        }
        assertEquals("a", accounts.single().accountName)
        assertEquals("t2", accounts.single().refreshToken)
    }
}
