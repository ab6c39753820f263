/*
 * Singleton helper around the platform Bluetooth APIs: it lists bonded devices, filters connected
 * peripherals against a whitelist stored in shared preferences, reports whether a named device is
 * connected, and unbonds pairings that are not connected. Each query builds its device set from
 * BluetoothManager GATT connections and/or the adapter's bonded set, then checks each device
 * through isDeviceConnected, which invokes the hidden isConnected method by reflection. Name
 * matching goes through DeviceCheckUtils.normalizeName, so normalized forms are compared rather
 * than raw names.
 */
package com.xj.bussiness.devicemanagement.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity;
import com.xj.common.utils.XjLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class BluetoothUtils {

    public String tag = BluetoothUtils.class.getSimpleName();

    /**
     * Holds singleton class loader for {@link BluetoothUtils}
     */
    public static class SingletonLoader {

        /**
         * Created when SingletonLoader is first initialised, which the JVM does once and
         * thread-safely on first access through getInstance().
         */
        public static final BluetoothUtils instance = new BluetoothUtils();

        public static BluetoothUtils getInstance() {
            return instance;
        }
    }

    /**
     * Retrieves instance of this class that is a singleton.
     *
     * @return instance of this class.
     */
    public static BluetoothUtils getInstance() {
        return BluetoothUtils.SingletonLoader.getInstance();
    }


    /**
     * 获取已经配对蓝牙设备
     */
    public Set getBondedDevices2(Context mContext) {
        // A fresh set, so callers get a copy they can change; it stays empty when nothing is
        // bonded.
        Set<BluetoothDevice> bluetoothDeviceSet2 = new HashSet<>();
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();

        if (bondedDevices != null && bondedDevices.size() > 0) {
            bluetoothDeviceSet2.addAll(bondedDevices);
        }
        return bluetoothDeviceSet2;
    }

    public Set getConnectedAndBondedDevices(Context mContext) {
        Set<BluetoothDevice> bluetoothDeviceSet = new HashSet<BluetoothDevice>();
        Set<BluetoothDevice> bluetoothDeviceSet1 = new HashSet<BluetoothDevice>();
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        // GATT connections and bonded devices go into one HashSet, so a device present in both is
        // checked once.
        List<BluetoothDevice> bondedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
        if (bondedDevices != null && bondedDevices.size() > 0) {
            bluetoothDeviceSet1.addAll(bondedDevices);
        }

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        Set<BluetoothDevice> bondedDevices2 = bluetoothAdapter.getBondedDevices();
        if (bondedDevices2 != null && bondedDevices2.size() > 0) {
            bluetoothDeviceSet1.addAll(bondedDevices2);
        }

        for (BluetoothDevice device : bluetoothDeviceSet1) {
            device.getType();
            // The major class from getBluetoothClass(), together with the reflective connection
            // check, decides whether the device reaches the whitelist test.
            int majorDeviceClass = device.getBluetoothClass().getMajorDeviceClass();
            boolean deviceConnected = isDeviceConnected(device.getAddress());
            if (deviceConnected) {
                // 只保留外设类和未分类的设备
                if (device.getName() != null && (majorDeviceClass == BluetoothClass.Device.Major.PERIPHERAL
                        || majorDeviceClass == BluetoothClass.Device.Major.UNCATEGORIZED)) {
                    // The whitelist is a JSON array of DeviceItemEntity read from preferences; an
                    // empty string lets no device through.
                    String whiteListString = SPUtils.getInstance().getString("gameHub_device_white_list");
                    if (whiteListString.isEmpty()) {
                        continue;
                    }
                    boolean ok = false;
                    try {
                        // A device passes when its normalized lower-case name contains any
                        // whitelist name after the same treatment, so an entry may be a substring
                        // of the device name; a parse error prints the trace and leaves the device
                        // out.
                        List<DeviceItemEntity> list = GsonUtils.fromJson(whiteListString, new TypeToken<List<DeviceItemEntity>>() {
                        }.getType());
                        for (int i = 0; i < list.size(); i++) {
                            if (DeviceCheckUtils.INSTANCE.normalizeName(device.getName()).toLowerCase(Locale.ROOT)
                                    .contains(DeviceCheckUtils.INSTANCE.normalizeName(list.get(i).getDevice_name()).toLowerCase(Locale.ROOT))) {
                                ok = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (ok) {
                        bluetoothDeviceSet.add(device);
                    }
                }
            }
        }
        return bluetoothDeviceSet;
    }

    /**
     * Returns false both for a malformed address and for any reflection failure, so false means
     * either not connected or unknown.
     */
    public boolean isDeviceConnected(String address) {
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        // 得到远程蓝牙设备
        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        try {
            // isConnected 为隐藏方法，通过反射调用
            Method m = BluetoothDevice.class.getDeclaredMethod("isConnected");
            m.setAccessible(true);
            return (boolean) m.invoke(bluetoothDevice);

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;

        }
    }

    /**
     * 判断目标蓝牙设备名称的设备是否已经连接
     */
    public boolean isNamedDeviceConnected(Context mContext, String targetDevName) {
        Set<BluetoothDevice> bluetoothDeviceSet = new HashSet<>();
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        List<BluetoothDevice> bondedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT);
        if (bondedDevices != null && bondedDevices.size() > 0) {
            bluetoothDeviceSet.addAll(bondedDevices);
        }

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        Set<BluetoothDevice> bondedDevices2 = bluetoothAdapter.getBondedDevices();
        if (bondedDevices2 != null && bondedDevices2.size() > 0) {
            bluetoothDeviceSet.addAll(bondedDevices2);
        }

        // Only the first device in set iteration order whose name contains the target ignoring
        // case and normalizes to the same string decides the result; later matches are never
        // checked.
        for (BluetoothDevice device : bluetoothDeviceSet) {
            if (device != null && device.getName() != null &&
                    device.getName().toLowerCase().contains(targetDevName.toLowerCase()) &&
                    DeviceCheckUtils.INSTANCE.normalizeName(device.getName()).equals(DeviceCheckUtils.INSTANCE.normalizeName(targetDevName))) {
                LogUtils.i(tag, "address = " + device.getAddress() + ", name --> " + device.getName());
                return isDeviceConnected(device.getAddress());
            }
        }
        return false;
    }

    /**
     * 取消配对
     * unpair
     */
    public boolean unbindDevice(BluetoothDevice device) {

        try {
            // Returns the boolean from ClsUtils.removeBond after logging it; any exception,
            // including one from a null device, is printed and gives false.
            boolean isUnpair = ClsUtils.removeBond(BluetoothDevice.class, device);
            XjLog.info(tag, "unbindDevice: name = " + device.getName() + ",address = " + device.getAddress() + ",unbindDevice = " + isUnpair);
            return isUnpair;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 解绑未连接的已绑定设备
     *
     * @param context         上下文
     * @param targetDevName   目标设备名称
     * @param targetDevMac    目标设备MAC，避免同名设备误操作，需要精确匹配，可为null、empty；不为null、empty时，必须精确匹配才能取消绑定
     */
    public void unbindNotConnectedBondedDevice(Context context, String targetDevName, String targetDevMac) {
        XjLog.debug(tag, "unbindNotConnectedBondedDevice: targetDevName = " + targetDevName + ", targetDevMac = " + targetDevMac);
        BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        Set<BluetoothDevice> bondedDevices2 = mBluetoothAdapter.getBondedDevices();
        if (bondedDevices2 != null && bondedDevices2.size() > 0) {
            for (BluetoothDevice device : bondedDevices2) {
                if (device != null) {
                    XjLog.debug(tag, "unbindNotConnectedBondedDevice: bonded dev info >>> name = " + device.getName() + ", address = " +
                            device.getAddress());
                    // A null or empty MAC matches every bonded device with the same normalized
                    // name; otherwise the address must match as well, ignoring case.
                    if (device.getName() != null && DeviceCheckUtils.INSTANCE.normalizeName(device.getName()).equals(DeviceCheckUtils.INSTANCE.normalizeName(targetDevName))
                            && (targetDevMac == null || targetDevMac.isEmpty() || device.getAddress().equalsIgnoreCase(targetDevMac))) {
                        // 在这里判断是否连接，只要它配对了，并且没有连接，就取消配对
                        if (!isDeviceConnected(device.getAddress())) {
                            XjLog.debug(tag, "unbindNotConnectedBondedDevice: is not connected, need unbind");
                            // The result of unbindDevice is not used here; a failure shows up only
                            // in its log.
                            unbindDevice(device);
                        }
                    }
                }
            }
        }
    }

}
