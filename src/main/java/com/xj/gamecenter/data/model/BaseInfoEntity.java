/*
 * Wraps paging state and a result holding navigation entries, hot search terms and emulator
 * records. The nested types are static, so each one can be built on its own.
 */
package com.xj.gamecenter.data.model;

import com.xj.common.data.model.EmulatorInfo;

import java.util.List;

/**
 * 基础数据实体类
 */
public class BaseInfoEntity {

    public PaginationDTO pagination;
    public ResultDTO result;

    public static class ResultDTO {

        public List<NavListDTO> navList;
        public List<HotSearchListDTO> hotSearchList;
        public List<EmulatorInfo> emulatorList;

        public static class NavListDTO {
            public String id;
            public String name;
        }

        public static class HotSearchListDTO {
            public int id;
            public String name;

            /**
             * Sets only the name; id keeps its default of 0.
             */
            public HotSearchListDTO(String name) {
                this.name = name;
            }
        }

    }
}
