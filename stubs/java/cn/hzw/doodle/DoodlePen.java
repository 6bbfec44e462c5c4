// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry).
package cn.hzw.doodle;

/** BRUSH paints in the chosen colour; ERASER paints the original picture back. */
public enum DoodlePen {
    BRUSH, ERASER
}
