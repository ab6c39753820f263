/*
 * Snapshots one gamepad motion event into plain fields: stick axes, hat axes, the two analog
 * triggers, device id, event time and a model number derived from the device name. The MotionEvent
 * constructor reads every axis once and also keeps a reference to the source event, while the copy
 * constructor duplicates the fields of another snapshot. getAbsoluteL2 and getAbsoluteR2 turn the
 * trigger floats into 0–255 integers. equals and hashCode look only at the eight axis values, so
 * snapshots from different devices or times with identical axes compare equal.
 */
package com.xj.bussiness.devicemanagement.entity;

import android.view.MotionEvent;

public class AxisEvent {
    private int gamepadIndex;
    private long eventTime;
    private float left3DX;
    private float left3DY;
    private float right3DZ;
    private float right3DRZ;
    private float hatX;
    private float hatY;
    private float l2;
    private float r2;
    /**
     * Model number set through setHandleModel(String); it stays 0 when the device or name lookup
     * throws, or when a marker name contains none of the checked tokens.
     */
    private int handleModel;
    /**
     * Source event kept as a reference, not a copy; null after the no-argument constructor.
     */
    private MotionEvent montionEvent= null;

    public AxisEvent() {
    }

    public AxisEvent(MotionEvent event) {
        // AXIS_LTRIGGER2 and AXIS_RTRIGGER2 hold the hat X and Y axes and are stored as hatX and
        // hatY below, not as triggers.
        float AXIS_LTRIGGER2 = event.getAxisValue(MotionEvent.AXIS_HAT_X);
        float AXIS_RTRIGGER2 = event.getAxisValue(MotionEvent.AXIS_HAT_Y);
        float left3DX = event.getAxisValue(MotionEvent.AXIS_X);
        float left3DY = event.getAxisValue(MotionEvent.AXIS_Y);
        float right3DZ = event.getAxisValue(MotionEvent.AXIS_Z);
        // An exact 0 on AXIS_Z falls back to AXIS_RX, so a device that reports the right stick on
        // RX/RY still fills right3DZ; a centred stick on Z also reads RX.
        if (right3DZ == 0) {
            right3DZ = event.getAxisValue(MotionEvent.AXIS_RX);
        }
        float right3DRZ = event.getAxisValue(MotionEvent.AXIS_RZ);
        // Same fallback for the second right-stick axis: RZ first, then RY when RZ reads exactly
        // 0.
        if(right3DRZ==0){
            right3DRZ = event.getAxisValue(MotionEvent.AXIS_RY);
        }
        // Brake becomes l2 and gas becomes r2.
        float brakeVal = event.getAxisValue(MotionEvent.AXIS_BRAKE);
        float brakeVal1 = event.getAxisValue(MotionEvent.AXIS_GAS);
        setLeft3DX(left3DX);
        setLeft3DY(left3DY);
        setRight3DZ(right3DZ);
        setRight3DRZ(right3DRZ);
        setHatX(AXIS_LTRIGGER2);
        setHatY(AXIS_RTRIGGER2);
        setL2(brakeVal);
        setR2(brakeVal1);
        setGamepadIndex(event.getDeviceId());
        setEventTime(event.getEventTime());
        // getDevice() can return null for a device that is gone, and a null name throws inside
        // setHandleModel; either exception is printed, handleModel keeps 0, and setMontionEvent
        // below still runs.
        try {
            String name = event.getDevice().getName();
            setHandleModel(name);
        }catch (Exception e){
            e.printStackTrace();
        }

        setMontionEvent(event);
    }

    /**
     * Lower-cases the name; a name without the marker string always gives 4, while a name with it
     * is tested for g2, g3, g4, g5, g6, then p1 or c1, and the first hit wins, so a marker name
     * containing both "g2" and "g6" gives 2. A marker name with no token leaves the previous
     * value.
     */
    public void setHandleModel(String name) {
        if (name.toLowerCase().contains("gamesir")) {
            if (name.toLowerCase().contains("g2")) {
                setHandleModel(2);
            } else if (name.toLowerCase().contains("g3")) {
                setHandleModel(3);
            } else if (name.toLowerCase().contains("g4")) {
                setHandleModel(4);
            } else if (name.toLowerCase().contains("g5")) {
                setHandleModel(5);
            } else if (name.toLowerCase().contains("g6")) {
                setHandleModel(6);
            } else if (name.toLowerCase().contains("p1") || name.toLowerCase().contains("c1")) {
                setHandleModel(11);
            }
        } else {
            setHandleModel(4);
        }
    }

    public void setHandleModel(int handleModel) {
        this.handleModel = handleModel;
    }

