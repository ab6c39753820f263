package com.xj.mapping.utils;

import com.xj.mapping.bean.RockerBtnPoint;
import com.xj.mapping.bean.RockerPoints;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of a split rocker as text: "code,x,y,r" entries separated by ";".
 */
public class JoystickSeperateModeUtils {
    public static RockerPoints parseRockerPoints(String text) {
        if (text == null || text.isEmpty()) return null;
        List<RockerBtnPoint> points = new ArrayList<>();
        for (String part : text.split(";")) {
            String[] v = part.split(",");
            if (v.length < 4) continue;
            try {
                points.add(new RockerBtnPoint(Integer.parseInt(v[0].trim()), Float.parseFloat(v[1]), Float.parseFloat(v[2]),
                        Float.parseFloat(v[3])));
            } catch (NumberFormatException ignored) {
            }
        }
        RockerPoints rockerPoints = new RockerPoints();
        rockerPoints.setPoints(points);
        return rockerPoints;
    }

    /** The text with the point of this code moved to (x, y). */
    public static String updateRockerPoint(String text, int btnCode, int x, int y) {
        RockerPoints points = parseRockerPoints(text);
        if (points == null) return text;
        StringBuilder sb = new StringBuilder();
        for (RockerBtnPoint p : points.getPoints()) {
            if (p.getBtnCode() == btnCode) {
                p.setX(x);
                p.setY(y);
            }
            if (sb.length() > 0) sb.append(';');
            sb.append(p.getBtnCode()).append(',').append(p.getX()).append(',').append(p.getY()).append(',').append(p.getRadius());
        }
        return sb.toString();
    }
}
