package com.xj.common.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.xj.common.data.dao.EmulatorDao;
import com.xj.common.data.dao.GameLibraryDao;
import com.xj.common.data.dao.ScreenCaptureDao;
import com.xj.common.data.dao.ScreenRecordDao;
import com.xj.common.data.dao.StarterGameDao;
import com.xj.common.data.dao.SteamAccountDao;
import com.xj.common.data.dao.SteamDownloadDao;
import com.xj.common.data.model.EmulatorInfo;
import com.xj.common.data.model.GameMainTagEntity;
import com.xj.common.data.model.KernelInfo;
import com.xj.common.data.model.ScreenCaptureEntity;
import com.xj.common.data.model.ScreenRecordEntity;
import com.xj.common.data.model.StarterGame;
import com.xj.common.data.model.SteamAccountTable;
import com.xj.common.data.model.SteamDownloadEntity;
import com.xj.common.data.table.GameLibraryTable;
import com.xj.common.data.table.PrileFenFileOpRecord;

/**
 * The app's Room database (schema version 3). init opens it once with the migrations 1→2→3;
 * getInstance and instance give the opened database.
 */
@Database(entities = {StarterGame.class, EmulatorInfo.class, KernelInfo.class, GameMainTagEntity.class,
        ScreenCaptureEntity.class, ScreenRecordEntity.class, GameLibraryTable.class, PrileFenFileOpRecord.class,
        SteamAccountTable.class, SteamDownloadEntity.class}, version = 3)
public abstract class GameSirUxDB extends RoomDatabase {
    public static final String DB_NAME = "gamesir_ux.db";

    public static volatile GameSirUxDB instance;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), GameSirUxDB.class, DB_NAME)
                    .addMigrations(GameSirDBMigrations.INSTANCE.getMigration1To2(), GameSirDBMigrations.INSTANCE.getMigration2To3())
                    .build();
        }
    }

    public static GameSirUxDB getInstance() {
        return instance;
    }

    public abstract StarterGameDao getStarterGameDao();

    public abstract EmulatorDao getEmulatorDao();

    public abstract ScreenCaptureDao getScreenCaptureDao();

    public abstract ScreenRecordDao getScreenRecordDao();

    public abstract GameLibraryDao getGameLibraryDao();

    public abstract SteamAccountDao getSteamAccountDao();

    public abstract SteamDownloadDao getSteamDownloadDao();

    public StarterGameDao starterGameDao() {
        return getStarterGameDao();
    }

    public EmulatorDao emulatorDao() {
        return getEmulatorDao();
    }

    public ScreenCaptureDao screenCaptureDao() {
        return getScreenCaptureDao();
    }

    public ScreenRecordDao screenRecordDao() {
        return getScreenRecordDao();
    }

    public GameLibraryDao gameLibraryDao() {
        return getGameLibraryDao();
    }

    public SteamAccountDao steamAccountDao() {
        return getSteamAccountDao();
    }

    public SteamDownloadDao steamDownloadDao() {
        return getSteamDownloadDao();
    }
}
