/*
 * Declares a Room DAO that has no query methods.
 */
package com.xj.common.data.dao

import androidx.room.Dao

@Dao
interface MainTagDao
