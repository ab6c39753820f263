package com.xj.common.data.model;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An emulator kernel (core), one row of the Kernel table.
 */
@Keep
@Entity(tableName = "Kernel")
public class KernelInfo {
    @PrimaryKey
    public int kernelId;
    public String title;
    public String emulatorName;
    public int emulatorId;
    public String packageName;
    public String activityName;
    public String downloadUrl;
    public String ver;
    public String fileMd5;
    public long addTime;
}
