/*
 * Room DAO interface for the Kernel table, declaring no queries.
 */
package com.xj.common.data.dao;

import androidx.room.Dao;

@Dao
public interface KernelDao {
}
