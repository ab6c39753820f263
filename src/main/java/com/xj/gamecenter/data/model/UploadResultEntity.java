/*
 * Reports an upload's status code, message, file location, checksum and size.
 */
package com.xj.gamecenter.data.model;

public class UploadResultEntity {
    public int code;
    public String msg;
    public String url;
    public String path;
    public String md5;
    public long filesize;

    /**
     * Success means code is exactly 1; a code of 0, 2 or -1 counts as failure.
     */
    public boolean isSuccessful() {
        return code == 1;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null value shows as 'null'.
        return "UploadResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", md5='" + md5 + '\'' +
                ", filesize=" + filesize +
                '}';
    }
}
