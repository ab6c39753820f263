/*
 * Declares reading all Emulator rows and inserting a list of them.
 */
package com.xj.common.data.dao;

import androidx.room.Dao;

import com.xj.common.data.model.EmulatorInfo;

import java.util.List;

@Dao
public interface EmulatorDao {
    List<EmulatorInfo> getAll();

    void insertAll(List<EmulatorInfo> infoList);
}
