/*
 * Holds one launch configuration and carries it through a Parcel field by field. Two enums store
 * their choice as a fixed index, and two nested parcelables plus several external config types are
 * written with writeParcelable inside the same stream. Config(Parcel) must read exactly the fields
 * writeToParcel writes, in the same order and with the same primitive types, or every later field
 * is misread.
 */
package com.prilefen.openapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilefen.core.trans_layer.Box64DynarecConfig;
import com.prilefen.core.trans_layer.DeviceInfo;
import com.prilefen.core.trans_layer.FEXConfig;
import com.prilefen.core.trans_layer.GamePadConfig;
import com.prilefen.core.utils.EnvVars;

public class Config implements Parcelable {
    /**
     * The index field, not ordinal(), is what Config writes to parcels, so reordering constants
     * keeps old parcels readable as long as the indices stay.
     */
    public enum AudioDriver {
        Alsa(0),
        Pulse(1);

        public final int index;

        AudioDriver(int value) {
            this.index = value;
        }

        public static AudioDriver fromIndex(int value) {
            for (AudioDriver type : AudioDriver.values()) {
                if (type.index == value) {
                    return type;
                }
            }
            // Reached when no constant has the index, e.g. 5, so callers get null rather than an
            // exception.
            return null;
        }

        /**
         * Returns a new array on each call, listed in index order.
         */
        public static AudioDriver[] allValues() {
            return new AudioDriver[]{Alsa, Pulse};
        }
    }

    public enum InGameHud {
        NONE(0),
        FPS(1),
        FULL(2);

        public final int index;

        InGameHud(int value) {
            this.index = value;
        }

        /**
         * Same linear scan as AudioDriver.fromIndex: 2 gives FULL, 3 gives null.
         */
        public static InGameHud fromIndex(int value) {
            for (InGameHud type : InGameHud.values()) {
                if (type.index == value) {
                    return type;
                }
            }
            return null;
        }

        public static InGameHud[] allValues() {
            return new InGameHud[]{NONE, FPS, FULL};
        }
    }

    /**
     * GPU driver choice parceled as byte, string, byte in that order; the two-argument constructor
     * leaves useGamescopeDriver false.
     */
    public static class GPUDriver implements Parcelable {
        public boolean customDriver = false;
        public String driverPath = "";
        public boolean useGamescopeDriver = false;

        public GPUDriver() {
        }

        public GPUDriver(boolean customDriver, String driverPath) {
            this.customDriver = customDriver;
            this.driverPath = driverPath;
        }

