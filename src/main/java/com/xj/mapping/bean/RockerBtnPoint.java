package com.xj.mapping.bean;

/** One direction point (btnCode 0..3) of a split rocker: its centre on screen and radius. */
public class RockerBtnPoint {
    private int btnCode;
    private float x;
    private float y;
    private float radius;

    public RockerBtnPoint(int btnCode, float x, float y, float radius) {
        this.btnCode = btnCode;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public int getBtnCode() { return btnCode; }
    public float getX() { return x; }
    public float getY() { return y; }
    public float getRadius() { return radius; }
    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
}
