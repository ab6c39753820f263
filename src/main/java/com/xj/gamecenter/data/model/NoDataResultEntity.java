/*
 * Base response holding a success flag and an error message; the reply and post list entities
 * extend it.
 */
package com.xj.gamecenter.data.model;

public class NoDataResultEntity {
    public boolean successful;
    public String errorMsg;
}
