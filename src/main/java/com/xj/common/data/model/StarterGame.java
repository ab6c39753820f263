package com.xj.common.data.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.xj.common.data.converter.GameTagListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * A game of the starter (emulator) library, one row of the StarterGame table.
 */
@Keep
@Entity(tableName = "StarterGame")
public class StarterGame {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int gameId;
    public String gameIcon;
    public String gameBgIcon;
    public String gameName;
    public String gameDesc;
    @TypeConverters(GameTagListConverter.class)
    public List<GameTagEntity> gameTag = new ArrayList<>();
    public String downloadUrl;
    public int downloadType;
    public double fileSize;
    public String switchId;
    public int emulatorId;
    public String emulatorName;
    public String version;
    public String romPath;
    public String filePath;
    public boolean hasDownloaded;
    public int emulatorKernelId;
    public long lastOperatingTime;
    public long addTime;
    public boolean isAddFromLocal;

    public void setAddTime() {
        addTime = System.currentTimeMillis();
    }
}
