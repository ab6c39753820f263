/*
 * Declares the StarterGame data operations: listing all, finding by id or name, single and batch
 * insert, update and delete, kernel id updates, and counting by emulator id.
 */
package com.xj.common.data.dao;

import androidx.room.Dao;

import com.xj.common.data.model.StarterGame;

import java.util.List;

@Dao
public interface StarterGameDao {
    List<StarterGame> getAll();

    StarterGame findById(int id);

    StarterGame findByName(String name);

    Long insert(StarterGame game);

    int update(StarterGame game);

    int delete(StarterGame game);

    int deleteById(int id);

    int deleteAll(List<StarterGame> starterGames);

    int updateAll(List<StarterGame> starterGames);

    int updateKernelId(int kernelId, int id);

    int countByEmulatorId(int emulatorId);
}
