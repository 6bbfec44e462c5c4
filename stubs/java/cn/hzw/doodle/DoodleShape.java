// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry).
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE, LINE, ARROW, HOLLOW_CIRCLE, FILL_CIRCLE, HOLLOW_RECT, FILL_RECT
}
