package com.xj.mapping.bean;

import java.util.HashMap;

/**
 * One button's place and settings in a key layout. x/y is the centre with y measured from the
 * bottom of the screen, screenX/screenY the centre on screen, r the radius; -1 means not placed.
 * The per-mode settings are kept by name.
 */
public class BtnParams {
    private int x = -1;
    private int y = -1;
    private int r = -1;
    private int screenX = -1;
    private int screenY = -1;
    private int separateScreenX = -1;
    private int separateScreenY = -1;
    private int mode = 0;
    private int touchType = 0;
    private HashMap<String, String> values = new HashMap<>();

    public BtnParams copy() {
        BtnParams p = new BtnParams();
        p.x = x; p.y = y; p.r = r; p.screenX = screenX; p.screenY = screenY;
        p.separateScreenX = separateScreenX; p.separateScreenY = separateScreenY;
        p.mode = mode; p.touchType = touchType; p.values = new HashMap<>(values);
        return p;
    }

    public int getX() { return x; }
    public void setX(int x) { this.x = x; }
    public int getY() { return y; }
    public void setY(int y) { this.y = y; }
    public int getR() { return r; }
    public void setR(int r) { this.r = r; }
    public int getScreenX() { return screenX; }
    public void setScreenX(int screenX) { this.screenX = screenX; }
    public int getScreenY() { return screenY; }
    public void setScreenY(int screenY) { this.screenY = screenY; }
    public int getSeparateScreenX() { return separateScreenX; }
    public void setSeparateScreenX(int v) { this.separateScreenX = v; }
    public int getSeparateScreenY() { return separateScreenY; }
    public void setSeparateScreenY(int v) { this.separateScreenY = v; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public int getTouchType() { return touchType; }
    public void setTouchType(int touchType) { this.touchType = touchType; }

    public String getValue(String key) {
        if (values == null) values = new HashMap<>();
        return values.get(key);
    }

    public void setValue(String key, String value) {
        if (values == null) values = new HashMap<>();
        values.put(key, value);
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + "," + r + " mode " + mode + ")";
    }
}
