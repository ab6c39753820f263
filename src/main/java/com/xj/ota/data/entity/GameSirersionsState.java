/*
 * Holds a firmware version listing: a status code plus a list of DataBean entries, each describing
 * one release with its version, download path, MD5 and SHA-256 values, message, time, status and a
 * manifest of FirmwareDataBean parts that give type, version and bin file. The classes only store
 * values through getters and setters; nothing is checked or derived, and both lists stay null
 * until set.
 */
package com.xj.ota.data.entity;

import java.util.List;

public class GameSirersionsState {

    private int status;
    /**
     * Null until setData is called; getData returns this same list, so changes made through it
     * change this object.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Fields and accessors keep their snake_case spelling, as in getUpgrade_msg, so callers must
     * use these names as they stand.
     */
    public static class DataBean {

        private int l_decode;
        private String upgrade_time;
        private int r_decode;
        private String md5file;
        private String ver;
        private int update_status;
        private String path;
        private String sha256;
        private String upgrade_msg;
        /**
         * Parts of this release; null until setManifest is called.
         */
        private List<FirmwareDataBean> manifest;

        public int getL_decode() {
            return l_decode;
        }

        public String getUpgrade_time() {
            return upgrade_time;
        }

        public int getR_decode() {
            return r_decode;
        }

        public String getMd5file() {
            return md5file;
        }

        public String getVer() {
            return ver;
        }

        public int getUpdate_status() {
            return update_status;
        }

        public String getPath() {
            return path;
        }

        public String getSha256() {
            return sha256;
        }

        public String getUpgrade_msg() {
            return upgrade_msg;
        }

        public List<FirmwareDataBean> getManifest() {
            return manifest;
        }

        public void setL_decode(int l_decode) {
            this.l_decode = l_decode;
        }

        public void setUpgrade_time(String upgrade_time) {
            this.upgrade_time = upgrade_time;
        }

        public void setR_decode(int r_decode) {
            this.r_decode = r_decode;
        }

        public void setMd5file(String md5file) {
            this.md5file = md5file;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public void setUpdate_status(int update_status) {
            this.update_status = update_status;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSha256(String sha256) {
            this.sha256 = sha256;
        }

        public void setUpgrade_msg(String upgrade_msg) {
            this.upgrade_msg = upgrade_msg;
        }

        public void setManifest(List<FirmwareDataBean> manifest) {
            this.manifest = manifest;
        }

    }

    /**
     * Has no no-argument constructor, so any code creating an instance must supply all three
     * values.
     */
    public static class FirmwareDataBean {

        private String bin_file;

        private String type;
        private String ver;

        /**
         * Arguments come in the order type, ver, bin_file, which differs from the field
         * declaration order; all three are Strings, so swapping two still compiles and stores the
         * wrong values.
         */
        public FirmwareDataBean(String type, String ver, String bin_file) {
            this.type = type;
            this.ver = ver;
            this.bin_file = bin_file;
        }

        public String getBin_file() {
            return bin_file;
        }

        public String getType() {
            return type;
        }

        public String getVer() {
            return ver;
        }

        public void setBin_file(String bin_file) {
            this.bin_file = bin_file;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }


    }
}