        public GPUDriver(Parcel in) {
            // Any nonzero byte reads as true, while writeToParcel only writes 0 or 1.
            this.customDriver = in.readByte() != 0;
            this.driverPath = in.readString();
            this.useGamescopeDriver = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.customDriver ? 1 : 0));
            dest.writeString(this.driverPath);
            dest.writeByte((byte) (this.useGamescopeDriver ? 1 : 0));
        }

        public static final Creator<GPUDriver> CREATOR = new Creator<GPUDriver>() {
            @Override
            public GPUDriver createFromParcel(Parcel in) {
                return new GPUDriver(in);
            }

            @Override
            public GPUDriver[] newArray(int size) {
                return new GPUDriver[size];
            }
        };
    }

    /**
     * Two ints, width then height; there is no no-argument constructor, so a Resolution always
     * gets explicit values or a parcel.
     */
    public static class Resolution implements Parcelable {
        public int width;
        public int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Resolution(Parcel in) {
            this.width = in.readInt();
            this.height = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        public static final Creator<Resolution> CREATOR = new Creator<Resolution>() {
            @Override
            public Resolution createFromParcel(Parcel in) {
                return new Resolution(in);
            }

            @Override
            public Resolution[] newArray(int size) {
                return new Resolution[size];
            }
        };
    }

    public boolean enabled = false;
    public String name = "";
    public String wineVersion = "";
    public String winePrefix = "";
    /**
     * appId and sdkVersion start at -1 and are parceled as plain ints.
     */
    public int appId = -1;
    public int sdkVersion = -1;
    public boolean fullscreen = false;
    public String gameDir = "";
    public String exePath = "";
    public String exeArgs = "";
    public boolean virtualDesktop = false;
    public String steamAccount = "";
    /**
     * These defaults apply to new Config objects; a parceled Config replaces each of them with the
     * value read.
     */
    public String locale = "en_US.UTF-8";
    public Resolution resolution = new Resolution(1280, 720);
    public Box64DynarecConfig box64Config = new Box64DynarecConfig();
    public FEXConfig fexConfig = new FEXConfig();
    public GamePadConfig gamePadConfig = new GamePadConfig();
    public GPUDriver gpuDriver = new GPUDriver();
    public AudioDriver audioDriver = AudioDriver.Alsa;
    public InGameHud inGameHud = InGameHud.FPS;
    public boolean vsync = false;
    public boolean touchscreen = false;
    /**
     * cpuAffinity defaults to 0 and travels as an int right after the vsync and touchscreen bytes.
     */
    public int cpuAffinity = 0;
    public EnvVars envVars = new EnvVars();
    public DeviceInfo deviceInfo = new DeviceInfo();

    public Config() {
    }

    public Config(String name) {
        this.name = name;
    }

    /**
     * Booleans compare against 1 exactly, so a byte of 2 reads as false here, unlike GPUDriver's
     * nonzero test.
     */
    public Config(Parcel in) {
        this.enabled = in.readByte() == 1;
        this.name = in.readString();
        this.wineVersion = in.readString();
        this.winePrefix = in.readString();
        this.appId = in.readInt();
        this.sdkVersion = in.readInt();
        this.fullscreen = in.readByte() == 1;
        this.gameDir = in.readString();
        this.exePath = in.readString();
        this.exeArgs = in.readString();
        this.virtualDesktop = in.readByte() == 1;
        this.steamAccount = in.readString();
        this.locale = in.readString();
        // writeParcelable stores the class name before the object, and the class loader passed
        // here lets readParcelable find that class and its CREATOR.
        this.resolution = in.readParcelable(Resolution.class.getClassLoader());
        this.box64Config = in.readParcelable(Box64DynarecConfig.class.getClassLoader());
        this.fexConfig = in.readParcelable(FEXConfig.class.getClassLoader());
        this.gamePadConfig = in.readParcelable(GamePadConfig.class.getClassLoader());
        this.gpuDriver = in.readParcelable(GPUDriver.class.getClassLoader());
        // Enum indices come back through fromIndex, so an index with no matching constant leaves
        // the field null.
        this.audioDriver = AudioDriver.fromIndex(in.readInt());
        this.inGameHud = InGameHud.fromIndex(in.readInt());
        this.vsync = in.readByte() == 1;
        this.touchscreen = in.readByte() == 1;
        this.cpuAffinity = in.readInt();
        // EnvVars reads its one string and parses it, so environment variables travel as
        // NAME=value text.
        this.envVars = in.readParcelable(EnvVars.class.getClassLoader());
        this.deviceInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the layout Config(Parcel) reads: flags as bytes 0 or 1,
        // strings, ints, then the nested parcelables and enum indices.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeString(this.name);
        dest.writeString(this.wineVersion);
        dest.writeString(this.winePrefix);
        dest.writeInt(this.appId);
        dest.writeInt(this.sdkVersion);
        dest.writeByte((byte) (this.fullscreen ? 1 : 0));
        dest.writeString(this.gameDir);
        dest.writeString(this.exePath);
        dest.writeString(this.exeArgs);
        dest.writeByte((byte) (this.virtualDesktop ? 1 : 0));
        dest.writeString(this.steamAccount);
        dest.writeString(this.locale);
        dest.writeParcelable(this.resolution, flags);
        dest.writeParcelable(this.box64Config, flags);
        dest.writeParcelable(this.fexConfig, flags);
        dest.writeParcelable(this.gamePadConfig, flags);
        dest.writeParcelable(this.gpuDriver, flags);
        // Stores the constant's index, e.g. Pulse as 1 and FPS as 1, matching fromIndex on the
        // read side.
        dest.writeInt(this.audioDriver.index);
        dest.writeInt(this.inGameHud.index);
        dest.writeByte((byte) (this.vsync ? 1 : 0));
        dest.writeByte((byte) (this.touchscreen ? 1 : 0));
        dest.writeInt(this.cpuAffinity);
        dest.writeParcelable(this.envVars, flags);
        dest.writeParcelable(this.deviceInfo, flags);
    }

    /**
     * Lets Parcel.readParcelable and Intent extras rebuild Config objects through Config(Parcel).
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