    /**
     * Copies every field, including gamepadIndex, eventTime and handleModel that equals ignores;
     * the MotionEvent reference is shared, not duplicated.
     */
    public AxisEvent(AxisEvent axisEvent) {
        setLeft3DX(axisEvent.getLeft3DX());
        setLeft3DY(axisEvent.getLeft3DY());
        setRight3DZ(axisEvent.getRight3DZ());
        setRight3DRZ(axisEvent.getRight3DRZ());
        setHatX(axisEvent.getHatX());
        setHatY(axisEvent.getHatY());
        setL2(axisEvent.getL2());
        setR2(axisEvent.getR2());
        setHandleModel(axisEvent.getHandleModel());
        setGamepadIndex(axisEvent.getGamepadIndex());
        setEventTime(axisEvent.getEventTime());
        setMontionEvent(axisEvent.getMontionEvent());
    }

    public int getGamepadIndex() {
        return gamepadIndex;
    }

    public long getEventTime() {
        return eventTime;
    }

    public float getLeft3DX() {
        return left3DX;
    }

    public float getLeft3DY() {
        return left3DY;
    }

    public float getRight3DRZ() {
        return right3DRZ;
    }

    public float getRight3DZ() {
        return right3DZ;
    }

    public float getHatX() {
        return hatX;
    }

    public float getHatY() {
        return hatY;
    }

    public float getL2() {
        return l2;
    }

    public float getR2() {
        return r2;
    }

    public int getHandleModel() {
        return handleModel;
    }

    public void setMontionEvent(MotionEvent montionEvent) {
        this.montionEvent = montionEvent;
    }

    public MotionEvent getMontionEvent() {
        return montionEvent;
    }

    public void setGamepadIndex(int gamepadIndex) {
        this.gamepadIndex = gamepadIndex;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setLeft3DX(float left3DX) {
        this.left3DX = left3DX;
    }

    public void setLeft3DY(float left3DY) {
        this.left3DY = left3DY;
    }

    public void setRight3DRZ(float right3DRZ) {
        this.right3DRZ = right3DRZ;
    }

    public void setRight3DZ(float right3DZ) {
        this.right3DZ = right3DZ;
    }

    public void setHatX(float hatX) {
        this.hatX = hatX;
    }

    public void setHatY(float hatY) {
        this.hatY = hatY;
    }

    public void setL2(float l2) {
        this.l2 = l2;
    }

    public void setR2(float r2) {
        this.r2 = r2;
    }

    @Override
    public String toString() {
        return "AxisEvent{" +
                "gamepadIndex=" + gamepadIndex +
                ", eventTime=" + eventTime +
                ", left3DX=" + left3DX +
                ", left3DY=" + left3DY +
                ", right3DZ=" + right3DZ +
                ", right3DRZ=" + right3DRZ +
                ", hatX=" + hatX +
                ", hatY=" + hatY +
                ", l2=" + l2 +
                ", r2=" + r2 +
                ", handleModel=" + handleModel +
                '}';
    }

    /**
     * Scales l2 by 255, truncates toward zero and clamps to 0–255: 0.5 gives 127, 1.2 gives 306
     * and then 255, -0.3 gives -76 and then 0.
     */
    public int getAbsoluteL2() {
        int i = (int) (l2 * 255);
        if (i < 0) {
            i = 0;
        }
        if (i > 255) {
            i = 255;
        }
        return i;
    }


    /**
     * Same mapping as getAbsoluteL2, applied to r2.
     */
    public int getAbsoluteR2() {
        int i = (int) (r2 * 255);
        if (i < 0) {
            i = 0;
        }
        if (i > 255) {
            i = 255;
        }
        return i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AxisEvent axisEvent = (AxisEvent) o;

        if (Float.compare(axisEvent.left3DX, left3DX) != 0) return false;
        if (Float.compare(axisEvent.left3DY, left3DY) != 0) return false;
        if (Float.compare(axisEvent.right3DZ, right3DZ) != 0) return false;
        if (Float.compare(axisEvent.right3DRZ, right3DRZ) != 0) return false;
        if (Float.compare(axisEvent.hatX, hatX) != 0) return false;
        if (Float.compare(axisEvent.hatY, hatY) != 0) return false;
        if (Float.compare(axisEvent.l2, l2) != 0) return false;
        return Float.compare(axisEvent.r2, r2) == 0;
    }

    @Override
    public int hashCode() {
        // Zero contributes 0 for both 0.0 and -0.0, because -0.0f != +0.0f is false; other values
        // contribute their bit pattern, folded with the multiplier 31 over the same eight fields
        // that equals compares.
        int result = (left3DX != +0.0f ? Float.floatToIntBits(left3DX) : 0);
        result = 31 * result + (left3DY != +0.0f ? Float.floatToIntBits(left3DY) : 0);
        result = 31 * result + (right3DZ != +0.0f ? Float.floatToIntBits(right3DZ) : 0);
        result = 31 * result + (right3DRZ != +0.0f ? Float.floatToIntBits(right3DRZ) : 0);
        result = 31 * result + (hatX != +0.0f ? Float.floatToIntBits(hatX) : 0);
        result = 31 * result + (hatY != +0.0f ? Float.floatToIntBits(hatY) : 0);
        result = 31 * result + (l2 != +0.0f ? Float.floatToIntBits(l2) : 0);
        result = 31 * result + (r2 != +0.0f ? Float.floatToIntBits(r2) : 0);
        return result;
    }
}
