package com.xj.common.data.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * An emulator the game center offers, one row of the Emulator table.
 */
@Keep
@Entity(tableName = "Emulator")
public class EmulatorInfo {
    @PrimaryKey
    public int id;
    public String name;
    public String icon;
    public String sIcon;
    public int startMode;
    public String agreement;
    public List<String> platform;
    public String downloadUrl;
    public String packageName;
}
