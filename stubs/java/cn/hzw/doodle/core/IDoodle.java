// Stand-in for the Doodle library (cn.hzw.doodle, not served by the registry).
package cn.hzw.doodle.core;

/** The drawing surface as handed to the listener. */
public interface IDoodle {
    /** Stroke size, in view pixels, of the items drawn from now on. */
    void setSize(float size);
}
